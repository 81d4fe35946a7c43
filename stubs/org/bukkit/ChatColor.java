// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
    /**
     * These are plain strings here, while in Bukkit they are enum constants whose toString gives
     * the same code.
     */
    public static final String DARK_GREEN = "§2", GRAY = "§7", RED = "§c";

    public static String translateAlternateColorCodes(char c, String s) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(c, s);
    }
}
