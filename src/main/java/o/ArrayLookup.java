/*
 * Static string lookups: resolving the google_app_id string resource for a package, and mapping a
 * key to its value across two parallel arrays.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public final class ArrayLookup {
    public static String getGoogleAppId(Context context, String googleAppIdFromGradlePlugin, String packageName) {
        Checks.checkNotNull(context);
        // An empty or null packageName falls back to the context's own package name, as given by
        // ResourceLookup.
        return ResourceLookup.getString("google_app_id", context.getResources(),
                TextUtils.isEmpty(packageName) ? ResourceLookup.getPackageName(context) : packageName);
    }

    public static String findMatchingValue(String inputKey, String[] keys, String[] values) {
        String key;
        Checks.checkNotNull(keys);
        Checks.checkNotNull(values);
        // Only indexes present in both arrays are scanned, so with keys {"a","b"} and values {"1"}
        // a lookup of "b" returns null.
        int min = Math.min(keys.length, values.length);
        for (int index = 0; index < min; index++) {
            key = keys[index];
            // The empty branch skips non-matches; a match is two nulls or inputKey.equals(key),
            // and the first match wins.
            if ((inputKey != null || key != null) && (inputKey == null || !inputKey.equals(key))) {
            } else {
                return values[index];
            }
        }
        return null;
    }
}
