/*
 * Drives the plugin end to end by sending console and player lines through say and checking both
 * the printed text and the item, window and file state afterwards. There is one test per feature:
 * startup and shutdown, the backpack commands, the config commands, the recipe view, the backpack
 * window with its sort and filter buttons, and block placing. Every test that needs the plugin
 * calls start first, and each runs in its own empty temporary folder. Main.getSizeByItem tells
 * which backpack size an item is, and null means the item is not a backpack.
 */
package org.ixbetec.backpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.ixbetec.backpacks.backpack.BackpackInventorySize;
import org.ixbetec.backpacks.language.LanguageUtils;
import org.ixbetec.backpacks.listener.BackpackListener;
import org.ixbetec.backpacks.nbt.NBTUtils;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** One test a job of ../shared/jobs.md, in its order. */
class JobsTest extends ServerTest {

    /**
     * Parses the file in the plugin folder and compares it with the English defaults through
     * JSONObject.similar, which ignores key order, so only the content has to match.
     */
    private boolean holdsDefaults(String file) throws Exception {
        return new JSONObject(Main.read(data(file))).similar(LanguageUtils.getDefaultConfigValues());
    }

    /** The mark that look prints for a head with the skin configured under that filter key. */
    private static String skin(String filter) {
        // The look output marks a head with "skin#" and a hex hash, so the expected mark is
        // derived from whatever skull string the config holds at that filter key, including the
        // ".selected" keys used for lit buttons.
        return "skin#" + Integer.toHexString(LanguageUtils.getString("gui.general.filters." + filter + ".skull").hashCode());
    }

    @Test
    void startWritesTheDefaultsAndRegistersRecipesListenerAndCommand() throws Exception {
        start();
        assertTrue(holdsDefaults("config.json"));
        assertTrue(new JSONObject(Main.read(data("recipes.json"))).similar(LanguageUtils.getDefaultRecipesValues()));
        assertEquals("§8[§6§lBackpack§8] §7» ", LanguageUtils.getString("message.prefix"));
        assertEquals(5, recipes().size());
        assertTrue(say("/backpack").contains("Command Alias:"));
        // "use" acts on the held item, which is the new backpack in inventory slot 0.
        say("/backpack tiny", "use");
        assertNotNull(window());
    }

    @Test
    void invalidConfigAtStartIsBackedUpAndItsDefaultsAreInUse() throws Exception {
        JSONObject config = LanguageUtils.getDefaultConfigValues();
        // The bad deadline "soon" makes the whole config invalid, so the changed prefix must not
        // survive either.
        config.getJSONObject("message").put("prefix", "&cOld").put("filter_input_deadline", "soon");
        JSONObject recipes = LanguageUtils.getDefaultRecipesValues();
        recipes.getJSONObject("big").put("enabled", false);
        data("").mkdirs();
        Main.write(data("config.json"), config.toString());
        Main.write(data("recipes.json"), recipes.toString());
        start();
        // Only the config is backed up: the recipes file is valid, so it stays byte for byte as
        // written and the disabled big size leaves four recipes.
        assertEquals(1, data("backups").list().length);
        assertTrue(holdsDefaults("config.json"));
        assertEquals("§8[§6§lBackpack§8] §7» ", LanguageUtils.getString("message.prefix"));
        assertTrue(say("/backpack tiny").contains("You got a Tiny Backpack!"));
        assertEquals(recipes.toString(), Main.read(data("recipes.json")));
        assertEquals(4, recipes().size());
    }

    @Test
    void invalidRecipesAtStartAreBackedUpAndTheirDefaultsRegistered() throws Exception {
        data("").mkdirs();
        // An empty object lacks every size, so the recipes file is rejected, backed up under a
        // name starting "recipes.json." and replaced by the defaults.
        Main.write(data("recipes.json"), "{}");
        start();
        assertTrue(data("backups").list()[0].startsWith("recipes.json."));
        assertTrue(new JSONObject(Main.read(data("recipes.json"))).similar(LanguageUtils.getDefaultRecipesValues()));
        assertEquals(5, recipes().size());
    }

    @Test
    void stopClosesAndSavesAnOpenBackpack() throws Exception {
        start();
        // The stone goes to inventory slot 1; "invclick 1" picks it up and "click 0" drops it into
        // backpack slot 0 while the backpack is still open.
        say("/backpack tiny", "give stone 5", "use", "invclick 1", "click 0");
        assertTrue(say("stop").contains("Disabling plugin..."));
        assertNull(window());
        // The contents are read back from the NBT of the backpack item in hand, which proves that
        // stopping saved them to the item and not just closed the window.
        ItemStack saved = NBTUtils.loadNBT(host.player.getInventory().getItemInHand(), host.player).getStacks().get(0);
        assertEquals(new ItemStack(Material.STONE, 5), saved);
    }

    @Test
    void commandListForNoOrUnknownArgumentsAndNoReplyWithoutPermission() throws Exception {
        start();
        assertTrue(say("/backpack").contains("Command Alias:"));
        assertTrue(say("/backpack what ever").contains("/backpack recipe <size"));
        // Without operator rights both the bare command and a size command print nothing at all,
        // so the captured output is an empty string.
        say("deop");
        assertEquals("", say("/backpack", "/backpack tiny"));
    }

    @Test
    void sizeCommandGivesThatBackpackToPlayersOnly() throws Exception {
        start();
        assertTrue(say("/backpack medium").contains("You got a Medium Backpack!"));
        assertEquals(BackpackInventorySize.MEDIUM, Main.getSizeByItem(host.player.getInventory().getItem(0)));
        // Without the leading slash the line is run by the console, which cannot hold a backpack.
        assertTrue(say("backpack medium").contains("You cannot use this command as console!"));
        assertTrue(say("/backpack huge").contains("Invalid Syntax: /backpack <size (tiny|small|medium|big|large)>"));
    }

    @Test
    void getShowsOneValueOrAllOrSaysThePathIsUnknown() throws Exception {
        start();
        assertTrue(say("/backpack get message.timeformat.minutes").contains("message.timeformat.minutes: min (java.lang.String)"));
        String all = say("/backpack get");
        // The default deadline is 60000 milliseconds, that is one minute, and get reports it as a
        // Long.
        assertTrue(all.contains("message.filter_input_deadline: 60000 (java.lang.Long)"));
        assertTrue(all.contains("gui.large.title: Large Backpack (java.lang.String)"));
        assertTrue(say("/backpack get no.such").contains("no.such: null (value does not exist)"));
    }

    @Test
    void setChangesAnExistingValueOnly() throws Exception {
        start();
        assertTrue(say("/backpack set message.timeformat.minutes m").contains("Value set!"));
        assertEquals("m", LanguageUtils.getString("message.timeformat.minutes"));
        // An unknown path is refused instead of created, so only keys already in the config can be
        // set.
        assertTrue(say("/backpack set no.such x").contains("Path does not exist: no.such"));
        assertFalse(LanguageUtils.has("no.such"));
    }

    @Test
    void savedConfigIsAcceptedByReloadWithTheChangedValue() throws Exception {
        start();
        // The ".raw" entry keeps the text with "&" codes, and after save and reload the same path
        // without ".raw" yields the translated "§dFind".
        say("/backpack set gui.general.filters.name_input.displayname.raw &dFind");
        assertTrue(say("/backpack config save").contains("Saved config!"));
        // Saving first backs up the file it overwrites, under a name starting "config.json.".
        assertTrue(data("backups").list()[0].startsWith("config.json."));
        assertTrue(say("/backpack config reload").contains("Reloaded config!"));
        assertEquals("§dFind", LanguageUtils.getString("gui.general.filters.name_input.displayname"));
    }

    @Test
    void reloadReplacesAnInvalidConfigWithTheDefaults() throws Exception {
        start();
        Main.write(data("config.json"), "{");
        assertTrue(say("/backpack config reload").contains("The Contents of your Config-File were invalid or outdated"));
        // The unparsable file is kept unchanged as the only backup before the defaults replace it.
        assertEquals("{", Main.read(data("backups").listFiles()[0]));
        assertTrue(holdsDefaults("config.json"));
    }

    @Test
    void resetBacksUpAndWritesTheDefaults() throws Exception {
        start();
        Main.write(data("config.json"), "{\"changed\": true}");
        assertTrue(say("/backpack config reset").contains("Config-Reset done!"));
        assertEquals("{\"changed\": true}", Main.read(data("backups").listFiles()[0]));
        assertTrue(holdsDefaults("config.json"));
    }

    @Test
    void recipeViewShowsTheRecipeCancelsClicksAndEndsOnClose() throws Exception {
        start();
        say("/backpack recipe tiny");
        assertEquals(BackpackInventorySize.TINY, Main.getSizeByItem(slot(0)));
        // The view lays out a crafting grid: slot 0 holds the result, and slots 1 to 9 are leather
        // around a chest in slot 5.
        for (int i = 1; i <= 9; i++) assertEquals(i == 5 ? Material.CHEST : Material.LEATHER, slot(i).getType());
        say("click 1", "click 0");
        // Both clicks are cancelled, so neither the result nor an ingredient ends up on the
        // cursor.
        assertNull(host.player.getItemOnCursor());
        say("close");
        assertFalse(BackpackListener.VIEWING_RECIPE.contains(host.player));
        assertTrue(say("backpack recipe tiny").contains("You cannot use this command as console!"));
    }

    @Test
    void usingABackpackOpensItsWindowWithTheButtonRow() throws Exception {
        start();
        String look = say("/backpack small", "use", "look");
        assertTrue(look.contains("window 'Small Backpack'"));
        // A small backpack has 18 storage slots, 0 to 17, and a row of nine buttons at 18 to 26,
        // for 27 slots in all.
        for (int i = 0; i < 18; i++) assertNull(slot(i));
        assertEquals(27, window().getSize());
        // Button layout in the last row: amount ascending at offset 0, glass pane filler at 1,
        // amount descending at 2, the name filter sign at 4, name descending at 6 and name
        // ascending at 8.
        assertTrue(look.contains("18: SKULL_ITEM:3 x1 'Sort by Amount' lore=[ascending: 0-9] " + skin("amount_ascending")));
        assertTrue(look.contains("19: STAINED_GLASS_PANE:7 x1 ''"));
        assertTrue(look.contains("20: SKULL_ITEM:3 x1 'Sort by Amount' lore=[descending: 9-0] " + skin("amount_descending")));
        assertTrue(look.contains("22: SIGN x1 'Filter by Name' lore=[Current filter: <empty>, Right Click to clear, Left click to edit]"));
        assertTrue(look.contains("24: SKULL_ITEM:3 x1 'Sort by Name' lore=[descending: Z-A] " + skin("name_descending")));
        assertTrue(look.contains("26: SKULL_ITEM:3 x1 'Sort by Name' lore=[ascending: A-Z] " + skin("name_ascending")));
    }

    @Test
    void itemsPutIntoABackpackAreSavedOnCloseAndComeBackOnOpen() throws Exception {
        start();
        // The named stone is moved from inventory slot 1 into backpack slot 3; closing saves it
        // into the item, and reopening must give back both its amount and its display name.
        say("/backpack tiny", "give stone 5 Rock", "use", "invclick 1", "click 3", "close");
        assertNull(host.player.getInventory().getItem(1));
        say("use");
        assertEquals(5, slot(3).getAmount());
        assertEquals("Rock", slot(3).getItemMeta().getDisplayName());
    }

    @Test
    void aBackpackPutIntoABackpackGoesBackAndOneInTheInventoryCannotBeClicked() throws Exception {
        start();
        // The tiny backpack in slot 0 is opened; clicking the small backpack in inventory slot 1
        // is cancelled, so nothing reaches the cursor.
        say("/backpack tiny", "/backpack small", "use", "invclick 1");
        assertNull(host.player.getItemOnCursor());
        // The number-key swap over window slot 0 does put the small backpack into storage, but one
        // tick later it has been moved back to inventory slot 1.
        say("key 0 2");
        assertNotNull(slot(0));
        say("wait 1");
        assertNull(slot(0));
        assertEquals(BackpackInventorySize.SMALL, Main.getSizeByItem(host.player.getInventory().getItem(1)));
        // With the inventory full, the backpack stays in storage.
        say("give stone", "invclick 2", "click 0");
        // Slots 2 to 35 get 64 dirt each, so together with the tiny backpack in slot 0 and the
        // stone in slot 1 the whole inventory is full.
        for (int i = 2; i < 36; i++) say("give dirt 64");
        // The swap trades the stored stone for the small backpack; with no free inventory slot it
        // stays in storage and the stone stays in slot 1.
        say("key 0 2", "wait 1");
        assertEquals(BackpackInventorySize.SMALL, Main.getSizeByItem(slot(0)));
        assertEquals(Material.STONE, host.player.getInventory().getItem(1).getType());
    }

    @Test
    void amountButtonsSortLightUpAndSwitchOff() throws Exception {
        start();
        // In a tiny backpack the storage is slots 0 to 8 and the buttons are 9 to 17; the three
        // stacks land in slots 0 to 2 as stone 5, dirt 1 and apple 3.
        say("/backpack tiny", "give stone 5", "give dirt 1", "give apple 3", "use",
                "invclick 1", "click 0", "invclick 2", "click 1", "invclick 3", "click 2");
        // Ascending by amount gives dirt 1, apple 3 and stone 5, so dirt moves to slot 0 and stone
        // to slot 2, and button 9 takes its selected skin.
        String look = say("click 9", "look");
        assertEquals(Material.DIRT, slot(0).getType());
        assertEquals(Material.STONE, slot(2).getType());
        assertTrue(look.contains("9: SKULL_ITEM:3 x1 'Sort by Amount' lore=[ascending: 0-9] " + skin("amount_ascending.selected")));
        // Choosing descending moves stone back to slot 0 and lights button 11 while button 9 goes
        // back to its plain skin.
        look = say("click 11", "look");
        assertEquals(Material.STONE, slot(0).getType());
        assertTrue(look.contains("9: SKULL_ITEM:3 x1 'Sort by Amount' lore=[ascending: 0-9] " + skin("amount_ascending")));
        assertTrue(look.contains(" 11: SKULL_ITEM:3 x1 'Sort by Amount' lore=[descending: 9-0] " + skin("amount_descending.selected")));
        // A second click on the lit button only switches it off, and the descending order already
        // applied stays in place.
        look = say("click 11", "look");
        assertTrue(look.contains(" 11: SKULL_ITEM:3 x1 'Sort by Amount' lore=[descending: 9-0] " + skin("amount_descending")));
        assertEquals(Material.STONE, slot(0).getType());
    }

    @Test
    void nameButtonsSortItemsWithoutDisplayNames() throws Exception {
        start();
        // The enchanted diamond sword ends up in backpack slot 1 and the stone in slot 0; neither
        // has a display name, and button 17 sorts by name ascending.
        say("/backpack tiny", "give stone", "give diamond_sword", "hold 2", "enchant damage_all 1", "hold 0", "use",
                "invclick 1", "click 0", "invclick 2", "click 1", "click 17");
        assertEquals(Material.DIAMOND_SWORD, slot(0).getType());
        // Button 15 sorts by name descending, which brings the stone back to the front.
        say("click 15");
        assertEquals(Material.STONE, slot(0).getType());
    }

    @Test
    void nameFilterOrdersByMatchAndRightClickClearsIt() throws Exception {
        start();
        // The backpack receives "Big Rock" (stone) in slot 0, "Pebble" (apple) in slot 1 and
        // "Rock" (dirt) in slot 2, while "Keep" (stone) stays in inventory slot 4.
        say("/backpack tiny", "give stone 1 Big Rock", "give apple 1 Pebble", "give dirt 1 Rock", "give stone 1 Keep", "use",
                "invclick 1", "click 0", "invclick 2", "click 1", "invclick 3", "click 2");
        // Clicking the sign closes the window and asks for the filter in chat.
        assertTrue(say("click 13").contains("Please enter a filter"));
        assertNull(window());
        // The typed line is taken as the filter and not broadcast, so no chat line "<Steve>"
        // appears.
        String typed = say("hold 4", "chat Rock");
        assertTrue(typed.contains("Applied filter 'Rock'!"));
        assertFalse(typed.contains("<Steve>"));
        // Expected order: the exact match "Rock" first, then "Big Rock", which ends with it, then
        // "Pebble", which does not match at all.
        assertEquals(Material.DIRT, slot(0).getType());
        assertEquals(Material.STONE, slot(1).getType());
        assertEquals(Material.APPLE, slot(2).getType());
        assertTrue(say("look").contains("Current filter: Rock, Right Click to clear, Left click to edit] enchantments="));
        // A right click on the sign clears the filter, and the lore shows it as empty again.
        assertTrue(say("rclick 13", "look").contains("Current filter: <empty>"));
        // Closing puts the backpack back into the slot it was opened from, not the one held now.
        say("close");
        // Slot 4, held while closing, keeps the stone named "Keep", and the backpack goes back to
        // slot 0, where it was opened from.
        assertEquals("Keep", host.player.getInventory().getItem(4).getItemMeta().getDisplayName());
        assertEquals(BackpackInventorySize.TINY, Main.getSizeByItem(host.player.getInventory().getItem(0)));
    }

    @Test
    void cancelAtTheFilterPromptReopensAndLetsTheNextLineThrough() throws Exception {
        start();
        say("/backpack tiny", "use", "click 13");
        // Typing "cancel" ends the prompt and reopens the backpack.
        assertTrue(say("chat cancel").contains("Changing filter cancelled!"));
        assertNotNull(window());
        // Once the prompt is gone, the next chat line is ordinary chat again and is not applied as
        // a filter.
        String next = say("chat hello");
        assertTrue(next.contains("<Steve> hello"));
        assertFalse(next.contains("Applied filter"));
    }

    @Test
    void filterPromptExpiresAfterTheDeadlineInTicksWithThatTime() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is switched to one with a nonzero offset for the run and restored
        // in finally, so later tests keep the previous zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            start();
            say("/backpack tiny", "use", "click 13");
            // 60000 ms at 20 ticks per second is 1200 ticks: nothing expires after 1199 ticks, and
            // the one further tick brings the expiry message with the deadline shown as one
            // minute.
            assertFalse(say("wait 1199").contains("expired"));
            assertTrue(say("wait 1").contains("Your time to type a filter has expired. (1 min)"));
            assertNotNull(window());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void aBackpackIsNotPlacedAsABlock() throws Exception {
        start();
        say("/backpack tiny");
        // Holding the backpack in slot 0, placing is refused, while a stone held from slot 1 is
        // placed, so only the backpack is blocked.
        assertEquals("not placed", say("place").trim());
        assertEquals("placed", say("give stone", "hold 1", "place").trim());
    }

    /**
     * Collects the dotted path of every value that is not a JSONObject, arrays included; paths
     * start with a dot, so {"a":{"b":1}} gives ".a.b".
     */
    private static Set<String> keys(Object json, String path, Set<String> keys) {
        if (!(json instanceof JSONObject)) keys.add(path);
        else for (String key : ((JSONObject) json).keySet()) keys(((JSONObject) json).get(key), path + "." + key, keys);
        return keys;
    }

    @Test
    void germanDefaultsHaveTheEnglishKeysAndAreAValidConfig() throws Exception {
        JSONObject german = LanguageUtils.getDefaultConfigValuesDE();
        // A TreeSet holds both key sets, so they are compared as sets no matter in which order the
        // keys were visited.
        assertEquals(keys(LanguageUtils.getDefaultConfigValues(), "", new TreeSet<>()), keys(german, "", new TreeSet<>()));
        data("").mkdirs();
        Main.write(data("config.json"), german.toString());
        start();
        // No backups folder is created, so the German defaults passed validation as they are.
        assertFalse(data("backups").exists());
        say("/backpack tiny");
        assertEquals("§aWinziger §6Rucksack", host.player.getInventory().getItem(0).getItemMeta().getDisplayName());
    }
}
