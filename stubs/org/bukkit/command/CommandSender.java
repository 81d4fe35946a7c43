// Stand-in for Bukkit's CommandSender: prints each message as "[NAME] message".
package org.bukkit.command;

/**
 * This is a concrete class here, while Bukkit's CommandSender is an interface.
 */
public class CommandSender {
    protected final String name;

    public CommandSender(String name) { this.name = name; }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
