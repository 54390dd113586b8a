// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// an item with its meta and its NBT tag.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private short durability;
    /** Null while the item has no meta that holds anything. */
    private ItemMeta meta;
    /**
     * The item's NBT tag: compounds of strings by name. The NBT API stand-in reaches it by
     * reflection, as the real one reaches the server's own item.
     */
    private Map<String, Map<String, String>> tag = new HashMap<>();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy, of the meta kind of the material. */
    public ItemMeta getItemMeta() {
        return meta == null ? ItemMeta.of(type) : meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null || meta.isEmpty() ? null : meta.clone();
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return getItemMeta().getEnchants();
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return getItemMeta().getEnchantLevel(enchantment);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        ItemMeta itemMeta = getItemMeta();
        itemMeta.addEnchant(enchantment, level, true);
        setItemMeta(itemMeta);
    }

    /** Equal but for the amount. */
    public boolean isSimilar(ItemStack o) {
        return o != null && Arrays.asList(type, durability, meta, tag).equals(Arrays.asList(o.type, o.durability, o.meta, o.tag));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && isSimilar((ItemStack) o) && ((ItemStack) o).amount == amount;
    }

    @Override
    public int hashCode() {
        return Arrays.asList(type, amount, durability, meta, tag).hashCode();
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta == null ? null : meta.clone();
            copy.tag = new HashMap<>();
            tag.forEach((name, compound) -> copy.tag.put(name, new HashMap<>(compound)));
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
