/*
 * Checks the rules below the commands directly: validation of the config and recipes files, the
 * storing of items into a backpack and back, the keyword ranking used by the name filter, and how
 * a backpack item is recognised. valid writes JSON to a scratch file and validates it by file
 * type, 0 for the config and 1 for the recipes. A passing validation also puts the values in use:
 * the deadline is read straight afterwards, and valid recipes are registered. Storage is checked
 * by putting stacks into an open backpack, closing and reopening it, then comparing the restored
 * stacks.
 */
package org.ixbetec.backpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.FireworkEffectMeta;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.ixbetec.backpacks.backpack.BackpackInventory;
import org.ixbetec.backpacks.backpack.BackpackInventorySize;
import org.ixbetec.backpacks.language.LanguageUtils;
import org.ixbetec.backpacks.listener.BackpackListener;
import org.ixbetec.backpacks.nbt.NBTUtils;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on: validation, item storage, the name ranking and the item check. */
class RulesTest extends ServerTest {

    private boolean valid(JSONObject json, int fileType) {
        // The scratch file sits in the temporary folder outside the plugin folder, so validating
        // it leaves the plugin's own config and recipes files alone.
        File file = new File(dir, "checked.json");
        Main.write(file, json.toString());
        return Main.hasValidContents(file, fileType);
    }

    private boolean validConfig(Consumer<JSONObject> change) throws Exception {
        JSONObject config = LanguageUtils.getDefaultConfigValues();
        change.accept(config);
        return valid(config, 0);
    }

    @Test
    void configDeadlineIsReadAsMillisecondsAndMissingOrMalformedValuesRejectTheFile() throws Exception {
        assertTrue(validConfig(c -> c.getJSONObject("message").put("filter_input_deadline", "01:02:03.045")));
        // "01:02:03.045" reads as 1 h, 2 min, 3 s and 45 ms: 3600000 + 120000 + 3000 + 45 =
        // 3723045 milliseconds.
        assertEquals(3723045L, LanguageUtils.getLong("message.filter_input_deadline"));
        assertFalse(validConfig(c -> c.getJSONObject("message").remove("expired")));
        assertFalse(validConfig(c -> c.getJSONObject("gui").getJSONObject("general").getJSONObject("background").put("material", "glass_block")));
        // The short form "1:00" is rejected, so the deadline needs the full
        // hours:minutes:seconds.millis layout.
        assertFalse(validConfig(c -> c.getJSONObject("message").put("filter_input_deadline", "1:00")));
    }

    @Test
    void recipeLetterWithoutIngredientRejectsTheFileAndADisabledSizeGetsNoRecipe() throws Exception {
        start();
        JSONObject recipes = LanguageUtils.getDefaultRecipesValues();
        // Row "1" of the shape now uses the letter x, which has no ingredient, so the recipes file
        // fails.
        recipes.getJSONObject("tiny").getJSONObject("shape").put("1", "axa");
        assertFalse(valid(recipes, 1));
        recipes = LanguageUtils.getDefaultRecipesValues();
        recipes.getJSONObject("tiny").put("enabled", false);
        int before = recipes().size();
        assertTrue(valid(recipes, 1));
        // Validating the file registers its recipes, so the new ones are those after the count
        // taken before; with tiny disabled there are four and none of them yields a tiny backpack.
        List<Recipe> added = recipes().subList(before, recipes().size());
        assertEquals(4, added.size());
        for (Recipe recipe : added) assertNotEquals(BackpackInventorySize.TINY, Main.getSizeByItem(recipe.getResult()));
    }

    private static ItemStack item(Material type, Consumer<ItemMeta> change) {
        ItemStack item = new ItemStack(type);
        ItemMeta meta = item.getItemMeta();
        change.accept(meta);
        item.setItemMeta(meta);
        return item;
    }

    @Test
    void everyMetaKindEmptySlotAndAllSlotsOfALargeBackpackComeBackEqual() throws Exception {
        start();
        FireworkEffect effect = FireworkEffect.builder().flicker(true).trail(false).with(FireworkEffect.Type.STAR)
                .withColor(Color.fromRGB(0xFF0000)).withFade(Color.fromRGB(0x00FF00)).build();
        ItemStack named = item(Material.DIAMOND_SWORD, m -> {
            m.setDisplayName("§bBlade");
            m.setLore(Arrays.asList("first", "second"));
            m.addEnchant(Enchantment.DAMAGE_ALL, 7, true);
            m.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        });
        // One item of each meta kind, plus a plain banner and a plain firework charge, to check
        // that missing meta survives a save and load as well.
        ItemStack[] kinds = {
            named,
            item(Material.BANNER, m -> {
                ((BannerMeta) m).setBaseColor(DyeColor.RED);
                ((BannerMeta) m).setPatterns(Arrays.asList(new Pattern(DyeColor.WHITE, PatternType.CROSS)));
            }),
            item(Material.WRITTEN_BOOK, m -> {
                ((BookMeta) m).setAuthor("Steve");
                ((BookMeta) m).setTitle("Notes");
                ((BookMeta) m).setPages(Arrays.asList("one", "two"));
            }),
            new ItemStack(Material.BANNER),
            item(Material.BOOK_AND_QUILL, m -> ((BookMeta) m).setPages(Arrays.asList("draft"))),
            item(Material.ENCHANTED_BOOK, m -> ((EnchantmentStorageMeta) m).addStoredEnchant(Enchantment.MENDING, 1, true)),
            item(Material.FIREWORK_CHARGE, m -> ((FireworkEffectMeta) m).setEffect(effect)),
            new ItemStack(Material.FIREWORK_CHARGE),
            item(Material.FIREWORK, m -> {
                ((FireworkMeta) m).setPower(2);
                ((FireworkMeta) m).addEffect(effect);
            }),
            item(Material.LEATHER_HELMET, m -> ((LeatherArmorMeta) m).setColor(Color.fromRGB(0x123456))),
            item(Material.POTION, m -> ((PotionMeta) m).addCustomEffect(new PotionEffect(PotionEffectType.SPEED, 600, 1, true, false), true)),
            item(Material.SKULL_ITEM, m -> ((SkullMeta) m).setOwner("Notch")),
        };
        say("/backpack large", "use");
        BackpackInventory backpack = BackpackListener.OPENED.get(host.player);
        Map<Integer, ItemStack> expected = new HashMap<>();
        for (int i = 0; i < 45; i++) {
            // Slots 0 to 11 take the kinds, slot 30 stays empty and every other slot up to 44
            // holds cobblestone whose amount equals the slot number, for example 44 in slot 44, so
            // any shifted slot shows up.
            ItemStack stack = i < kinds.length ? kinds[i] : i == 30 ? null : new ItemStack(Material.COBBLESTONE, i);
            backpack.set(i, stack);
            expected.put(i, stack);
        }
        say("close", "use");
        // getStacks has to report the empty slot 30 as null, and every item must equal the one
        // stored, meta included.
        assertEquals(expected, BackpackListener.OPENED.get(host.player).getStacks());
    }

    @Test
    void amountOfZeroOrLessIsStoredAndLoadedAsOneAndLogged() throws Exception {
        start();
        say("/backpack tiny", "use");
        // A zero amount is set straight into the backpack, because it cannot be reached with
        // normal clicks.
        BackpackListener.OPENED.get(host.player).set(0, new ItemStack(Material.STONE, 0));
        say("close", "use");
        assertEquals(1, slot(0).getAmount());
        assertTrue(Main.read(data("cheat.log")).contains("Method: ENCODE ; Material: stone ; Amount: 0"));
        // The decode side is tested without a backpack by editing the stored JSON of a dirt stack
        // to amount -2.
        JSONObject stored = NBTUtils.itemstackToJSON(new ItemStack(Material.DIRT, 4), host.player).put("amount", -2);
        assertEquals(1, NBTUtils.jsonToItemstack(stored, host.player).getAmount());
        assertTrue(Main.read(data("cheat.log")).contains("Method: DECODE ; Material: dirt ; Amount: -2"));
    }

    @Test
    void keywordRankingGoesExactCaseInsensitivePrefixContainsSuffixRest() {
        Map<Integer, String> names = new HashMap<>();
        // Index to name: 0 "q", 1 "xab", 2 "xabx", 3 "abc", 4 "AB", 5 " ab ", 6 "abb".
        String[] values = {"q", "xab", "xabx", "abc", "AB", " ab ", "abb"};
        for (int i = 0; i < values.length; i++) names.put(i, values[i]);
        // " ab " counts as an exact match despite its spaces and comes before "AB", which only
        // matches ignoring case; the prefixes follow with "abb" ahead of "abc", then "xabx", which
        // contains the keyword, then "xab", which ends with it, and last "q".
        assertEquals(Arrays.asList(5, 4, 6, 3, 2, 1, 0), Main.sortIntStrMapByKeyword(names, "ab"));
    }

    @Test
    void backpackIsToldFromAHeadWithAnotherNameOrLore() throws Exception {
        start();
        for (BackpackInventorySize size : BackpackInventorySize.values()) {
            assertEquals(size, Main.getSizeByItem(Main.constructItem(size)));
        }
        ItemStack renamed = Main.constructItem(BackpackInventorySize.BIG);
        ItemMeta meta = renamed.getItemMeta();
        // Only the display name is changed; the head is the same, yet the item is no longer a
        // backpack.
        meta.setDisplayName("Big Backpack");
        renamed.setItemMeta(meta);
        assertNull(Main.getSizeByItem(renamed));
        ItemStack relored = Main.constructItem(BackpackInventorySize.BIG);
        meta = relored.getItemMeta();
        meta.setLore(Arrays.asList("Holds a lot"));
        relored.setItemMeta(meta);
        assertNull(Main.getSizeByItem(relored));
        // A plain player head, data value 3, is not a backpack.
        assertNull(Main.getSizeByItem(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)));
        assertNull(Main.getSizeByItem(Main.getSkull("Notch")));
        // After the tiny skull setting is changed, a tiny backpack built with the new head is
        // still recognised as tiny.
        LanguageUtils.set("item.tiny.skull", "Notch");
        assertEquals(BackpackInventorySize.TINY, Main.getSizeByItem(Main.constructItem(BackpackInventorySize.TINY)));
    }
}
