// Stand-in for the Maps SDK's bundle helpers (not served), under the name the app carried them as: the
// entries of one bundle copied into another, and a parcelable put under a key.
package app;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleUtil {
    private BundleUtil() {
    }

    public static void copyBundle(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }

    public static void putParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
