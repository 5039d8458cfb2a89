// Stand-in for Google Play services' Phenotype flag URIs (carried under this name): the content URI
// under which a package's flags are published.
package o;

import android.net.Uri;

public final class FlagUris {
    private FlagUris() {
    }

    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    /** As {@link #forPackage}: the name some callers use. */
    public static Uri contentUri(String packageName) {
        return forPackage(packageName);
    }
}
