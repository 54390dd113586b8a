// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// the meta every item has; the kinds below extend it with their own data.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * Holds an item's name, lore, enchantments and flags as a class, where Bukkit's ItemMeta is an
 * interface; of picks the subclass by material, which Bukkit does through its item factory.
 */
public class ItemMeta implements Cloneable {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Set<ItemFlag> flags = new HashSet<>();

    /** An empty meta of the kind that the material has. */
    public static ItemMeta of(Material type) {
        switch (type) {
            case SKULL_ITEM: return new SkullMeta();
            case BANNER: return new BannerMeta();
            case WRITTEN_BOOK:
            case BOOK_AND_QUILL: return new BookMeta();
            case ENCHANTED_BOOK: return new EnchantmentStorageMeta();
            case FIREWORK_CHARGE: return new FireworkEffectMeta();
            case FIREWORK: return new FireworkMeta();
            case LEATHER_HELMET: return new LeatherArmorMeta();
            case POTION: return new PotionMeta();
            default: return new ItemMeta();
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    /** Null when there are no lore lines. */
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
    }

    public Set<ItemFlag> getItemFlags() {
        return new HashSet<>(flags);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(Arrays.asList(itemFlags));
    }

    public Map<Enchantment, Integer> getEnchants() {
        return new HashMap<>(enchants);
    }

    public int getEnchantLevel(Enchantment enchantment) {
        return enchants.getOrDefault(enchantment, 0);
    }

    /**
     * ignoreLevelRestriction is ignored and true means only that the enchantment was new; Bukkit
     * refuses an out-of-range level unless the flag is true, and also returns true when an
     * existing level changes.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return enchants.put(enchantment, level) == null;
    }

    public boolean removeEnchant(Enchantment enchantment) {
        return enchants.remove(enchantment) != null;
    }

    /** The data of the meta's kind; its collections are replaced, never changed in place. */
    List<Object> kindData() {
        return Collections.emptyList();
    }

    private List<Object> state() {
        List<Object> state = new ArrayList<>(Arrays.asList(getClass(), displayName, lore, enchants, flags));
        state.addAll(kindData());
        return state;
    }

    /** True when the meta holds nothing: the item then has no meta. */
    public boolean isEmpty() {
        List<Object> state = state();
        for (Object o : state.subList(1, state.size())) {
            boolean blank = o == null || (o instanceof Collection && ((Collection<?>) o).isEmpty())
                    || (o instanceof Map && ((Map<?, ?>) o).isEmpty()) || Integer.valueOf(0).equals(o);
            if (!blank) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta && state().equals(((ItemMeta) o).state());
    }

    @Override
    public int hashCode() {
        return state().hashCode();
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchants = new LinkedHashMap<>(enchants);
            copy.flags = new HashSet<>(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
