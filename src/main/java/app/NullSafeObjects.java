/*
 * Null-tolerant equality: the same reference, including two nulls, is equal; otherwise a non-null
 * first argument's equals decides, so equal(null, "a") is false.
 */
package app;

import javax.annotation.CheckForNull;

public final class NullSafeObjects extends ObjectsBase {
    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
