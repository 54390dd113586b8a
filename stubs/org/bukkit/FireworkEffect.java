// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FireworkEffect {
    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    private final boolean flicker, trail;
    private final Type type;
    private final List<Color> colors, fadeColors;

    private FireworkEffect(Builder b) {
        flicker = b.flicker;
        trail = b.trail;
        type = b.type;
        colors = new ArrayList<>(b.colors);
        fadeColors = new ArrayList<>(b.fadeColors);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Type getType() {
        return type;
    }

    public List<Color> getColors() {
        return new ArrayList<>(colors);
    }

    public List<Color> getFadeColors() {
        return new ArrayList<>(fadeColors);
    }

    public boolean hasTrail() {
        return trail;
    }

    public boolean hasFlicker() {
        return flicker;
    }

    private List<Object> state() {
        return Arrays.asList(flicker, trail, type, colors, fadeColors);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FireworkEffect && state().equals(((FireworkEffect) o).state());
    }

    @Override
    public int hashCode() {
        return state().hashCode();
    }

    public static final class Builder {
        private boolean flicker, trail;
        private Type type = Type.BALL;
        private final List<Color> colors = new ArrayList<>(), fadeColors = new ArrayList<>();

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public Builder trail(boolean trail) {
            this.trail = trail;
            return this;
        }

        /**
         * Bukkit's builder rejects a null type, and its withColor and withFade reject null
         * colours; this stub accepts nulls.
         */
        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        public Builder withFade(Color color) {
            fadeColors.add(color);
            return this;
        }

        /**
         * Build succeeds here even with no colour, whereas Bukkit refuses an effect without any
         * colour by throwing IllegalStateException.
         */
        public FireworkEffect build() {
            return new FireworkEffect(this);
        }
    }
}
