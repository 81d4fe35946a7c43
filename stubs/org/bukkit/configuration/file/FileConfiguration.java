// Stand-in for Bukkit's FileConfiguration, read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

    private Object get(String path) {
        Object o = root;
        for(String key : path.split("\\.")) {
            // A missing parent section throws here, where Bukkit's getString returns null.
            o = ((Map<?, ?>) o).get(key);
        }
        return o;
    }

    public List<?> getList(String path) { return (List<?>) get(path); }

    public String getString(String path) { return (String) get(path); }
}
