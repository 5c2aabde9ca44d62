// Stand-in for the Bukkit API, holding only what this plugin and the stand-in server use.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);

}
