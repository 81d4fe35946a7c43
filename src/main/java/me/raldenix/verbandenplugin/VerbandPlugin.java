/*
 * Plugin entry point: on enable it logs a console line, binds the verband command to a
 * VerbandCommand that uses this plugin's config, registers a VerbandEvent listener and writes the
 * default config; on disable it only logs.
 */
package me.raldenix.verbandenplugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class VerbandPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getServer().getConsoleSender().sendMessage("[Minetopia Verbanden]§a De plugin is aangezet");
        getCommand("verband").setExecutor(new VerbandCommand(this));
        getServer().getPluginManager().registerEvents(new VerbandEvent(), this);
        // saveDefaultConfig writes the bundled config only when no config file exists yet.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        Bukkit.getServer().getConsoleSender().sendMessage("[Minetopia Verbanden]§c De plugin is uitgezet");
    }
}
