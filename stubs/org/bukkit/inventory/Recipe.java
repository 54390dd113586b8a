// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.inventory;

public interface Recipe {
    ItemStack getResult();
}
