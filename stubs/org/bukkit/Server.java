// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// the console, the plugin manager, the recipes, the permission defaults and the tick scheduler.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PrintStream out;
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final List<Recipe> recipes = new ArrayList<>();
    /** Permission name to its default from plugin.yml: true, false, op or not op. */
    final Map<String, String> permissionDefaults = new HashMap<>();
    /** Scheduled tasks and the tick each one is due at. */
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long currentTick;

    public Server(PrintStream out) {
        this.out = out;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    /** Prints a line that somebody was sent, without its colour codes. */
    public void print(String line) {
        out.println(line.replaceAll("§.", ""));
    }

    /** Permissions are not granted one by one here: each has its plugin.yml default, op when undeclared. */
    public boolean permits(boolean op, String permission) {
        String value = permissionDefaults.getOrDefault(permission, "op").toLowerCase();
        return value.equals("true") || (value.equals("op") && op) || (value.equals("not op") && !op);
    }

    public void schedule(Runnable task, long delay) {
        tasks.put(task, currentTick + Math.max(1, delay));
    }

    public void cancel(Runnable task) {
        tasks.remove(task);
    }

    /** Runs the given number of ticks, each running the tasks that are due by then. */
    public void tick(long ticks) {
        for (; ticks > 0; ticks--) {
            currentTick++;
            for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet())) {
                if (task.getValue() > currentTick || tasks.remove(task.getKey()) == null) continue;
                try {
                    task.getKey().run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
