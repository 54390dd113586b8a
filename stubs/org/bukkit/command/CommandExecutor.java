// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
