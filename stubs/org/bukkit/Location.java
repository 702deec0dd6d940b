// Stand-in for Bukkit's Location: the stand-in world has no places.
package org.bukkit;

/**
 * No world or coordinates, unlike Bukkit's Location.
 */
public class Location {
}
