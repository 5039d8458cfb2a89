/*
 * Returns a non-null element unchanged; a null element throws NullPointerException with a message
 * giving its index.
 */
package o;

import javax.annotation.CheckForNull;

public final class ElementChecks {
    static Object requireNonNullElement(@CheckForNull Object obj, int i) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("at index ".concat(String.valueOf(i)));
    }
}
