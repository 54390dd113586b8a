// Stand-in of the item NBT API, a small working replacement: works on a copy of the item and keeps
// compounds of strings in the stand-in ItemStack's tag, which it reaches by reflection as the real
// API reaches the server's own item.
package de.tr7zw.changeme.nbtapi;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
    private final ItemStack item;
    private final Map<String, Map<String, String>> tag;

    public NBTItem(ItemStack item) {
        this.item = item.clone();
        this.tag = tagOf(this.item);
    }

    public boolean hasNBTData() {
        return !tag.isEmpty();
    }

    public boolean hasKey(String key) {
        return tag.containsKey(key);
    }

    /** Null when there is no compound of that name. */
    public NBTCompound getCompound(String name) {
        return tag.containsKey(name) ? new NBTCompound(tag.get(name)) : null;
    }

    /** The compound of that name, made when there is none. */
    public NBTCompound addCompound(String name) {
        return new NBTCompound(tag.computeIfAbsent(name, key -> new HashMap<>()));
    }

    /** A copy of the item, carrying the data. */
    public ItemStack getItem() {
        return item.clone();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> tagOf(ItemStack item) {
        try {
            Field field = ItemStack.class.getDeclaredField("tag");
            field.setAccessible(true);
            return (Map<String, Map<String, String>>) field.get(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
