// Stand-in for the Bukkit API, holding only what this plugin and the stand-in server use.
package org.bukkit;

/**
 * Empty here; Bukkit's Location carries a world and coordinates.
 */
public class Location {
}
