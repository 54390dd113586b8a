/*
 * Starts and stops a Bukkit plugin for backpack items, keeps the config.json and recipes.json
 * files in its data folder, and holds shared item, JSON and collection helpers. onEnable creates
 * any missing file from LanguageUtils defaults, then uses hasValidContents both to check a file
 * and to load it. A config that fails is backed up and replaced with defaults; the recipes file is
 * handled the same way. The config must load before the recipes, because recipe results come from
 * constructItem, which reads the item keys that the config step stores in LanguageUtils.
 */
package org.ixbetec.backpacks;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;
import org.ixbetec.backpacks.backpack.BackpackInventorySize;
import org.ixbetec.backpacks.commands.BackpackCommand;
import org.ixbetec.backpacks.filters.FilterType;
import org.ixbetec.backpacks.language.LanguageCompound;
import org.ixbetec.backpacks.language.LanguageUtils;
import org.ixbetec.backpacks.listener.BackpackListener;

public class Main extends JavaPlugin {
	
	/**
	 * Set at the start of onEnable; it stays null until the server enables the plugin.
	 */
	public static Main instance;
	
	/**
	 * Filled by hasValidContents for the recipes file, keyed by size. It holds only sizes whose
	 * recipe is enabled. Entries built before a later size fails to parse stay in the map.
	 */
	public static final Map<BackpackInventorySize, Recipe> RECIPES = new HashMap<BackpackInventorySize, Recipe>(BackpackInventorySize.values().length);
	
	
	public void onEnable() {
		instance = this;
		print("§eLoading plugin...");
		
		print("§eLoading files...");
		// mkdirs also creates any missing parent folders of the plugin data folder.
		if(!getDataFolder().exists()) getDataFolder().mkdirs();
		File configFile = new File(getDataFolder(), "config.json");
		File recipesFile = new File(getDataFolder(), "recipes.json");
		
		if(!configFile.exists()) {
			try {
				print("§eCreating config file...");
				configFile.createNewFile();
				write(configFile, LanguageUtils.getDefaultConfigValues().toString(1));
			} catch(Exception e) {
				e.printStackTrace();
				print("§cError! Couldn't create config file! Please report the following message to the plugin developer (ExampleDev) on SpigotMC: " + e.getMessage());
				getServer().getPluginManager().disablePlugin(this);
				return;
			}
		}
		// An invalid config is backed up and overwritten with defaults, which are then validated
		// and loaded into LanguageUtils.
		if(!hasValidContents(configFile, 0)) {
			File backup = backupFile(configFile);
			try {
				write(configFile, LanguageUtils.getDefaultConfigValues().toString(1));
			} catch(Exception e) {
				e.printStackTrace();
			}
			// The result is ignored here; the call only loads the freshly written defaults into
			// LanguageUtils.
			hasValidContents(configFile, 0);
			print("§cThe Contents of your Config-File were invalid or outdated. A backup of your old config.json (saved as '" + backup.getName() + "') was created. Please look at the new generated config.json and update your old file");
		}
		if(!recipesFile.exists()) {
			try {
				print("§eCreating recipes file...");
				recipesFile.createNewFile();
				write(recipesFile, LanguageUtils.getDefaultRecipesValues().toString(1));
			} catch(Exception e) {
				print("§cError! Couldn't create recipes file! Please report the following message to the plugin developer (ExampleDev) on SpigotMC: " + e.getMessage());
				getServer().getPluginManager().disablePlugin(this);
				return;
			}
		}
		if(!hasValidContents(recipesFile, 1)) {
			File backup = backupFile(recipesFile);
			// write handles its own exceptions, so unlike the config case this call needs no try
			// block.
			write(recipesFile, LanguageUtils.getDefaultRecipesValues().toString(1));
			// Validating the rewritten defaults registers their recipes, since the first failing
			// pass added nothing to the server.
			hasValidContents(recipesFile, 1);
			print("§cThe Contents of your Recipes-File were invalid or outdated. A backup of your old recipes.json (saved as '" + backup.getName() + "') was created. Please look at the new generated recipes.json and update your old file");
		}
		getServer().getPluginManager().registerEvents(new BackpackListener(), this);
		getCommand("backpack").setExecutor(new BackpackCommand());
	}
	
	public void onDisable() {
		// Loops over a copy of OPENED's keys, so the loop does not walk OPENED itself while each
		// player's inventory is closed.
		new ArrayList<>(BackpackListener.OPENED.keySet()).forEach(this::closeInv);
		print("§cDisabling plugin...");
	}
	
	private void closeInv(Player p) {
		p.closeInventory();
	}
	
	public static void write(File file, String contents) {
		try {
			// getBytes uses the platform default charset, and read decodes with the same default,
			// so the two match on one machine.
			Files.write(file.toPath(), contents.getBytes());
		} catch (Exception e) {
			print("§cError! Couldn't write to file! Please report the following message to the plugin developer (ExampleDev) on SpigotMC: " + e.getMessage());
		}
	}
	
	public static String read(File file) {
		try {
			// If reading fails, the fallback "{}" still parses as JSON. The config check then
			// fails at its first getJSONObject call and returns false. For the recipes file, an
			// enabled-flag lookup on the empty object throws, which is also caught.
			return new String(Files.readAllBytes(file.toPath()));
		} catch (Exception e) {
			print("§cError! Couldn't read from file! Please report the following message to the plugin developer (ExampleDev) on SpigotMC: " + e.getMessage());
		}
		return "{}";
	}
	
	public static File backupFile(File f) {
		String name = f.getName();
		File backups = new File(f.getParentFile(), "backups/");
		// Builds a name such as config.json.<current millis>.backup inside a backups folder next
		// to the original. The timestamp keeps repeated backups from overwriting each other.
		File file = new File(backups, name + "." + System.currentTimeMillis() + ".backup");
		try {
			backups.mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The copy goes through read and write, so a failed read stores "{}" in the backup.
		Main.write(file, Main.read(f));
		return file;
	}
	
	/**
	* A fileType of 0 validates and loads the config file; any other value validates and registers the recipes file.
	*/
	@SuppressWarnings("unchecked")
	public static boolean hasValidContents(File f, int fileType) {
		// An invalid file returns false before any LanguageUtils or recipe state is touched.
		String json = read(f);
		if(!isValidJSON(json)) return false;
		
		JSONObject obj  = new JSONObject();
		
		try {
			// isValidJSON has already accepted this string, so this parse normally succeeds; the
			// empty object is only a fallback.
			obj = new JSONObject(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(fileType == 0) {
			try {
				JSONObject gui 			= obj.getJSONObject("gui");
				JSONObject item 		= obj.getJSONObject("item");
				JSONObject message 		= obj.getJSONObject("message");
				JSONObject filters 		= gui.getJSONObject("general").getJSONObject("filters");
				JSONObject background 	= gui.getJSONObject("general").getJSONObject("background");
				JSONObject timeformat	= message.getJSONObject("timeformat");
				
				// The prefix is stored first on purpose, because the following messages substitute
				// ${prefix} with the already colored prefix read back from LanguageUtils.
				LanguageUtils.set("message.prefix", 				color(message.getString("prefix")));
				LanguageUtils.set("message.prefix.raw", 			message.getString("prefix"));
				LanguageUtils.set("message.filter", 				color(message.getString("filter")).replace("${prefix}", LanguageUtils.getString("message.prefix")));
				LanguageUtils.set("message.filter.raw", 			message.getString("filter"));
				LanguageUtils.set("message.success", 				color(message.getString("success")).replace("${prefix}", LanguageUtils.getString("message.prefix")));
				LanguageUtils.set("message.success.raw", 			message.getString("success"));
				LanguageUtils.set("message.cancelled", 				color(message.getString("cancelled")).replace("${prefix}", LanguageUtils.getString("message.prefix")));	
				LanguageUtils.set("message.cancelled.raw", 			message.getString("cancelled"));
				LanguageUtils.set("message.expired", 				color(message.getString("expired")).replace("${prefix}", LanguageUtils.getString("message.prefix")));
				LanguageUtils.set("message.expired.raw", 			message.getString("expired"));
				
				// deadline is given as HH:MM:SS.millis
				String filtertime = message.getString("filter_input_deadline");
				// Reads fixed positions, so it expects two-digit fields. "01:02:03.500" gives 500
				// + 3*1000 + 2*60000 + 1*3600000 = 3723500 ms. The milliseconds are parsed as a
				// plain number, so ".5" means 5 ms. A string that is too short or not numeric
				// throws, and the catch below turns that into false.
				String hours = filtertime.substring(0, 2);
				String mins = filtertime.substring(3, 5);
				String secs = filtertime.substring(6, 8);
				String millis = filtertime.substring(9);
				long timeinmillis = Long.parseLong(millis)+1000*Long.parseLong(secs)+60000*Long.parseLong(mins)+3600000*Long.parseLong(hours);
				LanguageUtils.set("message.filter_input_deadline", 	timeinmillis);
				LanguageUtils.set("message.filter_input_deadline.raw",filtertime);
				LanguageUtils.set("message.timeformat.seconds", timeformat.getString("seconds"));
				LanguageUtils.set("message.timeformat.minutes", timeformat.getString("minutes"));
				LanguageUtils.set("message.timeformat.hours", 	timeformat.getString("hours"));
				LanguageUtils.set("message.timeformat.milliseconds", timeformat.getString("milliseconds"));
				// Each size needs its own item and gui section named after its lower-cased enum
				// name; a missing section throws and fails the whole config.
				for(BackpackInventorySize size : BackpackInventorySize.values()) {
					String name 		= size.name().toLowerCase();
					JSONObject itemsub 	= item.getJSONObject(name);
					JSONObject guisub	= gui.getJSONObject(name);
					
					LanguageUtils.set("gui." 	+ name + ".title.raw", 							guisub.getString("title"));
					LanguageUtils.set("gui." 	+ name + ".title", 								color(guisub.getString("title")));
					LanguageUtils.set("item." 	+ name + ".skull", 								itemsub.getString("skull"));
					LanguageUtils.set("item." 	+ name + ".displayname.raw", 					itemsub.getString("displayname"));
					LanguageUtils.set("item." 	+ name + ".displayname", 						color(itemsub.getString("displayname")));
					// Both a raw copy and an &-color-translated copy of each text are stored, so
					// callers can choose either form.
					LanguageUtils.set("item." 	+ name + ".lore.raw", 		new LanguageCompound(	itemsub.getJSONArray("lore").toList().toArray(new String[0])));
					LanguageUtils.set("item." 	+ name + ".lore", 			new LanguageCompound(	color(itemsub.getJSONArray("lore").toList().toArray(new String[0]))));
				}
				// These five keys must all be present under gui.general.filters; langKeyFromType
				// builds lookups against the same key names.
				for(String s : Arrays.asList("amount_ascending", "amount_descending", "name_ascending", "name_descending", "name_input")) {
					JSONObject fltr = filters.getJSONObject(s);
					JSONObject selected = fltr.getJSONObject("selected");
					// Material names are upper-cased before Material.valueOf, so the config may
					// use any case, but an unknown name throws and fails validation.
					LanguageUtils.set("gui.general.filters." + s + ".material", 							new LanguageCompound(Material.valueOf(				fltr.getString("material").toUpperCase()					)));
					LanguageUtils.set("gui.general.filters." + s + ".damage", 										  Integer.valueOf(					fltr.getInt("damage")										));
					LanguageUtils.set("gui.general.filters." + s + ".displayname.raw", 									  fltr.getString("displayname"										));
					LanguageUtils.set("gui.general.filters." + s + ".displayname", 									  color(fltr.getString("displayname")								));
					LanguageUtils.set("gui.general.filters." + s + ".lore.raw", 							new LanguageCompound(fltr.getJSONArray("lore").toList().toArray(new String[0]	)));
					LanguageUtils.set("gui.general.filters." + s + ".lore", 								new LanguageCompound(color(fltr.getJSONArray("lore").toList().toArray(new String[0]))));
					// skull is optional; when it is absent, null is stored under the key.
					LanguageUtils.set("gui.general.filters." + s + ".skull", 										  fltr.has("skull") ? fltr.getString("skull") : null					);
					LanguageUtils.set("gui.general.filters." + s + ".selected.material", 					new LanguageCompound(Material.valueOf(				selected.getString("material").toUpperCase()				)));
					LanguageUtils.set("gui.general.filters." + s + ".selected.damage", 									  Integer.valueOf(					selected.getInt("damage")									));
					LanguageUtils.set("gui.general.filters." + s + ".selected.displayname.raw", 						  selected.getString("displayname"									));
					LanguageUtils.set("gui.general.filters." + s + ".selected.displayname", 							  color(selected.getString("displayname")							));
					LanguageUtils.set("gui.general.filters." + s + ".selected.lore.raw", 					new LanguageCompound(selected.getJSONArray("lore").toList().toArray(new String[0]	)));
					LanguageUtils.set("gui.general.filters." + s + ".selected.lore", 						new LanguageCompound(color(selected.getJSONArray("lore").toList().toArray(new String[0]))));
					LanguageUtils.set("gui.general.filters." + s + ".selected.skull", 									  selected.has("skull") ? selected.getString("skull") : null			);
				}
				LanguageUtils.set("gui.general.background.material", 			new LanguageCompound(Material.valueOf(	background.getString("material").toUpperCase()	)));
				LanguageUtils.set("gui.general.background.damage", 				Integer.valueOf(						background.getInt("damage")						));
			} catch(Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		} 
		
		List<Recipe> recipes = new ArrayList<>();
		// Each size's recipe section must exist. A disabled recipe is skipped but still needs the
		// section and the enabled flag.
		for(BackpackInventorySize size : BackpackInventorySize.values()) {
			try {
				JSONObject recipe = obj.getJSONObject(size.name().toLowerCase());
				
				if(recipe.getBoolean("enabled")) {
					// The result item depends on the item.* keys the config pass stored, which is
					// why onEnable validates config.json first.
					ItemStack result = constructItem(size);
					if(recipe.getString("method").equalsIgnoreCase("shapeless")) {
						ShapelessRecipe shapeless = new ShapelessRecipe(result);
						JSONArray ingredients = recipe.getJSONArray("ingredients");
						// Shapeless ingredient names go to Material.valueOf without upper-casing,
						// so they must match the enum constant exactly.
						for(Object o : ingredients) shapeless.addIngredient(Material.valueOf(o.toString()));
						recipes.add(shapeless);
						RECIPES.put(size, shapeless);
					} else {
						ShapedRecipe shaped = new ShapedRecipe(result);
						JSONObject shape = recipe.getJSONObject("shape");
						
						// Each of rows "0", "1" and "2" is cut to its first three characters,
						// giving a 3x3 grid. A row shorter than three characters throws and fails
						// validation.
						String[] shapeRows = new String[]{ shape.getString("0").substring(0, 3), shape.getString("1").substring(0, 3), shape.getString("2").substring(0, 3) };
						
						List<Character> chars = new ArrayList<>();
						for(char c : (shapeRows[0] + shapeRows[1] + shapeRows[2]).toCharArray()) chars.add(c);
						
						shaped.shape(shapeRows);
						
						JSONObject ingredients = recipe.getJSONObject("ingredients");
						
						// Every character of the grid, including repeats, must have a key in
						// ingredients. A repeated character just sets the same ingredient again.
						for(char c : chars) shaped.setIngredient(c, Material.valueOf(ingredients.getString(String.valueOf(c)).toUpperCase()));
						
						recipes.add(shaped);
						RECIPES.put(size, shaped);
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		// Recipes are added to the server only after every size has parsed, so a failure partway
		// through adds none of them.
		recipes.forEach(Bukkit::addRecipe);
		return true;
	}
	
	public static String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	/**
	 * Returns a new array and leaves the input array unchanged.
	 */
	public static String[] color(String...s) {
		String[] str = new String[s.length];
		for(int i = 0; i < s.length; i++) {
			str[i] = color(s[i]);
		}
		return str;
	}
	
	public static ItemStack constructItem(BackpackInventorySize size) {
		// Built through getSkull, so a long skull value applies texture data and a short one sets
		// an owner name.
		ItemStack is = getSkull(LanguageUtils.getString("item." + size.name().toLowerCase() + ".skull"));
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(LanguageUtils.getString("item." + size.name().toLowerCase() + ".displayname"));
		// as(new String[0][]) reads the stored compound back as a String array.
		String[] str = LanguageUtils.getCompound("item." + size.name().toLowerCase() + ".lore").as(new String[0][]).getValue();
		im.setLore(list(str));
		is.setItemMeta(im);
		return is;
	}
	
	public static ItemStack getBackground() {
		// The background material is read from the compound stored by the config pass, and its
		// damage value is read back as a short.
		ItemStack is = new ItemStack(LanguageUtils.getT("gui.general.background.material", new Material[0]), 1, LanguageUtils.getShort("gui.general.background.damage"));
		ItemMeta im = is.getItemMeta();
		// "§r" is only a formatting reset, so the pane shows no visible name.
		im.setDisplayName("§r");
		is.setItemMeta(im);
		return is;
	}
	
	public static ItemStack getFilterItem(FilterType type) {
		// The skull replaces the plain item only when a skull value exists, is not the text
		// "null", and the configured material is SKULL_ITEM.
		String pre = langKeyFromType(type) + ".";
		ItemStack is = new ItemStack(LanguageUtils.getT(pre + "material", new Material[0]), 1, LanguageUtils.getShort(pre + "damage"));
		if(LanguageUtils.has(pre + "skull")) {
			if(!LanguageUtils.getString(pre + "skull").equalsIgnoreCase("null"))
				if(LanguageUtils.getT(pre + "material", new Material[0]) == Material.SKULL_ITEM)
					is = getSkull(LanguageUtils.getString(pre + "skull"));
		}
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(LanguageUtils.getString(pre + "displayname"));
		im.setLore(list(LanguageUtils.getCompound(pre + "lore").as(new String[0][]).getValue()));
		is.setItemMeta(im);
		return is;
	}
	
	/**
	 * Builds the same item as getFilterItem for the name-input filter, and also fills in the
	 * current search text.
	 */
	public static ItemStack getInputFilterItem(String currentFilter) {
		String pre = langKeyFromType(FilterType.INPUT_NAME) + ".";
		ItemStack is = new ItemStack(LanguageUtils.getT(pre + "material", new Material[0]), 1, LanguageUtils.getShort(pre + "damage"));
		if(LanguageUtils.has(pre + "skull")) {
			if(!LanguageUtils.getString(pre + "skull").equalsIgnoreCase("null"))
				if(LanguageUtils.getT(pre + "material", new Material[0]) == Material.SKULL_ITEM)
					is = getSkull(LanguageUtils.getString(pre + "skull"));
		}
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(LanguageUtils.getString(pre + "displayname"));
		// list makes a fresh mutable list, so replacing ${current_filter} changes only this item's
		// lore and not the stored compound. A null filter is shown as "<empty>".
		im.setLore(replace("${current_filter}", (currentFilter == null ? "<empty>" : currentFilter), list(LanguageUtils.getCompound(pre + "lore").as(new String[0][]).getValue())));
		is.setItemMeta(im);
		return is;
	}
	
	private static String langKeyFromType(FilterType type) {
		// Any type other than INPUT_NAME is looked up by its lower-cased enum name under
		// gui.general.filters.
		return type == FilterType.INPUT_NAME ? "gui.general.filters.name_input" : "gui.general.filters." + type.name().toLowerCase();
	}
	/**
	 * Changes the given list in place and returns that same list, so the list must support set.
	 */
	public static List<String> replace(CharSequence target, CharSequence replacement, List<String> list) {
		for(int i = 0; i < list.size(); i++) {
			list.set(i, list.get(i).replace(target, replacement));
		}
		return list;
	}
	
	public static <T> List<T> list(T...t) {
		// Wraps Arrays.asList in an ArrayList so the result can be resized. A null or empty
		// argument gives a new empty list.
		return (t == null || t.length == 0) ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(t));
	}
	
	public static <T> T[] array(T...t) {
		return t;
	}
	
	/**
	 * Per List.toArray, the elements are copied into t when it is long enough; otherwise a new
	 * array of t's runtime type is returned.
	 */
	public static <T> T[] list2array(List<T> list, T...t) {
		return list.toArray(t);
	}
	
	/**
	 * Pairs keys and values by index up to the shorter array. Three keys and two values give two
	 * entries, and a repeated key keeps its later value.
	 */
	public static <K, V> Map<K, V> map(K[] k, V[] v) {
		int size = k.length;
		if(k.length != v.length) size = Math.min(k.length, v.length);
		Map<K, V> map = new HashMap<K, V>(size);
		for(int i = 0; i < size; i++) {
			map.put(k[i], v[i]);
		}
		return map;
	}
	
	public static <T> boolean contains(T[] array, T value) {
		// Compares by reference, not equals, so it only finds the exact same instance, for example
		// an enum constant.
		for(T t : array) if(t == value) return true;
		return false;
	}
	
	public static <T> boolean equals(Collection<T> coll0, Collection<T> coll1) {
		if(coll0 == null || coll1 == null) return false;
		// Two empty collections are equal here even if their classes differ. Otherwise the sizes
		// and concrete classes must match, and elements are compared pairwise in iteration order.
		if(!(coll0.size() != coll1.size() || coll0.size() != 0)) return true;
		if(coll0.size() != coll1.size()) return false;
		if(coll0.getClass() != coll1.getClass()) return false;
		
		List<T> list0 = new ArrayList<>(coll0);
		List<T> list1 = new ArrayList<>(coll1);
		
		for(int i = 0; i < list0.size(); i++) {
			if(!list0.get(i).equals(list1.get(i))) return false;
		}
		return true;
	}
	
	public static <K, V> boolean equals(Map<K, V> map0, Map<K, V> map1) {
		if(map0 == null || map1 == null) return false;
		// As with collections, two empty maps count as equal. Otherwise each key of map0 must
		// exist in map1 with an equal value.
		if(!(map0.size() != map1.size() || map0.size() != 0)) return true;
		if(map0.size() != map1.size()) return false;
		if(map0.getClass() != map1.getClass()) return false;
		
		for(K k : map0.keySet()) {
			if(!map1.containsKey(k)) return false;
			if(!map0.get(k).equals(map1.get(k))) return false;
		}
		return true;
	}
	
	public static Map<Integer, Integer> sortIntIntMapByValues(Map<Integer, Integer> map, boolean asc) {
		// Collections.sort is stable, so entries with equal values keep their original iteration
		// order. The LinkedHashMap then keeps the sorted order for callers.
		List<Entry<Integer, Integer>> list = new LinkedList<Entry<Integer, Integer>>(map.entrySet());
		Collections.sort(list, new Comparator<Map.Entry<Integer, Integer>>() {
			public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
				if(asc) {
					return o1.getValue().compareTo(o2.getValue());
				} else {
					return o2.getValue().compareTo(o1.getValue());
				}
			}
		});
		Map<Integer, Integer> sorted = new LinkedHashMap<Integer, Integer>();
		for(Entry<Integer, Integer> entry : list) {
			sorted.put(entry.getKey(), entry.getValue());
		}
		return sorted;
	}
	
	/**
	 * Uses the same approach as the int version, but orders values by String.compareTo, which is
	 * case-sensitive.
	 */
	public static Map<Integer, String> sortIntStrMapByValues(Map<Integer, String> map, boolean asc) {
		List<Entry<Integer, String>> list = new LinkedList<Entry<Integer, String>>(map.entrySet());
		Collections.sort(list, new Comparator<Entry<Integer, String>>() {
			@Override
			public int compare(Entry<Integer, String> e1, Entry<Integer, String> e2) {
				if(asc) {
					return e1.getValue().compareTo(e2.getValue());
				} else {
					return e2.getValue().compareTo(e1.getValue());
				}
			}
		});
		Map<Integer, String> sorted = new LinkedHashMap<Integer, String>();
		for(Entry<Integer, String> entry : list) {
			sorted.put(entry.getKey(), entry.getValue());
		}
		return sorted;
	}
	
	
	/**
	 * Returns keys ranked by how their trimmed value matches the trimmed keyword. The tiers are
	 * exact match, case-insensitive match, prefix, inner occurrence, suffix, then everything else.
	 * With "sword": "sword" is exact, "Sword" is case-insensitive, "swordfish" is a prefix, "iron
	 * swords" is inner, and "big sword" is a suffix. An empty keyword puts every non-empty value
	 * in the prefix tier.
	 */
	public static List<Integer> sortIntStrMapByKeyword(Map<Integer, String> map, String keyword) {
		keyword = keyword.trim();
		Map<Integer, String> matching					= new HashMap<>();
		Map<Integer, String> similar_lvl0 				= new HashMap<>();
		Map<Integer, String> similar_lvl1 				= new HashMap<>();
		Map<Integer, String> similar_lvl2 				= new HashMap<>();
		Map<Integer, String> similar_lvl3 				= new HashMap<>();
		Map<Integer, String> similar_lvl4 				= new HashMap<>();
		
		Set<Integer> keys = map.keySet();
		for(Integer i : keys) {
			String value = map.get(i).trim();
			if(value.equals(keyword)) {
				matching.put(i, value);
				continue;
			}
			if(value.equalsIgnoreCase(keyword)) {
				similar_lvl0.put(i, value);
				continue;
			}
			if(value.startsWith(keyword)) {
				similar_lvl1.put(i, value);
				continue;
			}
			// The endsWith exclusion sends suffix matches to the next tier, even though contains
			// is also true for them.
			if(value.contains(keyword) && !value.endsWith(keyword)) {
				similar_lvl2.put(i, value);
				continue;
			}
			if(value.endsWith(keyword)) {
				similar_lvl3.put(i, value);
				continue;
			} 
			similar_lvl4.put(i, value);
		}
		List<Integer> merged = new ArrayList<Integer>(matching.size()+similar_lvl0.size()+similar_lvl1.size()+similar_lvl2.size()+similar_lvl3.size()+similar_lvl4.size());
		int index = -1;
		// Only the four partial tiers are sorted alphabetically; the exact and case-insensitive
		// tiers follow HashMap iteration order.
		similar_lvl1 = sortIntStrMapByValues(similar_lvl1, true);
		similar_lvl2 = sortIntStrMapByValues(similar_lvl2, true);
		similar_lvl3 = sortIntStrMapByValues(similar_lvl3, true);
		similar_lvl4 = sortIntStrMapByValues(similar_lvl4, true);
		// Adding at ++index starting from -1 appends in order, so the tiers follow each other in
		// rank.
		for(Integer i : matching.keySet())		merged.add(++index, i);
		for(Integer i : similar_lvl0.keySet())	merged.add(++index, i);
		for(Integer i : similar_lvl1.keySet())	merged.add(++index, i);
		for(Integer i : similar_lvl2.keySet())	merged.add(++index, i);
		for(Integer i : similar_lvl3.keySet())	merged.add(++index, i);
		for(Integer i : similar_lvl4.keySet())	merged.add(++index, i);
		return merged;
	}
	
	public static boolean isValidJSON(String json) {
		try {
			// Only a JSON object passes; a top-level array or plain value throws and returns
			// false.
			new JSONObject(json);
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static void print(String str) {
		// Codes written with & are translated, and text that already uses § passes through
		// unchanged.
		Bukkit.getServer().getConsoleSender().sendMessage("§8[§6§lBackpacks§8] §r" + ChatColor.translateAlternateColorCodes('&', str));
	}
	
	public static ItemStack getSkull(String meta) {
		ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		// values longer than a player name are treated as texture data
		if(meta.length() > 16) {
			SkullMeta im = (SkullMeta)is.getItemMeta();
			GameProfile profile = new GameProfile(UUID.randomUUID(), "");
			profile.getProperties().put("textures", new Property("textures", meta));
			Field profileField = null;
			try{
				// The profile is set by reflection on the meta implementation's private "profile"
				// field. If that fails, the trace is printed and the skull is returned without
				// texture.
				profileField = im.getClass().getDeclaredField("profile");
				profileField.setAccessible(true);
				profileField.set(im, profile);
			} catch(Exception e) {
				e.printStackTrace();
			}
			is.setItemMeta(im);
			return is;
		}
		SkullMeta im = (SkullMeta)is.getItemMeta();
		// A value of 16 characters or fewer is used as an owner name.
		im.setOwner(meta);
		is.setItemMeta(im);
		return is;
	}
	
	public static BackpackInventorySize getSizeByItem(ItemStack is) {
        if(is == null) return null;
        Material m = is.getType();
        short d = is.getDurability();
        boolean hm = is.hasItemMeta();
        // Tries each size in enum order and returns the first whose reference item matches. An
        // item without meta matches on material and durability alone.
        for(BackpackInventorySize size : BackpackInventorySize.values()) {
            ItemStack cp = getItemBySize(size);
            if(m != cp.getType()) continue;
            if(cp.getDurability() != d) continue;
            if(cp.hasItemMeta() != hm) continue;
            if(!hm) return size;
            ItemMeta im = is.getItemMeta();
            ItemMeta mi = cp.getItemMeta();
            // Display name, item flags, enchantments and lore must all match the reference item;
            // the skull owner or texture is not compared.
            if(!mi.getDisplayName().equals(im.getDisplayName())) continue;
            if(!equals(im.getItemFlags(), mi.getItemFlags())) continue;
            if(!equals(im.getEnchants(), mi.getEnchants())) continue;
            if(!equals(im.getLore(), mi.getLore())) continue;
            return size;
        }
        return null;
    }
 
    public static ItemStack getItemBySize(BackpackInventorySize size) {
        String placeholder = "item." + size.name().toLowerCase() + ".";
        // Uses the same material and damage as getSkull, so the type and durability checks in
        // getSizeByItem can match items made by constructItem.
        ItemStack is = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
        SkullMeta im = (SkullMeta)is.getItemMeta();
        im.setOwner(LanguageUtils.getString(placeholder + "skull"));
        im.setDisplayName(LanguageUtils.getString(placeholder + "displayname"));
        // Reads the stored lore compound through getT as a String array and wraps it in a mutable
        // list.
        im.setLore(list(LanguageUtils.getT(placeholder + "lore", new String[0][])));
        is.setItemMeta(im);
        return is;
    }
	
}
