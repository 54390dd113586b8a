// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.block.banner;

public enum PatternType {
    BASE, STRIPE_BOTTOM, STRIPE_TOP, STRIPE_LEFT, STRIPE_RIGHT, CROSS, BORDER, CREEPER, SKULL, FLOWER, MOJANG, GRADIENT
}
