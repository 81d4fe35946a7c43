/*
 * Handles the verband chat command for players. With no argument, or an unknown one, it prints an
 * info banner. Otherwise a case-insensitive match on the first argument picks the help, krijg,
 * geef or reload subcommand. Krijg and geef build the same named paper item, take its lore from
 * the algemeen.verband-lore config list, and check the admin.ddg-verbanden permission before
 * handing it out. Reply texts are read from the plugin's config on every call, so a reload takes
 * effect on the next use.
 */
package me.raldenix.verbandenplugin;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VerbandCommand implements CommandExecutor {

    /**
     * Owning plugin, used here only to read and reload its configuration.
     */
    private final VerbandPlugin plugin;

    public VerbandCommand(VerbandPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        // Console and other non-player senders are turned away first, so every later branch can
        // cast sender to Player.
        if(!(sender instanceof Player)){
            sender.sendMessage("§cAlleen spelers kunnen dit doen!");
            return true;
        }
        // An empty argument array is handled before anything else because every later branch reads
        // args[0].
        if(args.length == 0){
            Player p = (Player)sender;
            p.sendMessage(ChatColor.DARK_GREEN + "--------------------------------------------------------------------");
            p.sendMessage("§aDe server maakt gebruik van §2DDG-Verbanden§a!");
            p.sendMessage("§aGemaakt door §2PluginMaker§a!");
            p.sendMessage("§aJe kunt deze plugin gratis downloaden op §2 https://downloads.example/verband-plugin/ §a!");
            p.sendMessage(ChatColor.DARK_GREEN + "--------------------------------------------------------------------");
        }else if(args[0].equalsIgnoreCase("help")){
            Player p = (Player)sender;
            p.sendMessage(ChatColor.DARK_GREEN + "--------------------------------------------------------------------");
            p.sendMessage("§a/verband help §2- §a Help bericht.");
            p.sendMessage("§a/verband krijg §2- §a Krijg een verband.");
            p.sendMessage("§a/verband geef §2- §a Geef een verband aan een speler.");
            p.sendMessage("§a/verband reload §2- §a Reload de plugin.");
            p.sendMessage(ChatColor.DARK_GREEN + "--------------------------------------------------------------------");
        }else if(args[0].equalsIgnoreCase("krijg")){
            Player p = (Player)sender;
            ItemStack b = new ItemStack(Material.PAPER);
            ItemMeta meta = b.getItemMeta();
            meta.setDisplayName(ChatColor.GRAY + "Verband");
            ArrayList<String> lore = new ArrayList<>();
            // Each configured lore line has its & color codes turned into section-sign codes, and
            // an empty list gives an item with no lore lines.
            for(int i = 0; i < plugin.getConfig().getList("algemeen.verband-lore").size(); i++) {
                lore.add(ChatColor.translateAlternateColorCodes('&', (String) plugin.getConfig().getList("algemeen.verband-lore").get(i)));
            }
            meta.setLore(lore);
            b.setItemMeta(meta);
            // The item is built before the permission check but is handed out only when the sender
            // holds admin.ddg-verbanden; otherwise the denial message and a bass note are sent
            // instead.
            if(p.hasPermission("admin.ddg-verbanden")){
                p.getInventory().addItem(b);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.verband-gekregen-chat")));
                p.playSound(p.getLocation(), Sound.BLOCK_NOTE_PLING, 10, 1);
                String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.verband-gekregen-actionbar"));
                // The action-bar text goes through the Spigot chat API, where fromLegacyText turns
                // the color-coded string into chat components.
                p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
            }else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.geen-permissie")));
                p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 10, 1);
            }
        }else if(args[0].equalsIgnoreCase("geef")){
            Player p = (Player)sender;
            // Exactly two arguments means geef plus a target name; one argument, or more than two,
            // each get their own error reply and a bass note.
            if(args.length == 2){
                // getPlayerExact matches only the full name of an online player and yields null
                // otherwise, and the instanceof test below treats null as a missing player.
                Player pl = Bukkit.getPlayerExact(args[1]);
                ItemStack b = new ItemStack(Material.PAPER);
                ItemMeta meta = b.getItemMeta();
                meta.setDisplayName(ChatColor.GRAY + "Verband");
                ArrayList<String> lore = new ArrayList<>();
                for(int i = 0; i < plugin.getConfig().getList("algemeen.verband-lore").size(); i++) {
                    lore.add(ChatColor.translateAlternateColorCodes('&', (String) plugin.getConfig().getList("algemeen.verband-lore").get(i)));
                }
                meta.setLore(lore);
                b.setItemMeta(meta);
                // The target lookup is checked before the sender's permission, so a sender without
                // permission still gets the not-found reply for a name that is not online.
                if(pl instanceof Player){
                    if(p.hasPermission("admin.ddg-verbanden")){
                        pl.getInventory().addItem(b);
                        // The target, not the sender, receives the item, the chat line naming the
                        // sender, the sound and the action bar; the sender gets no confirmation.
                        pl.sendMessage("§aJe hebt een verband gekregen van " + ChatColor.DARK_GREEN + p.getDisplayName());
                        pl.playSound(pl.getLocation(), Sound.BLOCK_NOTE_PLING, 10, 1);
                        String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.verband-gekregen-actionbar"));
                        pl.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                    }else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.geen-permissie")));
                    }
                }else {
                    p.sendMessage("§cDeze speler bestaat niet !");
                    p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 10, 1);
                }
            }else if(args.length == 1) {
                p.sendMessage("§cJe moet een speler opgeven!");
                p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 10, 1);
            }else if(args.length > 2) {
                p.sendMessage(ChatColor.RED + "Je moet niet teveel argumenten geven !");
                p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 10, 1);
            }
        }else if(args[0].equalsIgnoreCase("reload")){
            Player p = (Player)sender;
            if(p.hasPermission("admin.ddg-verbanden")){
                // reloadConfig re-reads the config file, and because the lore and messages are
                // fetched on every command, the new values apply at once.
                plugin.reloadConfig();
                p.sendMessage("§aDe config is herladen");
            }else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.geen-permissie")));
            }
        }else {
            // Any unrecognised first argument falls back to the same info banner as a bare
            // command.
            Player p = (Player)sender;
            p.sendMessage(ChatColor.DARK_GREEN + "--------------------------------------------------------------------");
            p.sendMessage("§aDe server maakt gebruik van §2DDG-Verbanden§a!");
            p.sendMessage("§aGemaakt door §2PluginMaker§a!");
            p.sendMessage("§aJe kunt deze plugin gratis downloaden op §2 https://downloads.example/verband-plugin/ §a!");
            p.sendMessage(ChatColor.DARK_GREEN + "--------------------------------------------------------------------");
        }
        // Returning true on every path stops Bukkit from echoing the command's usage text.
        return true;
    }
}
