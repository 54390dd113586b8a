/*
 * Shows a backpack as a chest window: its top rows hold items, and its last row is a bar of
 * background panes with five buttons for amount ascending, amount descending, name input, name
 * descending and name ascending. Clicks arrive through invClick. A storage click triggers a
 * delayed sweep that moves nested backpacks out. A button click goes to applyFilter, which takes a
 * snapshot of storage, packs it from slot 0 in the chosen order, redraws the buttons with select
 * and saves into usingItemstack. The name input closes the window, registers in
 * BackpackListener.TYPING_FILTER and waits for setInput or a timed expiry. Both BackpackListener
 * maps are keyed by player, so withPlayer must run before any method that uses player, as load
 * does before opening.
 */
package org.ixbetec.backpacks.backpack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.ixbetec.backpacks.Main;
import org.ixbetec.backpacks.filters.FilterType;
import org.ixbetec.backpacks.language.LanguageUtils;
import org.ixbetec.backpacks.listener.BackpackListener;
import org.ixbetec.backpacks.nbt.NBTUtils;

public class BackpackInventory
{
    /**
     * Storage rows only, one less than the window's rows; size is looked up from this count.
     */
    private final int rows;
    private final BackpackInventorySize size;
    private final Inventory inv;
    private FilterType activeFilter;
    /**
     * Last keyword passed to setInput; it is not reset when the filter goes back to NONE.
     */
    private String filter;
    /**
     * The backpack item this window was opened from; filter changes and closing save into it.
     */
    public ItemStack usingItemstack;

    private Player player;
    /**
     * Hotbar slot held when withPlayer ran; invClose writes the backpack item back into this slot.
     */
    private int heldSlot;
    /**
     * Button slots in the bar, which the constructor places two slots apart.
     */
    private int amountAscSlot, amountDescSlot, nameAscSlot, nameDescSlot,
            inputSlot;
    /**
     * False from the start of a name input until setInput receives text; the expiry task acts only
     * while it is false.
     */
    private boolean inputDone;

    protected BackpackInventory(int rows)
    {
        this.rows = rows;
        // rows must equal some size's storage rows (1 to 5); otherwise size is null and the next
        // statement throws.
        this.size = BackpackInventorySize.fromSpaceRows(rows);
        this.inv = Bukkit.createInventory(
                null,
                size.getSlotCount(),
                LanguageUtils.getString("gui." + size.name().toLowerCase()
                        + ".title"));
        // New windows start unsorted with the input flag set, so an expiry task finds nothing to
        // do.
        this.activeFilter = FilterType.NONE;

        // The bar starts right after storage. For MEDIUM there are 27 storage slots, so the
        // buttons sit at 27, 29, 31, 33 and 35 of 36 slots, and nameAsc takes the last slot.
        this.amountAscSlot = this.size.getSpaceCount();

        this.inputDone = true;
        this.amountDescSlot = this.amountAscSlot + 2;
        this.inputSlot = this.amountDescSlot + 2;
        this.nameDescSlot = this.inputSlot + 2;
        this.nameAscSlot = this.nameDescSlot + 2;

        // Background fills the whole bar first, and the five buttons then overwrite their slots.
        for (int i = this.amountAscSlot; i < this.size.getSlotCount(); i++)
        {
            this.set(i, Main.getBackground());
        }

        this.set(this.amountAscSlot,
                Main.getFilterItem(FilterType.AMOUNT_ASCENDING));
        this.set(this.amountDescSlot,
                Main.getFilterItem(FilterType.AMOUNT_DESCENDING));

        this.set(this.nameAscSlot, Main.getFilterItem(FilterType.NAME_ASCENDING));
        this.set(this.nameDescSlot,
                Main.getFilterItem(FilterType.NAME_DESCENDING));

        this.set(this.inputSlot, Main.getInputFilterItem("<empty>"));
    }

    /**
     * Builds an empty window for size through asBackpack and binds the player before opening it.
     * It then registers the window in BackpackListener.OPENED under that player.
     */
    public static BackpackInventory load(ItemStack itemStack,
            BackpackInventorySize size, Player p)
    {
        BackpackInventory inv = size.asBackpack();
        inv.withPlayer(p);
        inv.usingItemstack = itemStack;
        p.openInventory(inv.inv);
        BackpackListener.OPENED.put(p, inv);
        return inv;
    }

    /**
     * Snapshot of storage only, keyed 0 to spaceCount-1; empty slots map to null. Filters read it
     * before clear, so the old items survive the wipe.
     */
    public Map<Integer, ItemStack> getStacks()
    {
        Map<Integer, ItemStack> map = new HashMap<>();
        for (int i = 0; i < this.size.getSpaceCount(); i++)
        {
            map.put(i, inv.getItem(i));
        }
        return map;
    }

    public Player getPlayer()
    {
        return this.player;
    }

    /**
     * Only without an active filter: any backpack item found in storage is moved to the player's
     * inventory; what does not fit there stays in its slot.
     */
    public void updateAlignment()
    {
        // A sorted or searched layout is left untouched.
        if (this.activeFilter != FilterType.NONE)
            return;

        for (int i = 0; i < this.size.getSpaceCount(); i++)
        {
            ItemStack itemStack = inv.getItem(i);
            if (Main.getSizeByItem(itemStack) != null)
            {
                // addItem reports leftovers by argument index, so get(0) is null when everything
                // fit, and setting null empties the slot.
                inv.setItem(i, player.getInventory().addItem(itemStack).get(0));
            }
        }
    }

    public void setInput(String input)
    {
        // null cancels the search: the window is closed and the button reset to "<empty>".
        // show(true) then reopens it with NONE applied, and updateInventory resends the player's
        // view.
        if (input == null)
        {
            this.player.closeInventory();
            this.set(this.inputSlot, Main.getInputFilterItem("<empty>"));
            this.show(true);
            this.player.updateInventory();
            return;
        }

        if (BackpackListener.TYPING_FILTER.containsKey(player))
        {
            BackpackListener.TYPING_FILTER.remove(player);
        }
        // Text that arrives after expiry, or after another filter took over, only ends the typing
        // state.
        if (this.activeFilter != FilterType.INPUT_NAME)
        {
            return;
        }

        this.inputDone = true;
        this.set(this.inputSlot, Main.getInputFilterItem(input));
        // The glint marks the button as active while it shows the keyword.
        this.ench(this.inputSlot);

        Map<Integer, String> map = new HashMap<>();
        Map<Integer, ItemStack> stacks = new HashMap<>();
        for (int slot : this.getStacks().keySet())
        {
            ItemStack itemStack = this.inv.getItem(slot);
            if (itemStack == null)
                continue;

            stacks.put(slot, itemStack);
            // Only spaces split words here, so underscores stay: DIAMOND_SWORD becomes
            // "Diamond_sword".
            String name = upperFirst(itemStack.getType().name());

            if (itemStack.hasItemMeta())
            {
                String displayName = itemStack.getItemMeta().getDisplayName();
                if (displayName != null)
                    name = displayName;
            }

            map.put(slot, name);
        }

        this.filter = input;
        // The helper returns storage slots in result order, and items are packed from slot 0 in
        // that order. A list 4, 1 puts slot 4's item in 0 and slot 1's item in 1; every other slot
        // stays air after clear.
        List<Integer> sorted = Main.sortIntStrMapByKeyword(map, input);
        this.clear();

        for (int i = 0; i < sorted.size(); i++)
        {
            this.inv.setItem(i, stacks.get(sorted.get(i)));
        }
        // Reopens with the filter kept, which draws all sort buttons plain.
        this.show();
    }

    /**
     * Capitalises each space-separated word and lowercases the rest. Each word gets a leading
     * space and the first space is removed, so "DIAMOND SWORD" builds " Diamond Sword" and returns
     * "Diamond Sword". Empty words from repeated spaces add nothing.
     */
    private String upperFirst(String s)
    {
        StringBuilder b = new StringBuilder();
        String[] parts = s.split(" ");

        for (String word : parts)
        {
            b.append(word.length() >= 1 ? " " + word.substring(0, 1).toUpperCase()
                    + word.substring(1).toLowerCase() : "");
        }
        return b.toString().replaceFirst(" ", "");
    }

    public void requestInput()
    {
        // Closing frees the player's screen; setInput or the expiry task reopens the window later.
        this.player.closeInventory();
        // The entry stays until setInput or the expiry below removes it.
        BackpackListener.TYPING_FILTER.put(player, this);
        this.player.sendMessage(LanguageUtils.getString("message.filter"));

        // The deadline is in milliseconds: the delay below turns it into ticks of 50 ms, and the
        // message text shows it as a duration.
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                // Runs once after the delay. It acts only if the search is still waiting, so text
                // that arrived in time, or a switch to another filter, makes it do nothing.
                if (activeFilter == FilterType.INPUT_NAME && !inputDone)
                {
                    // In UTC the deadline read as a time of day equals the duration itself; any
                    // other zone would shift the hours. The fields wrap at one day. For example,
                    // 90500 ms reads as 0 hours, 1 minute, 30 seconds and 500 milliseconds, and
                    // the zero hours part is left out.
                    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    c.setTimeInMillis(LanguageUtils
                            .getLong("message.filter_input_deadline"));

                    StringBuilder b = new StringBuilder();
                    int hours = c.get(Calendar.HOUR_OF_DAY);
                    int minutes = c.get(Calendar.MINUTE);
                    int seconds = c.get(Calendar.SECOND);
                    int milliseconds = c.get(Calendar.MILLISECOND);

                    if (hours > 0)
                        b.append(" " + hours + " "
                                + LanguageUtils.getString("message.timeformat.hours"));

                    if (minutes > 0)
                        b.append(" " + minutes
                                + " "
                                + LanguageUtils.getString("message.timeformat.minutes"));

                    if (seconds > 0)
                        b.append(" " + seconds
                                + " "
                                + LanguageUtils.getString("message.timeformat.seconds"));

                    if (milliseconds > 0)
                        b.append(" " + milliseconds
                                + " "
                                + LanguageUtils.getString("message.timeformat.milliseconds"));

                    // Unregisters the typing state and reports the formatted time through
                    // ${time_formatted}. show(true) then reopens the window with the filter reset
                    // to NONE before the buttons are redrawn.
                    BackpackListener.TYPING_FILTER.remove(player);
                    player.sendMessage(LanguageUtils
                            .getString("message.expired").replace(
                                    "${time_formatted}", b.toString().trim()));
                    show(true);
                    ench(inputSlot);
                    select(FilterType.NONE);
                }
                else
                {
                    this.cancel();
                }
            }
        }.runTaskLater(Main.instance,
                LanguageUtils.getLong("message.filter_input_deadline") / 50);
    }

    /**
     * Gives the item in slot an enchantment glint without listing it: level-1 DURABILITY past
     * level limits, with the enchantment tooltip hidden. The slot must hold an item, or
     * getItemMeta is called on null.
     */
    void ench(int slot)
    {
        ItemStack itemStack = this.inv.getItem(slot);
        ItemMeta itemMeta = itemStack.getItemMeta();

        itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        itemMeta.addEnchant(Enchantment.DURABILITY, 1, true);

        itemStack.setItemMeta(itemMeta);
        this.set(slot, itemStack);
    }

    /**
     * Removes that glint; the HIDE_ENCHANTS flag stays on the item, and the slot must hold an
     * item.
     */
    void unench(int slot)
    {
        ItemStack itemStack = this.inv.getItem(slot);
        ItemMeta itemMeta = itemStack.getItemMeta();

        itemMeta.removeEnchant(Enchantment.DURABILITY);
        itemStack.setItemMeta(itemMeta);
        this.set(slot, itemStack);
    }

    /**
     * Redraws one sort button from language data. undo picks the plain look under
     * gui.general.filters.<type>.; false picks its selected. child, e.g.
     * gui.general.filters.name_ascending.selected.material. Any other type, including NONE and
     * INPUT_NAME, maps to -1 and draws nothing.
     */
    void select(FilterType type, boolean undo)
    {
        int slot = -1;
        switch (type)
        {
            case NAME_ASCENDING:
                slot = this.nameAscSlot;
                break;

            case NAME_DESCENDING:
                slot = this.nameDescSlot;
                break;

            case AMOUNT_ASCENDING:
                slot = this.amountAscSlot;
                break;

            case AMOUNT_DESCENDING:
                slot = this.amountDescSlot;
                break;

            default:
                slot = -1;
                break;
        }

        if (slot == -1)
            return;

        String path = "gui.general.filters." + type.name().toLowerCase() + "."
                + ((undo) ? "" : "selected.");
        ItemStack itemStack = new ItemStack(
                LanguageUtils.<Material> getT(path + "material"), 1,
                LanguageUtils.getShort(path + "damage"));

        // A skull replaces the item only when the key exists, is not the text "null" and the
        // material is SKULL_ITEM; the display name and lore are then set on the skull.
        if (LanguageUtils.has(path + "skull")
                && !LanguageUtils.getString(path + "skull").equalsIgnoreCase(
                        "null")
                && LanguageUtils.<Material> getT(path + "material") == Material.SKULL_ITEM)
        {
            itemStack = Main.getSkull(LanguageUtils.getString(path + "skull"));
        }

        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(LanguageUtils.getString(path + "displayname"));
        itemMeta.setLore(Main.list(LanguageUtils.getCompound(path + "lore")
                .as(new String[0][]).getValue()));

        itemStack.setItemMeta(itemMeta);
        this.set(slot, itemStack);
    }

    /**
     * Draws every type in FilterType.names() plain, then type selected, so at most one sort button
     * is highlighted; NONE leaves them all plain.
     */
    void select(FilterType type)
    {
        for (FilterType t : FilterType.names())
        {
            select(t, true);
        }
        select(type, false);
    }

    /**
     * The checks are separate ifs, but only the branch equal to filter runs before the save at the
     * end. Choosing the active filter again turns it off through a recursive NONE call, which
     * saves on its own before the return.
     */
    public void applyFilter(FilterType filter)
    {
        if (filter == FilterType.INPUT_NAME)
        {
            if (this.activeFilter == FilterType.INPUT_NAME)
            {
                this.applyFilter(FilterType.NONE);
                return;
            }

            // Input pending: the sort buttons are cleared, the input button glows, and
            // requestInput closes the window.
            this.inputDone = false;
            this.activeFilter = filter;
            this.ench(this.inputSlot);
            select(FilterType.NONE);
            requestInput();
        }

        // NONE only resets the buttons; items keep their current arrangement.
        if (filter == FilterType.NONE)
        {
            this.activeFilter = filter;
            this.unench(this.inputSlot);
            select(FilterType.NONE);
        }

        if (filter == FilterType.AMOUNT_ASCENDING)
        {
            if (this.activeFilter == FilterType.AMOUNT_ASCENDING)
            {
                this.applyFilter(FilterType.NONE);
                return;
            }

            this.activeFilter = filter;
            this.unench(this.inputSlot);
            select(filter);

            // Maps each non-empty storage slot to its stack size.
            Map<Integer, Integer> map = new HashMap<>();
            Map<Integer, ItemStack> slots = this.getStacks();

            for (int slot : slots.keySet())
            {
                if (slots.get(slot) == null)
                    continue;
                map.put(slot, slots.get(slot).getAmount());
            }

            // The layout follows the key order of the returned map, with true for this ascending
            // button. Keys 3, 0, 5 put slot 3's stack in 0, slot 0's in 1 and slot 5's in 2, and
            // every other storage slot becomes air.
            Map<Integer, Integer> sorted = Main
                    .sortIntIntMapByValues(map, true);
            this.clear();

            List<Integer> keyset = new ArrayList<>(sorted.keySet());

            for (int i = 0; i < sorted.size(); i++)
            {
                this.set(i, slots.get(keyset.get(i)));
            }
        }

        if (filter == FilterType.AMOUNT_DESCENDING)
        {
            if (this.activeFilter == FilterType.AMOUNT_DESCENDING)
            {
                this.applyFilter(FilterType.NONE);
                return;
            }

            // A pending name input is cancelled first: setInput(null) closes the window, reopens
            // it and applies NONE, and this branch then continues.
            if (this.activeFilter == FilterType.INPUT_NAME)
            {
                this.setInput(null);
            }

            this.activeFilter = filter;
            this.unench(this.inputSlot);
            select(filter);

            Map<Integer, Integer> map = new HashMap<>();
            Map<Integer, ItemStack> slots = this.getStacks();

            for (int slot : slots.keySet())
            {
                if (slots.get(slot) == null)
                    continue;

                map.put(slot, slots.get(slot).getAmount());
            }

            // false for descending; the stacks are packed from slot 0 the same way as above.
            Map<Integer, Integer> sorted = Main.sortIntIntMapByValues(map,
                    false);
            this.clear();

            List<Integer> keyset = new ArrayList<>(sorted.keySet());

            for (int i = 0; i < sorted.size(); i++)
            {
                this.set(i, slots.get(keyset.get(i)));
            }
        }

        if (filter == FilterType.NAME_ASCENDING)
        {
            if (this.activeFilter == FilterType.NAME_ASCENDING)
            {
                this.applyFilter(FilterType.NONE);
                return;
            }

            this.activeFilter = filter;
            this.unench(this.inputSlot);
            select(filter);

            Map<Integer, String> map = new HashMap<>();
            Map<Integer, ItemStack> slots = this.getStacks();

            for (int slot : slots.keySet())
            {
                ItemStack itemStack = slots.get(slot);
                if (itemStack == null)
                    continue;

                String displayname;

                // Items without a display name are named by their type, e.g. "DIAMOND_SWORD"
                // becomes "Diamond Sword".
                if (!itemStack.hasItemMeta() || itemStack.getItemMeta().getDisplayName() == null)
                    displayname = upperFirst(itemStack.getType().name()
                            .replace("_", " "));
                else
                    displayname = itemStack.getItemMeta().getDisplayName();

                map.put(slot, displayname);
            }

            // Name order uses true here and false in the descending branch; stacks are packed from
            // slot 0 by key order.
            Map<Integer, String> sorted = Main.sortIntStrMapByValues(map, true);
            this.clear();

            List<Integer> keyset = new ArrayList<>(sorted.keySet());

            for (int i = 0; i < sorted.size(); i++)
            {
                this.set(i, slots.get(keyset.get(i)));
            }
        }

        if (filter == FilterType.NAME_DESCENDING)
        {
            if (this.activeFilter == FilterType.NAME_DESCENDING)
            {
                this.applyFilter(FilterType.NONE);
                return;
            }

            this.activeFilter = filter;
            this.unench(this.inputSlot);
            select(filter);

            Map<Integer, String> map = new HashMap<>();
            Map<Integer, ItemStack> slots = this.getStacks();

            for (int slot : slots.keySet())
            {
                ItemStack itemStack = slots.get(slot);
                if (itemStack == null)
                    continue;

                String displayname;
                // Same naming rule as the ascending branch, with underscores turned into spaces
                // first.
                if (!itemStack.hasItemMeta() || itemStack.getItemMeta().getDisplayName() == null)
                    displayname = upperFirst(itemStack.getType().name()
                            .replace("_", " "));
                else
                    displayname = itemStack.getItemMeta().getDisplayName();

                map.put(slot, displayname);
            }

            Map<Integer, String> sorted = Main.sortIntStrMapByValues(map, false);
            this.clear();

            List<Integer> keyset = new ArrayList<>(sorted.keySet());

            for (int i = 0; i < sorted.size(); i++)
            {
                this.set(i, slots.get(keyset.get(i)));
            }
        }

        // Every path that reaches here passes usingItemstack and this to NBTUtils.saveNBT.
        NBTUtils.saveNBT(this.usingItemstack, this);
    }

    /**
     * Uses AIR stacks because set ignores null.
     */
    private void clear()
    {
        for (int i = 0; i < this.size.getSpaceCount(); i++)
        {
            this.set(i, new ItemStack(Material.AIR));
        }
    }

    public FilterType activeFilter()
    {
        return this.activeFilter;
    }

    public String getInputFilter()
    {
        return this.filter;
    }

    public int getRows()
    {
        return this.rows;
    }

    public BackpackInventorySize getBackpackSize()
    {
        return this.size;
    }

    /**
     * Ignores null, so it cannot empty a slot; returns this for chaining.
     */
    public BackpackInventory set(int i, ItemStack is)
    {
        if (is != null)
        {
            this.inv.setItem(i, is);
        }
        return this;
    }

    public void show()
    {
        this.show(false);
    }

    /**
     * Reopens the window and registers this instance for the player again. reset=true also sets
     * the filter to NONE; otherwise the active filter stays and its button is redrawn.
     */
    public void show(boolean reset)
    {
        // The entry is put after openInventory, so it stands even if opening the window removed
        // it.
        this.player.openInventory(this.inv);

        if (BackpackListener.OPENED.containsKey(this.player))
        {
            BackpackListener.OPENED.remove(this.player);
        }

        BackpackListener.OPENED.put(this.player, this);

        if (reset)
        {
            this.applyFilter(FilterType.NONE);
        }
        else
        {
            // Keeps the layout and only redraws the sort buttons for the active filter.
            this.select(this.activeFilter);
        }
    }

    /**
     * Saves the contents into the backpack item and puts it back in the hotbar slot it was opened
     * from.
     */
    public void invClose(InventoryCloseEvent e)
    {
        // The stack returned by saveNBT replaces usingItemstack and goes into the remembered
        // hotbar slot, overwriting whatever is there now.
        usingItemstack = NBTUtils.saveNBT(usingItemstack, this);
        this.player.getInventory().setItem(this.heldSlot, usingItemstack);
        BackpackListener.OPENED.remove(this.player);
    }

    public void invClick(InventoryClickEvent e)
    {
        try
        {
            // In the player's own inventory, only a click on a backpack item is cancelled; every
            // other click there goes through.
            if (e.getClickedInventory() == e.getWhoClicked().getInventory())
            {
                ItemStack itemStack = e.getClickedInventory().getItem(
                        e.getSlot());
                if (Main.getSizeByItem(itemStack) != null)
                {
                    e.setCancelled(true);
                }
                return;
            }

            // Slots at or beyond spaceCount belong to the bar.
            boolean hasClickedFilters = e.getSlot() >= this.size
                    .getSpaceCount();

            if (!hasClickedFilters)
            {
                // Runs one tick later because the event fires before the click changes the
                // inventory; a backpack just placed in storage is then moved out.
                new BukkitRunnable()
                {
                    @Override
                    public void run()
                    {
                        updateAlignment();
                    }
                }.runTaskLater(Main.instance, 1L);
            }
            else
            {
                // Bar clicks are cancelled so buttons and background can't be taken; background
                // slots match no branch and do nothing.
                e.setCancelled(true);

                int slot = e.getSlot();

                if (slot == this.amountAscSlot)
                {
                    applyFilter(FilterType.AMOUNT_ASCENDING);
                }
                else if (slot == this.amountDescSlot)
                {
                    applyFilter(FilterType.AMOUNT_DESCENDING);
                }
                else if (slot == this.inputSlot)
                {
                    // A plain left click (PICKUP_ALL) starts the input, or turns it off when it is
                    // already active. Any other action, such as a right click, cancels it through
                    // setInput(null).
                    if (e.getAction() == InventoryAction.PICKUP_ALL)
                    {
                        applyFilter(FilterType.INPUT_NAME);
                    }
                    else
                    {
                        this.setInput(null);
                    }
                }
                else if (slot == this.nameAscSlot)
                {
                    applyFilter(FilterType.NAME_ASCENDING);
                }
                else if (slot == this.nameDescSlot)
                {
                    applyFilter(FilterType.NAME_DESCENDING);
                }
            }
        }
        catch (Exception ex)
        {
            // An Exception is printed and not rethrown.
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the first player assigned and ignores later ones. Notes the hotbar slot that player
     * holds, which invClose puts the backpack item back into.
     */
    public BackpackInventory withPlayer(Player p)
    {
        this.player = (this.player == null) ? p : player;
        this.heldSlot = this.player.getInventory().getHeldItemSlot();
        return this;
    }
}
