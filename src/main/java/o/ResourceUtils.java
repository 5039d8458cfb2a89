package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {

    /**
     * Returns the name of the package that owns the library's resources, or the context's own
     * package name when that resource can't be found.
     *
     * @param context Application context
     */
    public static String getResourcePackageName(final Context context) {
        // Falls back to the context's own package name when the anchor resource is not found, so
        // this never returns the exception to callers.
        String resourcePackageName;
        try {
            // The anchor resource is read only to learn which package name its resources are
            // registered under.
            resourcePackageName = context.getResources()
                    .getResourcePackageName(LibraryResources.Ids.anchor);
        } catch (final Resources.NotFoundException ex) {
            resourcePackageName = context.getPackageName();
        }

        return resourcePackageName;
    }

    /**
     * Looks up a string resource by its name; returns null when there is no such resource.
     */
    public static final String getStringByName(
            final String resName, final Resources resources,
            final String resourcePackageName) {
        final int resId = resources.getIdentifier(resName, "string", resourcePackageName);

        // getIdentifier returns 0 when nothing matches; 0 is never a valid resource id.
        if (resId != 0) {
            try {
                return resources.getString(resId);
            } catch (final Resources.NotFoundException e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
