// Stand-in of the Bukkit API (the Minecraft server's plugin API), a plain stand-in of the server.
package org.bukkit.event;

public abstract class Event {}
