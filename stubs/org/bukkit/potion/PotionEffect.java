// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.potion;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one effect's settings, compared by all five; a null type is kept here, where Bukkit's
 * constructor rejects it.
 */
public class PotionEffect {
    private final PotionEffectType type;
    private final int duration, amplifier;
    private final boolean ambient, particles;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean hasParticles() {
        return particles;
    }

    private List<Object> state() {
        return Arrays.asList(type, duration, amplifier, ambient, particles);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PotionEffect && state().equals(((PotionEffect) o).state());
    }

    @Override
    public int hashCode() {
        return state().hashCode();
    }
}
