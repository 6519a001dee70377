/*
 * Static helpers for a null-or-empty string test and resetting a StringBuilder in place.
 */
package io.github.zenberen.naik.stringextractor;

import lombok.experimental.UtilityClass;

@UtilityClass
final class Utils {

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static void clearStringBuilder(final StringBuilder collected) {
        // Deleting the whole range empties the same builder object so it can be reused.
        collected.delete(0, collected.length());
    }
}
