// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.List;

import com.mojang.authlib.GameProfile;

public final class SkullMeta extends ItemMeta {
    private String owner;
    /** The head's profile with its skin; Main.getSkull sets it by reflection, as on a server. */
    private GameProfile profile;

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    List<Object> kindData() {
        return Arrays.asList(owner, profile);
    }
}
