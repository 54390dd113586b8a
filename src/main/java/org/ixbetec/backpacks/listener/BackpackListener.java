/*
 * Routes Bukkit events to per-player backpack state held in three shared static collections.
 * OPENED maps a player to the backpack they have open, TYPING_FILTER to a backpack waiting for
 * typed filter text, and VIEWING_RECIPE lists players viewing a recipe. Close and click events go
 * to the open backpack's handlers; for recipe viewers, closing removes them and clicking is
 * cancelled. Chat from a player in TYPING_FILTER is taken as filter input. Using a backpack item
 * loads and shows its inventory, and placing one as a block is cancelled.
 */
package org.ixbetec.backpacks.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.ixbetec.backpacks.Main;
import org.ixbetec.backpacks.backpack.BackpackInventory;
import org.ixbetec.backpacks.backpack.BackpackInventorySize;
import org.ixbetec.backpacks.language.LanguageUtils;
import org.ixbetec.backpacks.nbt.NBTUtils;

public class BackpackListener implements Listener {
    public final static Map<Player, BackpackInventory> OPENED = new HashMap<>(), TYPING_FILTER = new HashMap<>();
    public final static List<Player> VIEWING_RECIPE = new ArrayList<>();

    @EventHandler
    public void invClose(InventoryCloseEvent e) {
        try {
            Player p = (Player) e.getPlayer();

            // OPENED is checked first, so a player in both collections is handled as a backpack
            // viewer.
            if(OPENED.containsKey(p)) OPENED.get(p).invClose(e);
            else if(VIEWING_RECIPE.contains(p)) VIEWING_RECIPE.remove(p);
        } catch(Exception ignored) {}
    }

    @EventHandler
    public void invClick(InventoryClickEvent e) {
        try {
            Player p = (Player) e.getWhoClicked();

            if(OPENED.containsKey(p))
                OPENED.get(p).invClick(e);
            else if(VIEWING_RECIPE.contains(p)) e.setCancelled(true);
        } catch(Exception ignored) {}
    }

    @EventHandler
    public void msg(AsyncPlayerChatEvent e) {
        try {
            Player p = e.getPlayer();

            if(TYPING_FILTER.containsKey(p)) {
                // The message is cancelled so the filter text is not broadcast as chat.
                e.setCancelled(true);

                // Surrounding spaces and case are ignored, so " Cancel " also cancels.
                if(!e.getMessage().trim().equalsIgnoreCase("cancel")) {
                    // Text longer than 32 characters is cut to its first 32.
                    String msg = e.getMessage().length() > 32 ? e.getMessage().substring(0, 32) : e.getMessage();

                    TYPING_FILTER.get(p).setInput(msg);
                    p.sendMessage(LanguageUtils.getString("message.success").replace("${filter}", msg));
                } else {
                    // Removing the entry returns its backpack, which then gets show(true).
                    TYPING_FILTER.remove(p).show(true);
                    p.sendMessage(LanguageUtils.getString("message.cancelled"));
                }
            }
        } catch(Exception ignored) {}
    }

    @EventHandler
    public void interact(PlayerInteractEvent e) {
        try {
            Player p = e.getPlayer();
            ItemStack is = e.getItem();
            // A null size means the item is not a backpack, and the event is left alone.
            BackpackInventorySize size = Main.getSizeByItem(is);

            if(size != null) {
                NBTUtils.loadNBT(is, p).show();
            }
        } catch (Exception ex) {
            // Unlike the other handlers, failures here are printed rather than ignored.
            ex.printStackTrace();
        }
    }

    @EventHandler
    public void blockPlace(BlockPlaceEvent e) {
        try {
            if(Main.getSizeByItem(e.getItemInHand()) != null)
                e.setCancelled(true);
        } catch (Exception ignored) {}
    }
}
