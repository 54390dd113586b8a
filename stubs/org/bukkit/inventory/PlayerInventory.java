// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// 36 slots, the first nine of them the hotbar.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory extends Inventory {
    private int heldItemSlot;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    /** Fills similar stacks first, then empty slots; returns what did not fit by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < items.length; n++) {
            ItemStack rest = items[n].clone();
            for (int pass = 0; pass < 2 && rest.getAmount() > 0; pass++) {
                for (int i = 0; i < getSize() && rest.getAmount() > 0; i++) {
                    ItemStack in = getItem(i);
                    if (pass == 0 ? !rest.isSimilar(in) : in != null) continue;
                    int have = in == null ? 0 : in.getAmount();
                    int moved = Math.min(rest.getAmount(), rest.getMaxStackSize() - have);
                    if (moved <= 0) continue;
                    ItemStack put = rest.clone();
                    put.setAmount(have + moved);
                    setItem(i, put);
                    rest.setAmount(rest.getAmount() - moved);
                }
            }
            if (rest.getAmount() > 0) left.put(n, rest);
        }
        return left;
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    public ItemStack getItemInHand() {
        return getItem(heldItemSlot);
    }

    public void setItemInHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }
}
