/*
 * Implements DynamiteModule.write. It asks the supplied versions object for an int for the given
 * context and name, and records it in a new result. It also sets a second result field to 1 or 0
 * depending on that int.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoaderFactory implements DynamiteModule.write {
    @Override
    public final DynamiteModule.write.RemoteActionCompatParcelizer RemoteActionCompatParcelizer(Context context, String str, DynamiteModule.write.IconCompatParcelizer versions) {
        int i;
        DynamiteModule.write.RemoteActionCompatParcelizer result = new DynamiteModule.write.RemoteActionCompatParcelizer();
        result.MediaBrowserCompatCustomActionResultReceiver = versions.write(context, str, false);
        // Any nonzero value, negative ones included, sets IconCompatParcelizer to 1; only 0 sets
        // it to 0.
        if (result.MediaBrowserCompatCustomActionResultReceiver != 0) {
            i = 1;
        } else {
            i = 0;
        }
        result.IconCompatParcelizer = i;
        return result;
    }
}
