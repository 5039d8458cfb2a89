package o;

import android.content.Context;
import android.content.res.Resources;

/**
 * Looks up string resources by name.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** Returns the string resource of that name in the package, or null when there is none. */
    public static String getString(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
