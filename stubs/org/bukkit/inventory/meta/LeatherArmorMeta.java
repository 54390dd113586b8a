// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.inventory.meta;

import java.util.Collections;
import java.util.List;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
    /** The colour of undyed leather. */
    private static final Color DEFAULT = Color.fromRGB(0xA06540);
    private Color color = DEFAULT;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color == null ? DEFAULT : color;
    }

    @Override
    List<Object> kindData() {
        return Collections.singletonList(DEFAULT.equals(color) ? null : color);
    }
}
