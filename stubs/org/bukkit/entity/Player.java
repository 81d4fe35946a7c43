// Stand-in for Bukkit's Player: prints what the player gets.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final List<String> permissions;
    private final List<ItemStack> items = new ArrayList<>();

    public Player(String name, List<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    public String getDisplayName() { return name; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public Location getLocation() { return new Location(); }

    /**
     * Location, volume and pitch are ignored here.
     */
    public void playSound(Location l, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }

    /**
     * This is fixed at 20, where Bukkit reads the player's max-health attribute.
     */
    public double getMaxHealth() { return 20; }

    /**
     * This only prints, and the health is never stored.
     */
    public void setHealth(double health) { sendMessage("health " + health); }

    // The player is its own inventory and Spigot part.
    public Player getInventory() { return this; }

    public Player spigot() { return this; }

    public void addItem(ItemStack i) {
        items.add(i);
        sendMessage("item " + i);
    }

    // The item in hand is the first one left.
    public ItemStack getItemInMainHand() {
        items.removeIf(i -> i.getAmount() < 1);
        return items.isEmpty() ? null : items.get(0);
    }

    public void sendMessage(ChatMessageType type, BaseComponent... text) {
        sendMessage(type + " " + BaseComponent.toLegacyText(text));
    }
}
