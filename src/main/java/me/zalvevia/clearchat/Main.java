/*
 * Handles a chat-clearing command by flooding every online player's chat with blank lines and
 * playing a sound to each of them. Control enters only through onCommand, which checks the
 * sender's permission first and then the label before doing anything. It keeps no state between
 * calls, and onEnable sets nothing up.
 */
package me.zalvevia.clearchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
	}
	
	/**
	 * Returns true on every path, so Bukkit never falls back to printing the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The permission is checked before the label, so a sender without "cc.clear" gets the red
		// refusal whatever label was used.
		if (sender.hasPermission("cc.clear")) {
			// The label is the name or alias the sender typed, compared case-insensitively. Any
			// other label routed here skips the clear and reaches the final return with no reply.
			if (label.equalsIgnoreCase("clearchat")) {
				// Each online player gets 121 blank lines: 18 before the sound and 103 after it.
				// This pushes earlier messages out of the visible chat area. The sender is also
				// cleared if they are an online player.
				for (Player plo : Bukkit.getOnlinePlayers()) {
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					// Played at the player's own location, so only that player hears it where they
					// stand, partway through their blank lines.
					plo.playSound(plo.getLocation(), Sound.ARROW_HIT, 10, 0);
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
					plo.sendMessage(" ");
				}
				// Sent only once the loop has finished, so the confirmation stays visible to a
				// player sender. A console sender gets it too.
				sender.sendMessage(ChatColor.GREEN + "Chat has been Cleared!");
				return true;
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You don't have permission!");
		}
		return true;
	}

}
