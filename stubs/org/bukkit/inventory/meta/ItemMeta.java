// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * This is a class here, while Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
    private String name;
    private List<String> lore;

    public String getDisplayName() { return name; }

    public void setDisplayName(String name) { this.name = name; }

    public void setLore(List<String> lore) { this.lore = lore; }

    public String toString() { return name + " " + lore; }
}
