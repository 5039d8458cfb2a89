/*
 * Declares a string predicate and two static helpers that test a string against a string array
 * resource, by prefix or by exact match.
 */
package o;

import android.content.Context;

public interface StringMatcher {
    boolean matches(String str);

    // True if str starts with any entry of the string array resource
    static boolean startsWithAny(Context wrapper, String str, int resId) {
        // A null string is rejected before the resource is loaded.
        if (str == null) {
            return false;
        } else {
            // The array is loaded from resources on every call; an empty array gives false.
            String[] prefixes = wrapper.getResources().getStringArray(resId);
            String[] candidates = prefixes;
            int count = prefixes.length;

            for(int index = 0; index < count; ++index) {
                String prefix = candidates[index];
                if (str.startsWith(prefix)) {
                    return true;
                }
            }

            return false;
        }
    }

    // True if str equals any entry of the string array resource
    static boolean equalsAny(Context wrapper, String str, int resId) {
        if (str == null) {
            return false;
        } else {
            // Despite the name, these entries are compared whole with equals, not as prefixes.
            String[] prefixes = wrapper.getResources().getStringArray(resId);
            String[] candidates = prefixes;
            int count = prefixes.length;

            for(int index = 0; index < count; ++index) {
                String prefix = candidates[index];
                if (str.equals(prefix)) {
                    return true;
                }
            }

            return false;
        }
    }
}
