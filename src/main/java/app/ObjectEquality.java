/*
 * Null-safe equality: identical references, including two nulls, are equal; otherwise a null first
 * argument is unequal, and first.equals(second) decides.
 */
package app;

import javax.annotation.CheckForNull;

public final class ObjectEquality
extends ObjectEqualityBase {
    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        if (first == second) return true;
        if (first == null) return false;
        if (first.equals(second)) return true;
        return false;
    }
}
