// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
    private int power;
    private List<FireworkEffect> effects = new ArrayList<>();

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public List<FireworkEffect> getEffects() {
        return new ArrayList<>(effects);
    }

    public void addEffect(FireworkEffect effect) {
        effects = new ArrayList<>(effects);
        effects.add(effect);
    }

    @Override
    List<Object> kindData() {
        return Arrays.asList(power, effects);
    }
}
