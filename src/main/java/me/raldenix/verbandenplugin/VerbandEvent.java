/*
 * Heals a player to maximum health when they interact while holding paper whose display name is
 * gray "Verband", then takes one from that stack and plays a note sound.
 */
package me.raldenix.verbandenplugin;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Using a Verband heals the player to full and uses it up.
 */
public class VerbandEvent implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        ItemStack b = e.getItem();
        if(b != null && b.getType() == Material.PAPER && (ChatColor.GRAY + "Verband").equals(b.getItemMeta().getDisplayName())){
            Player p = e.getPlayer();
            p.setHealth(p.getMaxHealth());
            // Lowering the amount of the held stack itself is what uses the Verband up.
            b.setAmount(b.getAmount() - 1);
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_PLING, 10, 1);
        }
    }
}
