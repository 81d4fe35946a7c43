// Stand-in for Bukkit's Sound.
package org.bukkit;

/**
 * Only two sounds exist here, while Bukkit's Sound has many.
 */
public enum Sound { BLOCK_NOTE_PLING, BLOCK_NOTE_BASS }
