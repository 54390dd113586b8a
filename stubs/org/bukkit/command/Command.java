// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
