// Stand-in for Bukkit's Sound: a few sound names.
package org.bukkit;

public enum Sound {
	LEVEL_UP, NOTE_PLING, ORB_PICKUP
}
