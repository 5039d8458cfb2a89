/*
 * Version policy for a Google Play services dynamite module: it reads the local version and then
 * the remote version, and turns the pair into a selection code stored in the result.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class SettableBeanPropertyDelegating implements DynamiteModule.VersionPolicy {
    // Selects the remote module unless the local one is newer; selects nothing when neither exists.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versionSource.MediaBrowserCompatCustomActionResultReceiver(context, moduleId);
        result.localVersion = localVersion;
        // The boolean passed to write is true only when no local version was found, and the value
        // read becomes the remote version.
        if (localVersion != 0) {
            localVersion = versionSource.write(context, moduleId, false);
            result.remoteVersion = localVersion;
        } else {
            localVersion = versionSource.write(context, moduleId, true);
            result.remoteVersion = localVersion;
        }
        int versionToLoad = result.localVersion;
        // The code is 0 only when both versions are 0.
        if (versionToLoad == 0) {
            if (localVersion == 0) {
                result.selection = 0;
                return result;
            }
        }
        // Worked cases: local 5 and remote 3 give -1, local 0 and remote 7 give 1, and equal
        // versions give 1, so ties go to the remote side.
        result.selection = localVersion < versionToLoad ? -1 : 1;
        return result;
    }
}
