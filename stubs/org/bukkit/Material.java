// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// the materials that the plugin, its defaults, its meta kinds and the tries use.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, COBBLESTONE, APPLE, CHEST, ENDER_CHEST, STAINED_GLASS_PANE, SIGN(16), LEATHER, IRON_INGOT,
    GOLD_INGOT, DIAMOND, NETHER_STAR, EYE_OF_ENDER, ENDER_PEARL(16), SKULL_ITEM, DIAMOND_SWORD(1), BANNER(16),
    WRITTEN_BOOK(16), BOOK_AND_QUILL(1), ENCHANTED_BOOK(1), FIREWORK_CHARGE, FIREWORK, LEATHER_HELMET(1), POTION(1);

    private final int maxStackSize;

    Material() {
        this(64);
    }

    Material(int maxStackSize) {
        this.maxStackSize = maxStackSize;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    /** Null for an unknown name. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
