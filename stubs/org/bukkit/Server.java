// Stand-in for a Minecraft server: runs the plug-in in plugin.yml on the lines README.md gives.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface. Here main runs script lines of the form join NAME
 * PERMISSIONS..., NAME use, or NAME /command args, and an unknown name sends as the console.
 */
public class Server {
    final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public CommandSender getConsoleSender() { return new CommandSender("Console"); }

    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        Server s = Bukkit.server = new Server();
        Map<String, ?> d = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) d.get("main")).newInstance();
        plugin.load(d);
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for(String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" +");
            Player p = s.players.get(w[0]);
            if(w[0].equals("join")) {
                s.players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
            }else if(w[1].equals("use")) {
                s.pluginManager.callEvent(new PlayerInteractEvent(p, p.getInventory().getItemInMainHand()));
            }else {
                plugin.getCommand(w[1].substring(1)).execute(p == null ? s.getConsoleSender() : p, w[1], Arrays.copyOfRange(w, 2, w.length));
            }
        }
        plugin.onDisable();
    }
}
