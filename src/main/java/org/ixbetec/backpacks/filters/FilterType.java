/*
 * Lists the sort and filter modes; names() returns every mode except NONE, in declaration order.
 */
package org.ixbetec.backpacks.filters;

public enum FilterType {
    NAME_ASCENDING, NAME_DESCENDING,
    AMOUNT_ASCENDING, AMOUNT_DESCENDING,
    INPUT_NAME, NONE;
    
    public static FilterType[] names() {
        return new FilterType[]{NAME_ASCENDING, NAME_DESCENDING, AMOUNT_ASCENDING, AMOUNT_DESCENDING, INPUT_NAME};
    }
}
