// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// a task for the server's tick scheduler (20 ticks a second).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    /** Runs the task once, the given number of ticks from now. */
    public void runTaskLater(Plugin plugin, long delay) {
        Bukkit.getServer().schedule(this, delay);
    }

    public void cancel() {
        Bukkit.getServer().cancel(this);
    }
}
