// Stand-in for the Bukkit API, holding only what this plugin and the stand-in server use.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	public static Collection<? extends Player> getOnlinePlayers() {
		return standin.Server.running.players;
	}

}
