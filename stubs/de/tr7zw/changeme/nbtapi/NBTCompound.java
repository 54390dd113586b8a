// Stand-in of the item NBT API, a small working replacement: a compound of string entries.
package de.tr7zw.changeme.nbtapi;

import java.util.Map;

public class NBTCompound {
    private final Map<String, String> entries;

    NBTCompound(Map<String, String> entries) {
        this.entries = entries;
    }

    public void setString(String key, String value) {
        entries.put(key, value);
    }

    /** Null when there is no entry of that name. */
    public String getString(String key) {
        return entries.get(key);
    }

    public boolean hasKey(String key) {
        return entries.containsKey(key);
    }
}
