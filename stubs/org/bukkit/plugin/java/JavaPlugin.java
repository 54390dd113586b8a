// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server:
// a plugin that the stand-in server loads from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Map<String, Object> description;
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** The server hands in plugin.yml and plugins/<name>/ before it enables the plugin. */
    public final void init(Map<String, Object> description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
    }

    @Override
    public void onEnable() {}

    @Override
    public void onDisable() {}

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** The command that plugin.yml declares under that name, or null. */
    @SuppressWarnings("unchecked")
    public PluginCommand getCommand(String name) {
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared == null || !declared.containsKey(name)) return null;
        return commands.computeIfAbsent(name, PluginCommand::new);
    }
}
