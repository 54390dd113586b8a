// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.plugin;

public interface Plugin {
    void onEnable();

    void onDisable();
}
