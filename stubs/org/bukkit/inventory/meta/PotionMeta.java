// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
    private List<PotionEffect> effects = new ArrayList<>();

    public List<PotionEffect> getCustomEffects() {
        return new ArrayList<>(effects);
    }

    /** An effect of a type that is there already replaces it only with overwrite. */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        List<PotionEffect> next = new ArrayList<>(effects);
        for (int i = 0; i < next.size(); i++) {
            if (next.get(i).getType() == effect.getType()) {
                if (!overwrite) return false;
                next.set(i, effect);
                effects = next;
                return true;
            }
        }
        next.add(effect);
        effects = next;
        return true;
    }

    @Override
    List<Object> kindData() {
        return Collections.singletonList(effects);
    }
}
