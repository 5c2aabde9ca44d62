// Stand-in for the Bukkit API, holding only what this plugin and the stand-in server use.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colors here; Bukkit's ChatColor has every color and format.
	 */
	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

}
