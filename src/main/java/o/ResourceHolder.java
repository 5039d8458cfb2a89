/*
 * Captures a context's Resources and the package name that owns a fixed resource id; a null
 * context throws NullPointerException.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceHolder {

    public final Resources resources;
    public final String packageName;

    public ResourceHolder(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        } else {
            resources = context.getResources();
            packageName = resources.getResourcePackageName(2131886650);
            return;
        }
    }
}
