// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// a player's inventory, the window open on top of it and the item on the cursor.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity {
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory window;
    private ItemStack cursor;

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Closes the window that is open first, as a server does. */
    public void openInventory(Inventory inventory) {
        closeInventory();
        window = inventory;
    }

    /** Fires InventoryCloseEvent at once; the item on the cursor goes back into the inventory. */
    public void closeInventory() {
        if (window == null) return;
        window = null;
        Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this));
        if (cursor != null) inventory.addItem(cursor);
        cursor = null;
    }

    /** The open window, or null. */
    public Inventory getWindow() {
        return window;
    }

    public ItemStack getItemOnCursor() {
        return cursor;
    }

    public void setItemOnCursor(ItemStack item) {
        cursor = item;
    }
}
