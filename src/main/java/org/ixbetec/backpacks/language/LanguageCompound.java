/*
 * Wraps one value of any type and converts it into new wrapped forms. as() casts the value to a
 * type the caller picks, and asString() renders it as text. Setters return the compound itself, so
 * each conversion builds a fresh compound and returns the result of setting its value.
 */
package org.ixbetec.backpacks.language;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.stream.IntStream;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public final class LanguageCompound<T> {
    @Getter @Setter
    private T value;

    // utils

    public LanguageCompound(T value) {
        this.value = value;
    }

    /**
     * Starts with a null value, which the conversions then overwrite.
     */
    protected LanguageCompound() { // auto nullify
        this.value = null;
    }

    public Class<?> getClazz() {
        // Throws NullPointerException when the value is null.
        return value.getClass();
    }

    @Override
    public String toString() {
        // A null value prints as the text "null".
        return String.valueOf(getValue());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        return false;
    }

    // parser

    public <N> LanguageCompound<N> as(N... n) {
        LanguageCompound<N> lang = new LanguageCompound<>();

        try {
            // The cast is unchecked and erased, so a wrong type is not caught here but only where
            // the caller uses the value as N.
            return lang.setValue((N) getValue());
        } catch(Exception e) {
            return lang.setValue(null);
        }
    }

    public LanguageCompound<String> asString() {
        LanguageCompound<String> lang = new LanguageCompound<>();

        // A null value throws here and yields a null value. Array elements, primitive ones too,
        // are read one by one.
        try {
            if(getValue().getClass().isArray()) {
                // For an int array {1, 2}, the elements are boxed one by one and give "[1, 2]".
                Object[] array = IntStream.range(0, Array.getLength(getValue())).mapToObj(i -> Array.get(getValue(), i)).toArray();

                return lang.setValue(Arrays.toString(array));
            } else {
                return lang.setValue(String.valueOf(getValue()));
            }
        } catch(Exception e) {
            return lang.setValue(null);
        }
    }
}
