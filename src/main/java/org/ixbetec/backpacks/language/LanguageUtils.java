/*
 * Keeps one static map from dotted keys to LanguageCompound values, with typed lookups over it and
 * builders for JSON settings documents. Values go in through set, and every typed getter reads
 * them back through getCompound before asking the compound for a narrower type with as or
 * asString. configToJSON walks a fixed list of keys in that map and rebuilds a nested JSONObject,
 * so it only succeeds after every listed key has been stored. getDefaultConfigValues and
 * getDefaultConfigValuesDE parse literal documents with the same key tree that configToJSON
 * produces, and getDefaultRecipesValues parses a separate literal of crafting recipes.
 */
package org.ixbetec.backpacks.language;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static state and static helpers, so every caller in the process reads and writes the
 * same map.
 */
public final class LanguageUtils {
	/**
	 * Private so the class cannot be instantiated; all access goes through the static members.
	 */
	private LanguageUtils() {}
	
	/**
	 * Shared store behind every getter. A later set with the same key replaces the earlier
	 * compound, and nothing in this class removes entries.
	 */
	private static Map<String, LanguageCompound<?>> compounds = new HashMap<>();
	
	/**
	 * Stores the compound exactly as given. A duplicate key overwrites the previous entry, and
	 * HashMap also accepts a null key or a null compound here.
	 */
	public static void set(String key, LanguageCompound<?> compound) {
		compounds.put(key, compound);
	}
	
	/**
	 * Wraps a plain value in a new LanguageCompound before storing it. Overload resolution picks
	 * this version only when the argument's static type is not LanguageCompound, so a compound
	 * held in an Object variable gets wrapped a second time.
	 */
	public static void set(String key, Object object) {
		set(key, new LanguageCompound<Object>(object));
	}
	
	/**
	 * Tests only the key, so a key stored with a null compound still counts as present even though
	 * the getters would then fail on it.
	 */
	public static boolean has(String key) {
		return compounds.containsKey(key);
	}
	
	/**
	 * Returns the stored value with no narrowing. For a key that was never set, compounds.get
	 * returns null and the chained as call throws NullPointerException, so callers that are unsure
	 * should check has or contains first.
	 */
	public static Object get(String key) {
		return compounds.get(key).as(new Object[0]).getValue();
	}
	
	/**
	 * Shared lookup behind all typed getters. The empty Object array has no elements; it only
	 * fixes the generic type argument to Object, so the result is typed LanguageCompound<Object>
	 * and can be narrowed again by the callers below.
	 */
	public static LanguageCompound<Object> getCompound(String key) {
		return compounds.get(key).as(new Object[0]);
	}
	
	/**
	 * Narrows with the compound's own asString call rather than the as(new String[0]) form the
	 * other getters use. A missing key fails with NullPointerException, as in get.
	 */
	public static String getString(String key) {
		return getCompound(key).asString().getValue();
	}
	
	public static LanguageCompound<String> getStringCompound(String key) {
		return getCompound(key).asString();
	}
	
	/**
	 * Same pattern as getCompound. The empty Integer array selects Integer as the result type, and
	 * a missing key throws NullPointerException.
	 */
	public static Integer getInt(String key) {
		return getCompound(key).as(new Integer[0]).getValue();
	}
	
	public static LanguageCompound<Integer> getIntCompound(String key) {
		return getCompound(key).as(new Integer[0]);
	}
	
	/**
	 * Double variant of the same pattern; only the type of the empty array changes.
	 */
	public static Double getDouble(String key) {
		return getCompound(key).as(new Double[0]).getValue();
	}
	
	public static LanguageCompound<Double> getDoubleCompound(String key) {
		return getCompound(key).as(new Double[0]);
	}
	
	/**
	 * Long variant of the same pattern; only the type of the empty array changes.
	 */
	public static Long getLong(String key) {
		return getCompound(key).as(new Long[0]).getValue();
	}
	
	public static LanguageCompound<Long> getLongCompound(String key) {
		return getCompound(key).as(new Long[0]);
	}
	
	/**
	 * Reads the value as Integer, then narrows it with shortValue. Values outside -32768..32767
	 * wrap instead of failing; for example 70000 becomes 70000 - 65536 = 4464. configToJSON gets
	 * every damage value through this method.
	 */
	public static Short getShort(String key) {
		return getCompound(key).as(new Integer[0]).getValue().shortValue();
	}
	
	/**
	 * Requests Short from the compound directly, so it skips the Integer read and shortValue
	 * narrowing that getShort uses.
	 */
	public static LanguageCompound<Short> getShortCompound(String key) {
		return getCompound(key).as(new Short[0]);
	}
	
	/**
	 * The empty ItemStack array makes the compound produce an ItemStack value. Missing keys fail
	 * the same way as in get.
	 */
	public static ItemStack getItemStack(String key) {
		return getCompound(key).as(new ItemStack[0]).getValue();
	}
	
	public static LanguageCompound<ItemStack> getItemStackCompound(String key) {
		return getCompound(key).as(new ItemStack[0]);
	}
	
	/**
	 * Generic form of the getters above: the caller's array fixes T. For example, configToJSON
	 * passes new String[0][], which makes T equal to String[], so the lore value comes back as a
	 * String array. With no arguments, the compiler infers T from the assignment target instead.
	 */
	public static <T> T getT(String key, T... t) {
		return getCompound(key).as(t).getValue();
	}
	
	/**
	 * Same type selection as getT, but returns the compound itself rather than its value.
	 */
	public static <T> LanguageCompound<T> getTCompound(String key, T... t) {
		return getCompound(key).as(t);
	}
	
	/**
	 * Returns the map's own entry view rather than a copy. Removing through it, or calling
	 * setValue on an entry, changes what later lookups in this class return.
	 */
	public static Set<Map.Entry<String, LanguageCompound<?>>> entrySet() {
		return compounds.entrySet();
	}
	
	/**
	 * Behaves exactly like has; both only call containsKey.
	 */
	public static boolean contains(String key) {
		return compounds.containsKey(key);
	}
	
	/**
	 * Rebuilds the language settings as nested JSON from the stored compounds. Display texts are
	 * read from keys ending in .raw but written under the name without that suffix; for example
	 * gui.tiny.title.raw ends up at gui → tiny → title. Every key read here must be present,
	 * because a missing one makes getString, getShort or getT throw NullPointerException partway
	 * through, and no partial result is returned.
	 */
	public static JSONObject configToJSON() {
		// Root object. Its children gui, message and item are attached only after each subtree is
		// fully built.
		JSONObject json = new JSONObject();
		/*
		 * GUI
		 */
		JSONObject gui = new JSONObject();
		/**
		 * General
		 */
		JSONObject general = new JSONObject();
		{
			/**
			 * Filters
			 */
			JSONObject filters = new JSONObject();
			{
				// One object for each filter button in its normal state. The matching objects
				// declared next hold the selected-state look and end up nested inside these under
				// the key selected.
				JSONObject amountasc = new JSONObject();
				JSONObject amountdes = new JSONObject();
				JSONObject nameasc = new JSONObject();
				JSONObject namedes = new JSONObject();
				JSONObject input = new JSONObject();
				/**
				 * Filters -> [filter type] -> Selected
				 */
				JSONObject aasel = new JSONObject();
				JSONObject adsel = new JSONObject();
				JSONObject nasel = new JSONObject();
				JSONObject ndsel = new JSONObject();
				JSONObject nisel = new JSONObject();
				{
					// Each button gets the same five fields: material and skull as strings, damage
					// narrowed through getShort, displayname from the .raw key, and lore turned
					// from a String array into a JSONArray with one entry per line.
					amountasc.put("material", getString("gui.general.filters.amount_ascending.material"))
							.put("damage", getShort("gui.general.filters.amount_ascending.damage"))
							.put("displayname", getString("gui.general.filters.amount_ascending.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.amount_ascending.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.amount_ascending.skull"));
					amountdes.put("material", getString("gui.general.filters.amount_descending.material"))
							.put("damage", getShort("gui.general.filters.amount_descending.damage"))
							.put("displayname", getString("gui.general.filters.amount_descending.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.amount_descending.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.amount_descending.skull"));
					nameasc.put("material", getString("gui.general.filters.name_ascending.material"))
							.put("damage", getShort("gui.general.filters.name_ascending.damage"))
							.put("displayname", getString("gui.general.filters.name_ascending.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.name_ascending.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.name_ascending.skull"));
					namedes.put("material", getString("gui.general.filters.name_descending.material"))
							.put("damage", getShort("gui.general.filters.name_descending.damage"))
							.put("displayname", getString("gui.general.filters.name_descending.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.name_descending.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.name_descending.skull"));
					input.put("material", getString("gui.general.filters.name_input.material"))
							.put("damage", getShort("gui.general.filters.name_input.damage"))
							.put("displayname", getString("gui.general.filters.name_input.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.name_input.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.name_input.skull"));
					// Selected-state variants read the same paths with .selected inserted after
					// the filter name, for example
					// gui.general.filters.amount_ascending.selected.material, and fill the same
					// five fields.
					aasel.put("material", getString("gui.general.filters.amount_ascending.selected.material"))
							.put("damage", getShort("gui.general.filters.amount_ascending.selected.damage"))
							.put("displayname", getString("gui.general.filters.amount_ascending.selected.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.amount_ascending.selected.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.amount_ascending.selected.skull"));
					adsel.put("material", getString("gui.general.filters.amount_descending.selected.material"))
							.put("damage", getShort("gui.general.filters.amount_descending.selected.damage"))
							.put("displayname", getString("gui.general.filters.amount_descending.selected.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.amount_descending.selected.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.amount_descending.selected.skull"));
					nasel.put("material", getString("gui.general.filters.name_ascending.selected.material"))
							.put("damage", getShort("gui.general.filters.name_ascending.selected.damage"))
							.put("displayname", getString("gui.general.filters.name_ascending.selected.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.name_ascending.selected.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.name_ascending.selected.skull"));
					ndsel.put("material", getString("gui.general.filters.name_descending.selected.material"))
							.put("damage", getShort("gui.general.filters.name_descending.selected.damage"))
							.put("displayname", getString("gui.general.filters.name_descending.selected.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.name_descending.selected.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.name_descending.selected.skull"));
					// name_input follows the same five-field layout as the sort buttons, so its
					// skull key must be stored too; the default documents give it the string
					// "null".
					nisel.put("material", getString("gui.general.filters.name_input.selected.material"))
							.put("damage", getShort("gui.general.filters.name_input.selected.damage"))
							.put("displayname", getString("gui.general.filters.name_input.selected.displayname.raw"))
							.put("lore", new JSONArray(getT("gui.general.filters.name_input.selected.lore.raw", new String[0][])))
							.put("skull", getString("gui.general.filters.name_input.selected.skull"));
					// Nests each selected-state object inside its normal-state object, which
					// produces paths such as filters → amount_ascending → selected → material.
					amountasc.put("selected", aasel);
					amountdes.put("selected", adsel);
					nameasc.put("selected", nasel);
					namedes.put("selected", ndsel);
					input.put("selected", nisel);
				}
				// The five buttons are keyed by the same segment names that appear in the lookup
				// keys, which keeps this output aligned with the default documents.
				filters.put("amount_ascending", amountasc)
				.put("amount_descending", amountdes)
				.put("name_ascending", nameasc)
				.put("name_descending", namedes)
				.put("name_input", input);
			}
			// filters and then background become the two children of general.
			general.put("filters", filters);
			/**
			 *  General -> Background
			 */
			JSONObject background = new JSONObject();
			{
				// The background has only material and damage; it has no text, lore or skull entry
				// to read.
				background.put("material", getString("gui.general.background.material"))
				.put("damage", getShort("gui.general.background.damage"));
			}
			general.put("background", background);
		}
		// JSONObject keys carry no order, so attaching general before the size titles does not
		// affect the resulting document.
		gui.put("general", general);
		/*
		 * GUI -> [tiny, small, medium, big, large]
		 */
		gui.put("tiny", new JSONObject().put("title", getString("gui.tiny.title.raw")));
		// Each backpack size needs only a title taken from its .raw key. The same five size names,
		// tiny, small, medium, big and large, recur in the item section below and in both default
		// documents.
		gui.put("small", new JSONObject().put("title", getString("gui.small.title.raw")));
		gui.put("medium", new JSONObject().put("title", getString("gui.medium.title.raw")));
		gui.put("big", new JSONObject().put("title", getString("gui.big.title.raw")));
		gui.put("large", new JSONObject().put("title", getString("gui.large.title.raw")));
		// By this point, every gui key has been read. A missing key would already have aborted the
		// method before gui was attached to the root.
		json.put("gui", gui);
		/*
		 * Message
		 */
		JSONObject message = new JSONObject();
		{
			// Message strings are copied as stored; placeholders such as ${prefix} stay as literal
			// text here. timeformat is nested one level deeper, and its four unit keys are read
			// without the .raw suffix that the other message keys use.
			message.put("prefix", getString("message.prefix.raw"))
			.put("filter", getString("message.filter.raw"))
			.put("success", getString("message.success.raw"))
			.put("cancelled", getString("message.cancelled.raw"))
			.put("expired", getString("message.expired.raw"))
			.put("timeformat", new JSONObject()
				.put("seconds", getString("message.timeformat.seconds"))
				.put("minutes", getString("message.timeformat.minutes"))
				.put("hours", getString("message.timeformat.hours"))
				.put("milliseconds", getString("message.timeformat.milliseconds")))
			.put("filter_input_deadline", getString("message.filter_input_deadline.raw"));
		}
		// message sits beside gui and item at the top level of the result.
		json.put("message", message);
		/*
		 * Item
		 */
		JSONObject item = new JSONObject();
		{
			// Each item entry keeps only skull, displayname and lore, with no material, damage or
			// selected entry, and the two texts come from .raw keys.
			item.put("tiny", new JSONObject()
				.put("skull", getString("item.tiny.skull"))
				.put("displayname", getString("item.tiny.displayname.raw"))
				.put("lore", new JSONArray(getT("item.tiny.lore.raw", new String[0][]))));
			item.put("small", new JSONObject()
				.put("skull", getString("item.small.skull"))
				.put("displayname", getString("item.small.displayname.raw"))
				.put("lore", new JSONArray(getT("item.small.lore.raw", new String[0][]))));
			item.put("medium", new JSONObject()
				.put("skull", getString("item.medium.skull"))
				.put("displayname", getString("item.medium.displayname.raw"))
				.put("lore", new JSONArray(getT("item.medium.lore.raw", new String[0][]))));
			item.put("big", new JSONObject()
				.put("skull", getString("item.big.skull"))
				.put("displayname", getString("item.big.displayname.raw"))
				.put("lore", new JSONArray(getT("item.big.lore.raw", new String[0][]))));
			item.put("large", new JSONObject()
				.put("skull", getString("item.large.skull"))
				.put("displayname", getString("item.large.displayname.raw"))
				.put("lore", new JSONArray(getT("item.large.lore.raw", new String[0][]))));
		}
		// Each of the five item entries is built inline. Any missing item key aborts before this
		// put, as with the earlier sections.
		json.put("item", item);
		// The returned tree has the same keys and nesting as the documents from
		// getDefaultConfigValues and getDefaultConfigValuesDE.
		return json;
	}
	
	/**
	 * English defaults as one JSON literal, parsed on every call, so each caller gets a new
	 * JSONObject. Key order in the text has no meaning for the parsed object. Any parse failure
	 * surfaces as org.json's JSONException, which is unchecked, even though the method declares
	 * Exception.
	 */
	public static JSONObject getDefaultConfigValues() throws Exception {
		// The \r\n breaks and indentation are only whitespace to the parser. Damage values are
		// JSON numbers, lore values are arrays with one string per line, and every other leaf is a
		// string. The & sequences and ${...} placeholders are stored untouched. Skull values are
		// kept as opaque strings, and name_input's skull is the quoted string "null", not JSON
		// null.
		return new JSONObject("{"
			+ "\r\n \"item\": {"
			+ "\r\n  \"small\": {"
			+ "\r\n   \"lore\": [\"&eHolds up to &b18 Item Stacks&e!\"],"
			+ "\r\n   \"displayname\": \"&2Small &6Backpack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZThlNTU0NGFmN2Y1NDg5Y2MyNzQ5MWNhNjhmYTkyMzg0YjhlYTVjZjIwYjVjODE5OGFkYjdiZmQxMmJjMmJjMiJ9fX0=\""
			+ "\r\n  },"
			+ "\r\n  \"big\": {"
			+ "\r\n   \"lore\": [\"&eHolds up to &b36 Item Stacks&e!\"],"
			+ "\r\n   \"displayname\": \"&9Big &6Backpack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2FkYmNmYjI4ODIxNWE4ZDE1M2RkZmRkYjM2YmQyZWQ3YTM3YWRkMzU2NjJmODYzM2Y3MTFkMmRmY2ViNDE3YyJ9fX0=\""
			+ "\r\n  },"
			+ "\r\n  \"large\": {"
			+ "\r\n   \"lore\": [\"&eHolds up to &b45 Item Stacks&e!\"],"
			+ "\r\n   \"displayname\": \"&4Large &6Backpack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTZjYzQ4NmMyYmUxY2I5ZGZjYjJlNTNkZDlhM2U5YTg4M2JmYWRiMjdjYjk1NmYxODk2ZDYwMmI0MDY3In19fQ==\""
			+ "\r\n  },"
			+ "\r\n  \"tiny\": {"
			+ "\r\n   \"lore\": [\"&eHolds up to &b9 Item Stacks&e!\"],"
			+ "\r\n   \"displayname\": \"&aTiny &6Backpack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNmY2OGQ1MDliNWQxNjY5Yjk3MWRkMWQ0ZGYyZTQ3ZTE5YmNiMWIzM2JmMWE3ZmYxZGRhMjliZmM2ZjllYmYifX19\""
			+ "\r\n  },"
			+ "\r\n  \"medium\": {"
			+ "\r\n   \"lore\": [\"&eHolds up to &b27 Item Stacks&e!\"],"
			+ "\r\n   \"displayname\": \"&eMedium &6Backpack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDUyY2VlZDA2NDgzNWVhMjMyZTY1NmE3M2Y4MmVkNzYxODI3ODU5YzkxMzQ0OTMxNGI4ZmQyMWIzZDExZDYifX19\""
			+ "\r\n  }"
			+ "\r\n },"
			+ "\r\n \"gui\": {"
			+ "\r\n  \"small\": {\"title\": \"&2Small &6Backpack\"},"
			+ "\r\n  \"general\": {"
			+ "\r\n   \"background\": {"
			+ "\r\n    \"damage\": 7,"
			+ "\r\n    \"material\": \"stained_glass_pane\""
			+ "\r\n   },"
			+ "\r\n   \"filters\": {"
			+ "\r\n    \"name_ascending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&bascending&7: &9A-Z\"],"
			+ "\r\n     \"displayname\": \"&eSort by Name\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTY3ZDgxM2FlN2ZmZTViZTk1MWE0ZjQxZjJhYTYxOWE1ZTM4OTRlODVlYTVkNDk4NmY4NDk0OWM2M2Q3NjcyZSJ9fX0=\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&bascending&7: &9A-Z\"],"
			+ "\r\n      \"displayname\": \"&eSort by Name\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmFjNThiMWEzYjUzYjk0ODFlMzE3YTFlYTRmYzVlZWQ2YmFmY2E3YTI1ZTc0MWEzMmU0ZTNjMjg0MTI3OGMifX19\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"amount_descending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&bdescending&7: &99-0\"],"
			+ "\r\n     \"displayname\": \"&eSort by Amount\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTY3Y2FmNzU5MWIzOGUxMjVhODAxN2Q1OGNmYzY0MzNiZmFmODRjZDQ5OWQ3OTRmNDFkMTBiZmYyZTViODQwIn19fQ==\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&bdescending&7: &99-0\"],"
			+ "\r\n      \"displayname\": \"&eSort by Amount\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTE5MjhlMWJmZDg2YTliNzkzOTdjNGNiNGI2NWVmOTlhZjQ5YjdkNWY3OTU3YWQ2MmMwYzY5OWE2MjJjZmJlIn19fQ==\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"amount_ascending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&bascending&7: &90-9\"],"
			+ "\r\n     \"displayname\": \"&eSort by Amount\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMGViZTdlNTIxNTE2OWE2OTlhY2M2Y2VmYTdiNzNmZGIxMDhkYjg3YmI2ZGFlMjg0OWZiZTI0NzE0YjI3In19fQ==\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&bascending&7: &90-9\"],"
			+ "\r\n      \"displayname\": \"&eSort by Amount\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNTVhMjI0ODA3NjkzOTc4ZWQ4MzQzNTVmOWU1MTQ1ZjljNTZlZjY4Y2Y2ZjJjOWUxNzM0YTQ2ZTI0NmFhZTEifX19\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"name_descending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&bdescending&7: &9Z-A\"],"
			+ "\r\n     \"displayname\": \"&eSort by Name\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTA1ODJiOWI1ZDk3OTc0YjExNDYxZDYzZWNlZDg1ZjQzOGEzZWVmNWRjMzI3OWY5YzQ3ZTFlMzhlYTU0YWU4ZCJ9fX0=\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&bdescending&7: &9Z-A\"],"
			+ "\r\n      \"displayname\": \"&eSort by Name\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGU5MTIwMGRmMWNhZTUxYWNjMDcxZjg1YzdmN2Y1Yjg0NDlkMzliYjMyZjM2M2IwYWE1MWRiYzg1ZDEzM2UifX19\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"name_input\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"sign\","
			+ "\r\n     \"lore\": ["
			+ "\r\n      \"&eCurrent filter: &f${current_filter}\","
			+ "\r\n      \"&bRight Click to clear\","
			+ "\r\n      \"&bLeft click to edit\""
			+ "\r\n     ],"
			+ "\r\n     \"displayname\": \"&aFilter by Name\","
			+ "\r\n     \"skull\": \"null\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"sign\","
			+ "\r\n      \"lore\": ["
			+ "\r\n       \"&eCurrent filter: &f${current_filter}\","
			+ "\r\n       \"&bRight Click to clear\","
			+ "\r\n       \"&bLeft click to edit\""
			+ "\r\n      ],"
			+ "\r\n      \"displayname\": \"&aFilter by Name\","
			+ "\r\n      \"skull\": \"null\""
			+ "\r\n     }"
			+ "\r\n    }"
			+ "\r\n   }"
			+ "\r\n  },"
			+ "\r\n  \"big\": {\"title\": \"&9Big &6Backpack\"},"
			+ "\r\n  \"large\": {\"title\": \"&4Large &6Backpack\"},"
			+ "\r\n  \"tiny\": {\"title\": \"&aTiny &6Backpack\"},"
			+ "\r\n  \"medium\": {\"title\": \"&eMedium &6Backpack\"}"
			+ "\r\n },"
			+ "\r\n \"message\": {"
			+ "\r\n  \"filter\": \"${prefix} &aPlease enter a filter: &7(up to &c32 characters&7, type '&8cancel&7' to cancel)\","
			+ "\r\n  \"expired\": \"${prefix} &cYour time to type a filter has expired. &7(&e${time_formatted}&e)\","
			+ "\r\n  \"prefix\": \"&8[&6&lBackpack&8] &7» \","
			+ "\r\n  \"success\": \"${prefix} &aApplied filter &7'&f${filter}&7'&a!\","
			+ "\r\n  \"cancelled\": \"${prefix} &cChanging filter cancelled!\","
			+ "\r\n  \"timeformat\": {"
			+ "\r\n   \"milliseconds\": \"ms\","
			+ "\r\n   \"seconds\": \"s\","
			+ "\r\n   \"hours\": \"h\","
			+ "\r\n   \"minutes\": \"min\""
			+ "\r\n  },"
			+ "\r\n  \"filter_input_deadline\": \"00:01:00.000\""
			+ "\r\n }"
			+ "\r\n}");
	}
	
	/**
	 * German counterpart with the same key tree as the English defaults. Only the display and
	 * message texts differ; skull strings, materials, damage values, time unit labels and the
	 * deadline string are the same as in the English version.
	 */
	public static JSONObject getDefaultConfigValuesDE() throws Exception {
		// The selected block under name_input is indented differently from its siblings, but the
		// braces still close it inside name_input, so the parsed structure matches the English
		// document.
		return new JSONObject("{"
			+ "\r\n \"item\": {"
			+ "\r\n  \"small\": {"
			+ "\r\n   \"lore\": [\"&eHält bis zu &b18 Items&e!\"],"
			+ "\r\n   \"displayname\": \"&2Kleiner &6Rucksack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZThlNTU0NGFmN2Y1NDg5Y2MyNzQ5MWNhNjhmYTkyMzg0YjhlYTVjZjIwYjVjODE5OGFkYjdiZmQxMmJjMmJjMiJ9fX0=\""
			+ "\r\n  },"
			+ "\r\n  \"big\": {"
			+ "\r\n   \"lore\": [\"&eHält bis zu &b36 Items&e!\"],"
			+ "\r\n   \"displayname\": \"&9Großer &6Rucksack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2FkYmNmYjI4ODIxNWE4ZDE1M2RkZmRkYjM2YmQyZWQ3YTM3YWRkMzU2NjJmODYzM2Y3MTFkMmRmY2ViNDE3YyJ9fX0=\""
			+ "\r\n  },"
			+ "\r\n  \"large\": {"
			+ "\r\n   \"lore\": [\"&eHält bis zu &b45 Items&e!\"],"
			+ "\r\n   \"displayname\": \"&4Riesiger &6Rucksack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTZjYzQ4NmMyYmUxY2I5ZGZjYjJlNTNkZDlhM2U5YTg4M2JmYWRiMjdjYjk1NmYxODk2ZDYwMmI0MDY3In19fQ==\""
			+ "\r\n  },"
			+ "\r\n  \"tiny\": {"
			+ "\r\n   \"lore\": [\"&eHält bis zu &b9 Items&e!\"],"
			+ "\r\n   \"displayname\": \"&aWinziger &6Rucksack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNmY2OGQ1MDliNWQxNjY5Yjk3MWRkMWQ0ZGYyZTQ3ZTE5YmNiMWIzM2JmMWE3ZmYxZGRhMjliZmM2ZjllYmYifX19\""
			+ "\r\n  },"
			+ "\r\n  \"medium\": {"
			+ "\r\n   \"lore\": [\"&eHält bis zu &b27 Items&e!\"],"
			+ "\r\n   \"displayname\": \"&eNormaler &6Rucksack\","
			+ "\r\n   \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDUyY2VlZDA2NDgzNWVhMjMyZTY1NmE3M2Y4MmVkNzYxODI3ODU5YzkxMzQ0OTMxNGI4ZmQyMWIzZDExZDYifX19\""
			+ "\r\n  }"
			+ "\r\n },"
			+ "\r\n \"gui\": {"
			+ "\r\n  \"small\": {"
			+ "\r\n   \"title\": \"&2Kleiner &6Rucksack\""
			+ "\r\n  },"
			+ "\r\n  \"big\": {"
			+ "\r\n   \"title\": \"&9Großer &6Rucksack\""
			+ "\r\n  },"
			+ "\r\n  \"large\": {"
			+ "\r\n   \"title\": \"&4Riesiger &6Rucksack\""
			+ "\r\n  },"
			+ "\r\n  \"tiny\": {"
			+ "\r\n   \"title\": \"&aWinziger &6Rucksack\""
			+ "\r\n  },"
			+ "\r\n  \"medium\": {"
			+ "\r\n   \"title\": \"&eNormaler &6Rucksack\""
			+ "\r\n  },"
			+ "\r\n  \"general\": {"
			+ "\r\n   \"background\": {"
			+ "\r\n    \"damage\": 7,"
			+ "\r\n    \"material\": \"stained_glass_pane\""
			+ "\r\n   },"
			+ "\r\n   \"filters\": {"
			+ "\r\n    \"name_ascending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&baufsteigend&7: &9A-Z\"],"
			+ "\r\n     \"displayname\": \"&eSortiere nach Namen\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTY3ZDgxM2FlN2ZmZTViZTk1MWE0ZjQxZjJhYTYxOWE1ZTM4OTRlODVlYTVkNDk4NmY4NDk0OWM2M2Q3NjcyZSJ9fX0=\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&baufsteigend&7: &9A-Z\"],"
			+ "\r\n      \"displayname\": \"&eSortiere nach Namen\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmFjNThiMWEzYjUzYjk0ODFlMzE3YTFlYTRmYzVlZWQ2YmFmY2E3YTI1ZTc0MWEzMmU0ZTNjMjg0MTI3OGMifX19\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"amount_descending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&babsteigend&7: &99-0\"],"
			+ "\r\n     \"displayname\": \"&eSortiere nach Anzahl\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZTY3Y2FmNzU5MWIzOGUxMjVhODAxN2Q1OGNmYzY0MzNiZmFmODRjZDQ5OWQ3OTRmNDFkMTBiZmYyZTViODQwIn19fQ==\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&babsteigend&7: &99-0\"],"
			+ "\r\n      \"displayname\": \"&eSortiere nach Anzahl\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTE5MjhlMWJmZDg2YTliNzkzOTdjNGNiNGI2NWVmOTlhZjQ5YjdkNWY3OTU3YWQ2MmMwYzY5OWE2MjJjZmJlIn19fQ==\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"amount_ascending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&baufsteigend&7: &90-9\"],"
			+ "\r\n     \"displayname\": \"&eSortiere nach Anzahl\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMGViZTdlNTIxNTE2OWE2OTlhY2M2Y2VmYTdiNzNmZGIxMDhkYjg3YmI2ZGFlMjg0OWZiZTI0NzE0YjI3In19fQ==\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&baufsteigend&7: &90-9\"],"
			+ "\r\n      \"displayname\": \"&eSortiere nach Anzahl\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNTVhMjI0ODA3NjkzOTc4ZWQ4MzQzNTVmOWU1MTQ1ZjljNTZlZjY4Y2Y2ZjJjOWUxNzM0YTQ2ZTI0NmFhZTEifX19\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"name_descending\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"skull_item\","
			+ "\r\n     \"lore\": [\"&babsteigend&7: &9Z-A\"],"
			+ "\r\n     \"displayname\": \"&eSortiere nach Namen\","
			+ "\r\n     \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTA1ODJiOWI1ZDk3OTc0YjExNDYxZDYzZWNlZDg1ZjQzOGEzZWVmNWRjMzI3OWY5YzQ3ZTFlMzhlYTU0YWU4ZCJ9fX0=\","
			+ "\r\n     \"selected\": {"
			+ "\r\n      \"damage\": 0,"
			+ "\r\n      \"material\": \"skull_item\","
			+ "\r\n      \"lore\": [\"&babsteigend&7: &9Z-A\"],"
			+ "\r\n      \"displayname\": \"&eSortiere nach Namen\","
			+ "\r\n      \"skull\": \"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGU5MTIwMGRmMWNhZTUxYWNjMDcxZjg1YzdmN2Y1Yjg0NDlkMzliYjMyZjM2M2IwYWE1MWRiYzg1ZDEzM2UifX19\""
			+ "\r\n     }"
			+ "\r\n    },"
			+ "\r\n    \"name_input\": {"
			+ "\r\n     \"damage\": 0,"
			+ "\r\n     \"material\": \"sign\","
			+ "\r\n     \"lore\": ["
			+ "\r\n      \"&eAktueller Filter: &f${current_filter}\","
			+ "\r\n      \"&bRechtsklick um zu löschen\","
			+ "\r\n      \"&bLinksklick um zu bearbeiten\""
			+ "\r\n     ],"
			+ "\r\n     \"displayname\": \"&aFiltere nach Name\","
			+ "\r\n     \"skull\": \"null\","
			+ "\r\n      \"selected\": {"
			+ "\r\n       \"damage\": 0,"
			+ "\r\n       \"material\": \"sign\","
			+ "\r\n       \"lore\": ["
			+ "\r\n        \"&eAktueller Filter: &f${current_filter}\","
			+ "\r\n        \"&bRechtsklick um zu löschen\","
			+ "\r\n        \"&bLinksklick um zu bearbeiten\""
			+ "\r\n       ],"
			+ "\r\n       \"displayname\": \"&aFiltere nach Name\","
			+ "\r\n       \"skull\": \"null\""
			+ "\r\n     }"
			+ "\r\n    }"
			+ "\r\n   }"
			+ "\r\n  }"
			+ "\r\n },"
			+ "\r\n \"message\": {"
			+ "\r\n  \"filter\": \"${prefix} &aBitte gib einen Filter ein: &7(bis zu &c32 Zeichen&7, '&8cancel&7' eingeben um abzubrechen)\","
			+ "\r\n  \"expired\": \"${prefix} &cDeine Zeit, um einen Filter zu wählen, ist abgelaufen. &7(&e${time_formatted}&e)\","
			+ "\r\n  \"prefix\": \"&8[&6&lBackpacks&8] &7» \","
			+ "\r\n  \"success\": \"${prefix} &aFilter angewendet: &7'&f${filter}&7'&a!\","
			+ "\r\n  \"cancelled\": \"${prefix} &cFilterbearbeitung abgebrochen!\","
			+ "\r\n  \"timeformat\": {"
			+ "\r\n   \"milliseconds\": \"ms\","
			+ "\r\n   \"seconds\": \"s\","
			+ "\r\n   \"hours\": \"h\","
			+ "\r\n   \"minutes\": \"min\""
			+ "\r\n  },"
			+ "\r\n  \"filter_input_deadline\": \"00:01:00.000\""
			+ "\r\n }"
			+ "\r\n}");
	}
	
	/**
	 * Default crafting recipes for each backpack size, parsed again on every call. Each entry has
	 * an enabled flag, a method string, a shape with three rows under the keys "0", "1" and "2",
	 * and an ingredients map from each shape letter to a material name. Every letter used in a
	 * shape has an ingredient entry. Parse failures would surface as the unchecked JSONException.
	 */
	public static JSONObject getDefaultRecipesValues() {
		// Each row is three characters wide, so a shape covers nine cells. For example, tiny's
		// aaa, aba, aaa gives eight a cells and one b cell, meaning eight leather around one
		// chest. small's bab, aca, bab puts the chest in the centre, leather at the four edge
		// midpoints and iron ingots in the four corners.
		return new JSONObject("{\r\n" + 
				"	\"small\": {\r\n" + 
				"		\"enabled\":true,\r\n" +
				"		\"shape\": {\r\n" + 
				"			\"0\": \"bab\",\r\n" + 
				"			\"1\": \"aca\",\r\n" + 
				"			\"2\": \"bab\"\r\n" + 
				"		},\r\n" + 
				"		\"method\": \"shaped\",\r\n" + 
				"		\"ingredients\": {\r\n" + 
				"			\"a\": \"leather\",\r\n" + 
				"			\"b\": \"iron_ingot\",\r\n" + 
				"			\"c\": \"chest\"\r\n" + 
				"		}\r\n" + 
				"	},\r\n" + 
				"	\"big\": {\r\n" + 
				"		\"enabled\":true,\r\n" +
				"		\"shape\": {\r\n" + 
				"			\"0\": \"aba\",\r\n" + 
				"			\"1\": \"cdc\",\r\n" + 
				"			\"2\": \"aaa\"\r\n" + 
				"		},\r\n" + 
				"		\"method\": \"shaped\",\r\n" + 
				"		\"ingredients\": {\r\n" + 
				"			\"a\": \"diamond\",\r\n" + 
				"			\"b\": \"nether_star\",\r\n" + 
				"			\"c\": \"leather\",\r\n" + 
				"			\"d\": \"chest\"\r\n" + 
				"		}\r\n" + 
				"	},\r\n" + 
				"	\"large\": {\r\n" + 
				"		\"enabled\":true,\r\n" +
				"		\"shape\": {\r\n" + 
				"			\"0\": \"aba\",\r\n" + 
				"			\"1\": \"cdc\",\r\n" + 
				"			\"2\": \"aea\"\r\n" + 
				"		},\r\n" + 
				"		\"method\": \"shaped\",\r\n" + 
				"		\"ingredients\": {\r\n" + 
				"			\"a\": \"diamond\",\r\n" + 
				"			\"b\": \"eye_of_ender\",\r\n" + 
				"			\"c\": \"nether_star\",\r\n" + 
				"			\"d\": \"ender_chest\",\r\n" + 
				"			\"e\": \"ender_pearl\"\r\n" + 
				"		}\r\n" + 
				"	},\r\n" + 
				"	\"tiny\": {\r\n" + 
				"		\"enabled\":true,\r\n" +
				"		\"shape\": {\r\n" + 
				"			\"0\": \"aaa\",\r\n" + 
				"			\"1\": \"aba\",\r\n" + 
				"			\"2\": \"aaa\"\r\n" + 
				"		},\r\n" + 
				"		\"method\": \"shaped\",\r\n" + 
				"		\"ingredients\": {\r\n" + 
				"			\"a\": \"leather\",\r\n" + 
				"			\"b\": \"chest\"\r\n" + 
				"		}\r\n" + 
				"	},\r\n" + 
				"	\"medium\": {\r\n" + 
				"		\"enabled\":true,\r\n" +
				"		\"shape\": {\r\n" + 
				"			\"0\": \"aaa\",\r\n" + 
				"			\"1\": \"bcb\",\r\n" + 
				"			\"2\": \"aaa\"\r\n" + 
				"		},\r\n" + 
				"		\"method\": \"shaped\",\r\n" + 
				"		\"ingredients\": {\r\n" + 
				"			\"a\": \"gold_ingot\",\r\n" + 
				"			\"b\": \"leather\",\r\n" + 
				"			\"c\": \"chest\"\r\n" + 
				"		}\r\n" + 
				"	}\r\n" + 
				"}");
	}
}
