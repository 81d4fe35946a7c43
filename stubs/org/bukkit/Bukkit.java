// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    /**
     * This lookup is case-sensitive, unlike Bukkit, which matches the name ignoring case.
     */
    public static Player getPlayerExact(String name) { return server.players.get(name); }
}
