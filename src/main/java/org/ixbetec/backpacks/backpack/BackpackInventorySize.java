/*
 * Five backpack sizes, each given by its total window rows; the last row is the filter bar, so
 * storage has one row less. MEDIUM has 4 rows, 36 slots and 27 storage slots.
 */
package org.ixbetec.backpacks.backpack;

public enum BackpackInventorySize
{
    TINY(2), SMALL(3), MEDIUM(4), BIG(5), LARGE(6);

    private final int rowCount;

    private BackpackInventorySize(int rowCount)
    {
        this.rowCount = rowCount;
    }

    public int getSize()
    {
        return this.rowCount;
    }

    public int getSlotCount()
    {
        return getSize() * 9;
    }

    public int getSpaceRows()
    {
        return getSize() - 1;
    }

    public int getSpaceCount()
    {
        return getSpaceRows() * 9;
    }

    /**
     * Passes storage rows, which fromSpaceRows uses for the reverse lookup.
     */
    public BackpackInventory asBackpack()
    {
        return new BackpackInventory(this.getSpaceRows());
    }

    /**
     * Same as the instance method.
     */
    public static BackpackInventory asBackpack(BackpackInventorySize size)
    {
        return new BackpackInventory(size.getSpaceRows());
    }

    /**
     * Reverse of getSpaceRows; a count outside 1 to 5 returns null.
     */
    public static BackpackInventorySize fromSpaceRows(int rows)
    {
        for (BackpackInventorySize candidate : BackpackInventorySize.values())
            if (candidate.getSpaceRows() == rows)
                return candidate;

        return null;
    }
}
