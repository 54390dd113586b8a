// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.inventory.meta;

import java.util.Collections;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkEffectMeta extends ItemMeta {
    private FireworkEffect effect;

    public FireworkEffect getEffect() {
        return effect;
    }

    public boolean hasEffect() {
        return effect != null;
    }

    public void setEffect(FireworkEffect effect) {
        this.effect = effect;
    }

    @Override
    List<Object> kindData() {
        return Collections.singletonList(effect);
    }
}
