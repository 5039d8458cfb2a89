/*
 * Version policy for Google Play services dynamic modules. It first queries the local version of
 * the module. Only if that is 0 does it query the remote version, passing true. A -1 selection
 * picks local and 1 picks remote. If both versions are 0, the selection is left at whatever the
 * new result object holds.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers the local module version and falls back to the remote one.
 */
public final class ModuleLoader implements DynamiteModule.write {
    @Override  // com.google.android.gms.dynamite.DynamiteModule$write
    public final DynamiteModule.write.RemoteActionCompatParcelizer RemoteActionCompatParcelizer(Context context, String moduleId,
            DynamiteModule.write.IconCompatParcelizer versions) {
        DynamiteModule.write.RemoteActionCompatParcelizer result = new DynamiteModule.write.RemoteActionCompatParcelizer();
        result.RemoteActionCompatParcelizer = versions.MediaBrowserCompatCustomActionResultReceiver(context, moduleId);
        // A nonzero local version ends the search, so the remote version field is never filled in
        // that case.
        if (result.RemoteActionCompatParcelizer != 0) {
            result.IconCompatParcelizer = -1;
        }
        else {
            int remoteVersion = versions.write(context, moduleId, true);
            result.MediaBrowserCompatCustomActionResultReceiver = remoteVersion;
            if (remoteVersion != 0) {
                result.IconCompatParcelizer = 1;
            }
        }

        return result;
    }
}
