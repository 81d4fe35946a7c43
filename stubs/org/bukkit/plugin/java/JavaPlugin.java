// Stand-in for Bukkit's JavaPlugin; its data folder is plugins/NAME/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final Map<Object, Command> commands = new HashMap<>();
    private Path file;
    private FileConfiguration config;

    public void onEnable() {}

    public void onDisable() {}

    public void load(Map<String, ?> d) {
        file = Paths.get("plugins", (String) d.get("name"), "config.yml");
        ((Map<?, ?>) d.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
    }

    public Command getCommand(String name) { return commands.get(name); }

    public Server getServer() { return Bukkit.getServer(); }

    public FileConfiguration getConfig() {
        if(config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * A missing config.yml throws here, whereas Bukkit loads an empty config that takes the jar's
     * config.yml as defaults.
     */
    public void reloadConfig() {
        try(InputStream in = Files.newInputStream(file)) {
            config = new FileConfiguration(in);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if(Files.exists(file)) {
            return;
        }
        try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(file.getParent());
            Files.copy(in, file);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
