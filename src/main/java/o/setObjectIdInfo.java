/*
 * Chooses between two version lookups for a dynamite module. The first lookup is asked through
 * write with true, and any nonzero result selects 1. Only when it returns zero is the second
 * lookup asked, and a nonzero result there selects -1. When both return zero, no choice is
 * assigned.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class setObjectIdInfo implements DynamiteModule.write {
    @Override
    public final DynamiteModule.write.RemoteActionCompatParcelizer RemoteActionCompatParcelizer(Context context, String str, DynamiteModule.write.IconCompatParcelizer versions) {
        DynamiteModule.write.RemoteActionCompatParcelizer result = new DynamiteModule.write.RemoteActionCompatParcelizer();
        result.MediaBrowserCompatCustomActionResultReceiver = versions.write(context, str, true);
        if (result.MediaBrowserCompatCustomActionResultReceiver != 0) {
            result.IconCompatParcelizer = 1;
        } else {
            result.RemoteActionCompatParcelizer = versions.MediaBrowserCompatCustomActionResultReceiver(context, str);
            if (result.RemoteActionCompatParcelizer != 0) {
                result.IconCompatParcelizer = -1;
            }
        }
        return result;
    }
}
