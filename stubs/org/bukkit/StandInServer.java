// Stand-in of the Minecraft server that hosts the plugin, a plain stand-in: it loads the plugin
// named in plugin.yml with the data folder plugins/<name>/ under a run folder, puts one player,
// an operator, online, and takes that player's actions and console commands from standard input,
// one a line (README lists them). It prints every message that the player and the console are sent.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.mojang.authlib.GameProfile;

public class StandInServer {
    public final Server server;
    public final Player player = new Player("Steve");
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public StandInServer(File runFolder, PrintStream out) throws ReflectiveOperationException {
        server = new Server(out);
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> permissions = (Map<String, Map<String, Object>>) description.get("permissions");
        if (permissions != null) permissions.forEach((name, p) -> server.permissionDefaults.put(name, String.valueOf(p.get("default"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(runFolder, "plugins/" + description.get("name")));
        player.setOp(true);
        server.getPluginManager().enablePlugin(plugin);
    }

    public static void main(String[] args) throws Exception {
        StandInServer host = new StandInServer(new File(args.length > 0 ? args[0] : "run"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line = "";
        while (!line.equals("stop")) {
            line = in.readLine();
            line = line == null ? "stop" : line.trim();
            try {
                host.run(line);
            } catch (RuntimeException e) {
                System.out.println("Could not do '" + line + "': " + e);
            }
        }
    }

    /** Carries out one line of input. */
    public void run(String line) {
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        PlayerInventory inventory = player.getInventory();
        ItemStack held = inventory.getItemInHand();
        switch (words[0]) {
            case "":
                break;
            case "use":
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, held));
                break;
            case "hold":
                if (player.getWindow() == null) inventory.setHeldItemSlot(Integer.parseInt(words[1]));
                break;
            case "give":
                ItemStack item = new ItemStack(Material.valueOf(words[1].toUpperCase()), words.length > 2 ? Integer.parseInt(words[2]) : 1);
                if (words.length > 3) {
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
                    item.setItemMeta(meta);
                }
                inventory.addItem(item);
                break;
            case "enchant":
                ItemMeta meta = held.getItemMeta();
                meta.addEnchant(Enchantment.getByName(words[1].toUpperCase()), Integer.parseInt(words[2]), true);
                held.setItemMeta(meta);
                break;
            case "click":
            case "rclick":
                click(player.getWindow(), Integer.parseInt(words[1]), words[0].equals("rclick"));
                break;
            case "invclick":
                click(inventory, Integer.parseInt(words[1]), false);
                break;
            case "key":
                hotbarSwap(Integer.parseInt(words[1]), Integer.parseInt(words[2]) - 1);
                break;
            case "chat":
                AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
                // The event is called on the thread that reads input, unlike the real server,
                // which normally fires player chat asynchronously, off the main thread.
                server.getPluginManager().callEvent(chat);
                if (!chat.isCancelled()) server.print("<" + player.getName() + "> " + rest);
                break;
            case "place":
                // The event is fired for whatever is held, even an empty hand or an item that is
                // not a block, unlike the real server, which fires BlockPlaceEvent only when a
                // block is actually placed.
                BlockPlaceEvent place = new BlockPlaceEvent(held);
                server.getPluginManager().callEvent(place);
                boolean placed = held != null && !place.isCancelled();
                if (placed) inventory.setItemInHand(withAmount(held, held.getAmount() - 1));
                server.print(placed ? "placed" : "not placed");
                break;
            case "close":
                player.closeInventory();
                break;
            case "wait":
                server.tick(Long.parseLong(words[1]));
                break;
            case "look":
                look();
                break;
            case "stop":
                server.getPluginManager().disablePlugin(plugin);
                break;
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            default:
                if (line.startsWith("/")) command(player, line.substring(1));
                else command(server.getConsoleSender(), line);
        }
    }

    private void command(CommandSender sender, String line) {
        String[] words = line.split(" +");
        PluginCommand command = server.getPluginManager().isPluginEnabled(plugin) ? plugin.getCommand(words[0].toLowerCase()) : null;
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The executor's boolean result is ignored, unlike Bukkit, which sends the command's
            // usage message from plugin.yml when an executor returns false.
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    /** A click with the action the game gives it; one not cancelled moves items as the game does. */
    private void click(Inventory window, int slot, boolean right) {
        if (window == null) return;
        ItemStack in = window.getItem(slot), cursor = player.getItemOnCursor();
        InventoryAction action;
        if (in == null && cursor == null) action = InventoryAction.NOTHING;
        else if (cursor == null) action = right ? InventoryAction.PICKUP_HALF : InventoryAction.PICKUP_ALL;
        else if (in == null) action = right ? InventoryAction.PLACE_ONE : InventoryAction.PLACE_ALL;
        else if (!in.isSimilar(cursor)) action = InventoryAction.SWAP_WITH_CURSOR;
        else if (in.getAmount() >= in.getMaxStackSize()) action = InventoryAction.NOTHING;
        else if (right) action = InventoryAction.PLACE_ONE;
        else action = in.getAmount() + cursor.getAmount() <= in.getMaxStackSize() ? InventoryAction.PLACE_ALL : InventoryAction.PLACE_SOME;
        InventoryClickEvent event = new InventoryClickEvent(player, window, slot, action);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;
        switch (action) {
            case PICKUP_ALL:
            case PICKUP_HALF:
                int taken = action == InventoryAction.PICKUP_ALL ? in.getAmount() : (in.getAmount() + 1) / 2;
                player.setItemOnCursor(withAmount(in, taken));
                window.setItem(slot, withAmount(in, in.getAmount() - taken));
                break;
            case PLACE_ALL:
            case PLACE_SOME:
            case PLACE_ONE:
                int had = in == null ? 0 : in.getAmount();
                int put = action == InventoryAction.PLACE_ONE ? 1 : Math.min(cursor.getAmount(), cursor.getMaxStackSize() - had);
                window.setItem(slot, withAmount(cursor, had + put));
                player.setItemOnCursor(withAmount(cursor, cursor.getAmount() - put));
                break;
            case SWAP_WITH_CURSOR:
                window.setItem(slot, cursor);
                player.setItemOnCursor(in);
                break;
            default:
        }
    }

    /** A number key pressed over a slot of the open window swaps it with that hotbar slot. */
    private void hotbarSwap(int slot, int hotbar) {
        Inventory window = player.getWindow();
        if (window == null) return;
        ItemStack in = window.getItem(slot), key = player.getInventory().getItem(hotbar);
        InventoryClickEvent event = new InventoryClickEvent(player, window, slot,
                in == null && key == null ? InventoryAction.NOTHING : InventoryAction.HOTBAR_SWAP);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;
        window.setItem(slot, key);
        player.getInventory().setItem(hotbar, in);
    }

    private static ItemStack withAmount(ItemStack item, int amount) {
        if (amount <= 0) return null;
        ItemStack copy = item.clone();
        copy.setAmount(amount);
        return copy;
    }

    /** Prints the open window, the player's inventory with the held slot, and the cursor. */
    private void look() {
        Inventory window = player.getWindow();
        if (window != null) {
            server.print("window '" + window.getTitle() + "'");
            show(window);
        }
        server.print("inventory, holding slot " + player.getInventory().getHeldItemSlot());
        show(player.getInventory());
        if (player.getItemOnCursor() != null) server.print("cursor: " + describe(player.getItemOnCursor()));
    }

    private void show(Inventory inventory) {
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) server.print("  " + i + ": " + describe(inventory.getItem(i)));
        }
    }

    /** Material, amount, name, lore, enchantments, and for a head a short mark of its skin. */
    private static String describe(ItemStack item) {
        StringBuilder b = new StringBuilder(item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "") + " x" + item.getAmount());
        ItemMeta meta = item.getItemMeta();
        if (meta.getDisplayName() != null) b.append(" '").append(meta.getDisplayName()).append("'");
        if (meta.getLore() != null) b.append(" lore=").append(meta.getLore());
        if (!meta.getEnchants().isEmpty()) b.append(" enchantments=").append(meta.getEnchants());
        if (meta instanceof SkullMeta) {
            try {
                Field field = SkullMeta.class.getDeclaredField("profile");
                field.setAccessible(true);
                GameProfile profile = (GameProfile) field.get(meta);
                if (profile != null) b.append(" skin#").append(Integer.toHexString(profile.getProperties().get("textures").getValue().hashCode()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return b.toString();
    }
}
