/*
 * isNullOrBlank is true for null or for text that trim() empties, such as " \t". A false result
 * tells the nullness checker that the argument is non-null.
 */
package o;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class DataFormatReadersMatch {
    static {
        Pattern.compile("");
    }

    @EnsuresNonNullIf(expression = {"#1"}, result = false)
    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
