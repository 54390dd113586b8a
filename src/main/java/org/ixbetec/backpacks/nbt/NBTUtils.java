/*
 * Copies a backpack's slots into an item's NBT as JSON strings and rebuilds a backpack from them.
 * saveNBT turns each stack into JSON with itemstackToJSON, and loadNBT parses each slot back with
 * jsonToItemstack, up to the slot count that Main.getSizeByItem gives for the item. Both
 * directions clamp item amounts of zero or less to 1 and append a line about the item to cheat.log
 * in the plugin data folder. The ARGB helpers pack and unpack 8-bit colour channels and are
 * independent of the rest.
 */
package org.ixbetec.backpacks.nbt;

import de.tr7zw.changeme.nbtapi.NBTCompound;
import de.tr7zw.changeme.nbtapi.NBTItem;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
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
import org.json.JSONArray;
import org.json.JSONObject;
import org.ixbetec.backpacks.Main;
import org.ixbetec.backpacks.backpack.BackpackInventory;

/**
 * Stores a backpack's contents in the item's NBT under the "contents" compound. Each slot is one
 * string entry, keyed by slotKey(slot) and holding the item as JSON. The JSON layout written by
 * itemstackToJSON must stay in step with what jsonToItemstack reads.
 */
public class NBTUtils {

    /**
     * Holds only static helpers, so no instances are created.
     */
    private NBTUtils() {}

    /**
     * Writes one entry per key in the inventory's stack map. Slots missing from the map get no
     * entry, so loadNBT leaves them as the new backpack created them. The returned stack comes
     * from NBTItem.getItem() and carries the written compound.
     */
    public static final ItemStack saveNBT(ItemStack is, BackpackInventory inv) {
        NBTItem item = new NBTItem(is);
        Map<Integer, ItemStack> contents = inv.getStacks();

        NBTCompound compound = item.addCompound("contents");

        for (int slot : contents.keySet()) {
            ItemStack stack = contents.get(slot);
            // A null slot is stored as the {"empty":true} marker, and jsonToItemstack turns that
            // marker back into null.
            if (stack == null) {
                compound.setString(NBTUtils.slotKey(slot), "{\"empty\":true}");
            } else {
                // The player is passed on only so that a stack with an amount of zero or less can
                // be logged with the player's name and UUID.
                compound.setString(NBTUtils.slotKey(slot), itemstackToJSON(stack, inv.getPlayer()).toString());
            }
        }

        return item.getItem();
    }

    /**
     * Reads slots 0 to size-1 of the item's "contents" compound into a new backpack whose size
     * comes from Main.getSizeByItem. Keys beyond that size are ignored.
     */
    public static BackpackInventory loadNBT(ItemStack is, Player p) {
        NBTItem item = new NBTItem(is);
        if (!item.hasNBTData() || !item.hasKey("contents")) {
            // An item with no saved contents first gets a fresh, empty backpack of its size
            // written onto it. It is then loaded again from that returned item, so the result
            // points at the item that now carries the compound.
            return NBTUtils.loadNBT(saveNBT(is, Main.getSizeByItem(is).asBackpack().withPlayer(p)), p);
        }

        NBTCompound compound = item.getCompound("contents");

        int size = Main.getSizeByItem(is).getSpaceCount();
        BackpackInventory inv = Main.getSizeByItem(is).asBackpack().withPlayer(p);

        for (int i = 0; i < size; i++) {
            if (compound.hasKey(NBTUtils.slotKey(i))) {
                JSONObject json;
                // A slot whose string cannot be parsed, or which lacks a required field, is
                // skipped after its stack trace is printed, and the other slots still load.
                try {
                    json = new JSONObject(compound.getString(NBTUtils.slotKey(i)));
                    inv.set(i, NBTUtils.jsonToItemstack(json, inv.getPlayer()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Records which stack the inventory was read from. In the recursive case the inner call
        // sets this to the newly written item.
        inv.usingItemstack = is;

        return inv;
    }

    // Column-style key for a slot: 0 -> A, 25 -> Z, 26 -> AA; negative slots get a "-" prefix
    private static String slotKey(int index) {
        // Negative slots are mirrored onto the non-negative keys: -1 becomes "-" + slotKey(0),
        // which is "-A".
        if(index < 0) return "-" + slotKey(-index - 1);
        int quotient = index / 26;
        int remainder = index % 26;
        char letter = (char) ('A' + remainder);
        if (quotient == 0) {
            return "" + letter;
        } else {
            // Subtracting 1 makes the prefix one-based. For 26 the quotient is 1 and the remainder
            // 0, giving slotKey(0) + "A" = "AA". For 27 the result is "AB".
            return slotKey(quotient - 1) + letter;
        }
    }

    /**
     * Each channel is masked to 8 bits before shifting, so out-of-range input wraps (256 becomes
     * 0, -1 becomes 255). toARGB(255, 0x12, 0x34, 0x56) gives 0xFF123456, which is a negative int
     * because alpha is at least 128.
     */
    public static int toARGB(int a, int r, int g, int b) {
        return (a & 0xFF) << 24
                | (r & 0xFF) << 16
                | (g & 0xFF) << 8
                | (b & 0xFF) << 0;
    }

    /**
     * Fully opaque: the alpha is fixed at 255.
     */
    public static int toARGB(int r, int g, int b) {
        return toARGB(255, r, g, b);
    }

    /**
     * Returns {a, r, g, b} or {r, g, b}. The & 0xFF mask removes the sign bits that >> copies in,
     * so 0xFF123456 gives {255, 18, 52, 86}. In "argb >> 0 & 0xFF" the shift binds tighter than
     * the mask.
     */
    public static int[] fromARGB(int argb, boolean includeAlpha) {
        if (includeAlpha) {
            return new int[]{(argb >>24) & 0xFF, (argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb >> 0 & 0xFF};
        } else {
            return new int[]{(argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb >> 0 & 0xFF};
        }
    }

    /**
     * Drops alpha and returns only {r, g, b}.
     */
    public static int[] fromARGB(int argb) {
        return fromARGB(argb, false);
    }

    /**
     * Builds the JSON that jsonToItemstack reads back: material, amount, durability, enchantments
     * and a "meta" object. The meta holds the shared fields, a "type" tag and a "submeta" object
     * with the type-specific data. im is used without a null check, so the stack must have item
     * meta.
     */
    public static JSONObject itemstackToJSON(ItemStack is, Player player) {
        JSONObject json = new JSONObject();

        int amount = is.getAmount();
        int originalAmount = amount;
        // The stored amount is raised to 1, and originalAmount keeps the real value for the log
        // entry below.
        if (amount <= 0) {
            amount = 1;
        }
        
        json.put("material", is.getType().name().toLowerCase());
        json.put("amount", amount);
        json.put("durability", is.getDurability());

        JSONArray enchantmentsArray = new JSONArray();
        // Stack enchantments and meta enchantments are written to separate arrays, and
        // jsonToItemstack applies each array separately.
        is.getEnchantments().keySet().forEach(e -> {
            enchantmentsArray.put(new JSONObject().put("enchantment", e.getName().toLowerCase()).put("level", is.getEnchantmentLevel(e)));
        });
        json.put("enchantments", enchantmentsArray);

        JSONObject metaJson = new JSONObject();
        ItemMeta im = is.getItemMeta();
        // org.json's put removes the key when the value is null, so a missing display name leaves
        // no key. That is why the decoder checks has("displayname").
        metaJson.put("displayname", im.getDisplayName());
        metaJson.put("lore", new JSONArray(im.getLore()));
        JSONArray metaEnchants = new JSONArray();
        im.getEnchants().keySet().forEach(e -> metaEnchants.put(new JSONObject().put("enchantment", e.getName().toLowerCase()).put("level", im.getEnchantLevel(e))));
        metaJson.put("enchantments", metaEnchants);
        JSONArray flagsJson = new JSONArray();
        // Flags are stored by enum name, and the decoder maps them back with ItemFlag.valueOf.
        im.getItemFlags().forEach(f -> flagsJson.put(f.name()));
        metaJson.put("itemflags", flagsJson);

        // Only the first matching meta type is recorded, so the order of these checks decides the
        // type. The "type" strings must match the case labels in jsonToItemstack. A banner without
        // a base colour and a firework star without an effect are stored as "default".
        JSONObject cm = new JSONObject();
        if (im instanceof BannerMeta && ((BannerMeta) im).getBaseColor() != null) {
            metaJson.put("type", "banner");
            BannerMeta bm = (BannerMeta) im;
            cm.put("basecolor", bm.getBaseColor().name().toLowerCase());
            JSONArray pattern = new JSONArray();
            bm.getPatterns().forEach(p -> {
                pattern.put(new JSONObject()
                        .put("color", p.getColor().name().toLowerCase())
                        .put("pattern", p.getPattern().name().toLowerCase()));
            });
            cm.put("patterns", pattern);
        } else if (im instanceof BookMeta) {
            metaJson.put("type", "book");
            BookMeta bm = (BookMeta) im;
            cm.put("author", bm.getAuthor());
            cm.put("title", bm.getTitle());
            cm.put("pages", new JSONArray(bm.getPages()));
        } else if (im instanceof EnchantmentStorageMeta) {
            metaJson.put("type", "enchantment_storage");
            EnchantmentStorageMeta esm = (EnchantmentStorageMeta) im;
            JSONArray enchs = new JSONArray();
            esm.getStoredEnchants().keySet().forEach(e -> enchs.put(new JSONObject().put("enchantment", e.getName().toLowerCase()).put("level", esm.getStoredEnchantLevel(e))));
            cm.put("stored_enchantments", enchs);
        } else if (im instanceof FireworkEffectMeta && ((FireworkEffectMeta) im).hasEffect()) {
            metaJson.put("type", "firework_effect");
            FireworkEffectMeta fem = (FireworkEffectMeta) im;
            FireworkEffect effect = fem.getEffect();
            // This "type" is the firework shape inside submeta, separate from the meta-level
            // "type" tag.
            cm.put("type", effect.getType().name().toLowerCase());
            JSONArray colors = new JSONArray();
            // Colours are stored as plain RGB ints, and the decoder accepts only Integer entries
            // from these arrays.
            effect.getColors().forEach(c -> colors.put(c.asRGB()));
            cm.put("colors", colors);
            JSONArray fadecolors = new JSONArray();
            effect.getFadeColors().forEach(fc -> fadecolors.put(fc.asRGB()));
            cm.put("trail", effect.hasTrail());
            cm.put("flicker", effect.hasFlicker());
            cm.put("fadecolors", fadecolors);
        } else if (im instanceof FireworkMeta) {
            metaJson.put("type", "firework");
            FireworkMeta fm = (FireworkMeta) im;
            cm.put("power", fm.getPower());
            JSONArray effects = new JSONArray();

            fm.getEffects().forEach(effect -> {
                JSONObject effectobj = new JSONObject();
                effectobj.put("type", effect.getType().name().toLowerCase());
                JSONArray colors = new JSONArray();
                effect.getColors().forEach(c -> colors.put(c.asRGB()));
                effectobj.put("colors", colors);
                JSONArray fadecolors = new JSONArray();
                effect.getFadeColors().forEach(fc -> fadecolors.put(fc.asRGB()));
                effectobj.put("fadecolors", fadecolors);
                effectobj.put("trail", effect.hasTrail());
                effectobj.put("flicker", effect.hasFlicker());
                effects.put(effectobj);
            });

            cm.put("effects", effects);
        } else if (im instanceof LeatherArmorMeta) {
            metaJson.put("type", "leatherarmor");
            LeatherArmorMeta lam = (LeatherArmorMeta) im;
            // Stored as a single RGB int and restored with Color.fromRGB.
            cm.put("color", lam.getColor().asRGB());
        } else if (im instanceof PotionMeta) {
            metaJson.put("type", "potion");
            PotionMeta pm = (PotionMeta) im;

            JSONArray peffects = new JSONArray();
            pm.getCustomEffects().forEach(potioneffect -> {
                JSONObject peffect = new JSONObject();
                // The effect's duration is stored under the key "durability", and the decoder
                // reads that same key.
                peffect.put("durability", potioneffect.getDuration());
                peffect.put("amplifier", potioneffect.getAmplifier());
                peffect.put("type", potioneffect.getType().getName().toLowerCase());
                peffect.put("particles", potioneffect.hasParticles());
                peffect.put("ambient", potioneffect.isAmbient());
                peffects.put(peffect);
            });

            cm.put("potion", peffects);
        } else if (im instanceof SkullMeta) {
            metaJson.put("type", "skull");
            SkullMeta sm = (SkullMeta) im;
            // A null owner removes the key, so on decode getString("owner") throws and the skull
            // meta is skipped by the catch.
            cm.put("owner", sm.getOwner());
        } else {
            metaJson.put("type", "default");
        }

        // submeta is written for every type, and it is an empty object for "default".
        metaJson.put("submeta", cm);
        json.put("meta", metaJson);

        if (originalAmount <= 0) {
            // The JSON is copied by re-parsing its text before the original amount is put back.
            // The logged copy shows the real amount, while the returned object keeps the clamped
            // 1.
            log("Player: [UUID: " + player.getUniqueId().toString() + " ; Name: " + player.getName() + "] ; Method: ENCODE ; Material: " + is.getType().name().toLowerCase() + " ; Amount: " + originalAmount + " ; Full JSON: " + new JSONObject(json.toString()).put("amount", originalAmount).toString());
        }

        return json;
    }

    /**
     * Appends one timestamped line to cheat.log. The file is created with a header on first use.
     * Any I/O failure is silently dropped, so logging never interrupts encoding or decoding.
     */
    private static void log(String msg) {
        File log = new File(Main.instance.getDataFolder(), "cheat.log");
        if (!log.exists()) {
            try {
                log.createNewFile();
                // Files.write with no options creates or truncates, so the header is written only
                // when the file was just found missing.
                Files.write(log.toPath(), "###\n###\tThis file is for logging detected items which amount is <= 0. The amount will be set to 1\n###".getBytes());
            } catch (Exception exception) {

            }
        }
        try {
            Calendar calendar = Calendar.getInstance();
            int yr = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
            int mo = calendar.get(Calendar.MONTH) + 1;
            int dy = calendar.get(Calendar.DAY_OF_MONTH);

            int hr = calendar.get(Calendar.HOUR_OF_DAY);
            int mn = calendar.get(Calendar.MINUTE);
            int sc = calendar.get(Calendar.SECOND);

            // Each entry starts with a newline, so the header's last line needs no trailing
            // newline. An example prefix is "[2024-03-07 09:05:01] ".
            String timestamp = String.format("\n[%s-%s-%s %s:%s:%s] ", format(yr, 4), format(mo, 2), format(dy, 2), format(hr, 2), format(mn, 2), format(sc, 2));
            // APPEND without CREATE needs the file to exist, so if the creation above failed, this
            // write throws and is ignored.
            Files.write(log.toPath(), (timestamp + msg).getBytes(), StandardOpenOption.APPEND);
        } catch (Exception exception) {

        }
    }

    /**
     * Left-pads with zeros up to length or cuts to the first length characters: format(7, 2) gives
     * "07" and format(12345, 4) gives "1234".
     */
    private static String format(int value, int length) {
        String text = String.valueOf(value);
        if (text.length() == length) return text;
        if (text.length() > length) return text.substring(0, length);
        while (text.length() < length) {
            text = "0" + text;
        }
        return text;
    }

    /**
     * Rebuilds a stack from the itemstackToJSON layout. Missing base fields, a missing meta object
     * or a missing submeta object throw out of this method. Errors inside the type-specific part
     * are swallowed, and the stack keeps its generic meta.
     */
    public static ItemStack jsonToItemstack(JSONObject json, Player p) {
        if (json.has("empty")) {
            return null;
        }
        // Like the encoder, an amount of zero or less is logged with the player and raised to 1.
        int amount = json.getInt("amount");
        if (amount <= 0) {
            log("Player: [UUID: " + p.getUniqueId().toString() + " ; Name: " + p.getName() + "] ; Method: DECODE ; Material: " + json.getString("material") + " ; Amount: " + amount + " ; Full JSON: " + json.toString());
            amount = 1;
        }
        // The material is looked up by its upper-cased enum name, and durability is narrowed to
        // short.
        ItemStack is = new ItemStack(Material.getMaterial(json.getString("material").toUpperCase()), amount, (short) json.getInt("durability"));

        JSONArray enchantments = json.getJSONArray("enchantments");
        for (Object object : enchantments) {
            if (object instanceof JSONObject) {
                // Unsafe enchanting lets levels or item types outside the usual limits load as
                // they were saved.
                is.addUnsafeEnchantment(Enchantment.getByName(((JSONObject) object).getString("enchantment").toUpperCase()), ((JSONObject) object).getInt("level"));
            }
        }

        ItemMeta meta = is.getItemMeta();

        JSONObject itemmeta = json.getJSONObject("meta");
        enchantments = itemmeta.getJSONArray("enchantments");

        for (Object object : enchantments) {
            if (object instanceof JSONObject) {
                // The third argument, true, lifts the level restriction, which matches the unsafe
                // stack enchantments above.
                meta.addEnchant(Enchantment.getByName(((JSONObject) object).getString("enchantment").toUpperCase()), ((JSONObject) object).getInt("level"), true);
            }
        }
        if (itemmeta.has("displayname")) {
            meta.setDisplayName(itemmeta.getString("displayname"));
        }
        if (itemmeta.has("lore")) {
            List<String> lore = new ArrayList<>();
            for (Object object : itemmeta.getJSONArray("lore")) {
                lore.add(object.toString());
            }
            meta.setLore(lore);
        }
        JSONArray flags = itemmeta.getJSONArray("itemflags");
        List<ItemFlag> itemflags = new ArrayList<>();
        for (Object object : flags) {
            itemflags.add(ItemFlag.valueOf(object.toString().toUpperCase()));
        }
        meta.addItemFlags(itemflags.toArray(new ItemFlag[0]));

        // The generic meta has to be on the stack first, because every case below re-reads
        // is.getItemMeta() and builds on that copy. Without this line the "default" type would
        // lose its display name, lore and flags.
        is.setItemMeta(meta);

        // Fetched outside the try, so a missing submeta fails the whole slot rather than just its
        // special meta.
        JSONObject cm = itemmeta.getJSONObject("submeta");
        try {
            // An unrecognised type falls through to default and adds nothing. If the stored type
            // does not fit the material's meta, the cast throws and the catch below skips only
            // this part.
            switch (itemmeta.getString("type").toLowerCase()) {
                case "banner":
                    BannerMeta bam = (BannerMeta) is.getItemMeta();
                    bam.setBaseColor(DyeColor.valueOf(cm.getString("basecolor").toUpperCase()));
                    JSONArray patterns = cm.getJSONArray("patterns");

                    List<Pattern> bannerPatterns = new ArrayList<>();

                    for (Object object : patterns) {
                        if (object instanceof JSONObject) {
                            JSONObject pattern = (JSONObject) object;
                            Pattern bannerPattern = new Pattern(DyeColor.valueOf(pattern.getString("color").toUpperCase()), PatternType.valueOf(pattern.getString("pattern").toUpperCase()));
                            bannerPatterns.add(bannerPattern);
                        }
                    }

                    bam.setPatterns(bannerPatterns);
                    is.setItemMeta(bam);
                    break;
                case "book":
                    BookMeta bm = (BookMeta) is.getItemMeta();

                    // optString with a null default covers author and title keys that were dropped
                    // because they were null when saved.
                    bm.setAuthor(cm.optString("author", null));
                    bm.setTitle(cm.optString("title", null));
                    List<String> pages = new ArrayList<>();
                    for (Object object : cm.getJSONArray("pages")) {
                        pages.add(object.toString());
                    }

                    bm.setPages(pages);
                    is.setItemMeta(bm);

                    break;
                case "enchantment_storage":
                    EnchantmentStorageMeta esm = (EnchantmentStorageMeta) is.getItemMeta();
                    for (Object object : cm.getJSONArray("stored_enchantments")) {
                        if (object instanceof JSONObject) {
                            esm.addStoredEnchant(Enchantment.getByName(((JSONObject) object).getString("enchantment").toUpperCase()), ((JSONObject) object).getInt("level"), true);
                        }
                    }
                    is.setItemMeta(esm);
                    break;
                case "firework_effect":
                    FireworkEffectMeta fem = (FireworkEffectMeta) is.getItemMeta();
                    FireworkEffect.Builder builder = FireworkEffect.builder();
                    builder.flicker(cm.getBoolean("flicker"))
                            .trail(cm.getBoolean("trail"))
                            .with(FireworkEffect.Type.valueOf(cm.getString("type").toUpperCase()));
                    for (Object object : cm.getJSONArray("colors")) {
                        if (object instanceof Integer) {
                            builder.withColor(Color.fromRGB((Integer) object));
                        }
                    }
                    for (Object object : cm.getJSONArray("fadecolors")) {
                        if (object instanceof Integer) {
                            builder.withFade(Color.fromRGB((Integer) object));
                        }
                    }
                    fem.setEffect(builder.build());
                    is.setItemMeta(fem);
                    break;
                case "firework":
                    FireworkMeta fm = (FireworkMeta) is.getItemMeta();
                    fm.setPower(cm.getInt("power"));

                    for (Object object : cm.getJSONArray("effects")) {
                        if (object instanceof JSONObject) {
                            JSONObject feffect = (JSONObject) object;
                            // Reuses the builder variable declared in the firework_effect case,
                            // since all cases share the switch's scope. A fresh builder is made
                            // for each effect, so effects do not mix colours.
                            builder = FireworkEffect.builder();
                            builder.flicker(feffect.getBoolean("flicker"))
                                    .trail(feffect.getBoolean("trail"))
                                    .with(FireworkEffect.Type.valueOf(feffect.getString("type").toUpperCase()));
                            for (Object object2 : feffect.getJSONArray("colors")) {
                                if (object2 instanceof Integer) {
                                    builder.withColor(Color.fromRGB((Integer) object2));
                                }
                            }
                            for (Object object2 : feffect.getJSONArray("fadecolors")) {
                                if (object2 instanceof Integer) {
                                    builder.withFade(Color.fromRGB((Integer) object2));
                                }
                            }
                            fm.addEffect(builder.build());
                        }
                    }

                    is.setItemMeta(fm);
                    break;
                case "leatherarmor":
                    LeatherArmorMeta lam = (LeatherArmorMeta) is.getItemMeta();
                    lam.setColor(Color.fromRGB(cm.getInt("color")));
                    is.setItemMeta(lam);
                    break;
                case "potion":
                    PotionMeta pm = (PotionMeta) is.getItemMeta();
                    for (Object object : cm.getJSONArray("potion")) {
                        if (object instanceof JSONObject) {
                            JSONObject potion = (JSONObject) object;
                            // The constructor takes ambient before particles, which is the reverse
                            // of the order the encoder wrote them. The true passed to
                            // addCustomEffect replaces an existing effect of the same type.
                            PotionEffect peffect = new PotionEffect(PotionEffectType.getByName(potion.getString("type").toUpperCase()), potion.getInt("durability"), potion.getInt("amplifier"), potion.getBoolean("ambient"), potion.getBoolean("particles"));
                            pm.addCustomEffect(peffect, true);
                        }
                    }
                    is.setItemMeta(pm);
                    break;
                case "skull":
                    SkullMeta sm = (SkullMeta) is.getItemMeta();
                    sm.setOwner(cm.getString("owner"));
                    is.setItemMeta(sm);
                    break;
                case "default":
                default:
                    // nothing
            }
        } catch (Exception e) {
            // malformed or mismatched special meta is ignored
        }

        return is;
    }

}
