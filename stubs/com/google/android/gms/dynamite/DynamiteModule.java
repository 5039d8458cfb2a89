// Stand-in for Google Play services' DynamiteModule: the version policies by which a module is
// loaded from the app itself (local) or from Play services (remote). Only the policy types stand
// here; no module is ever loaded. The project's policies use two sets of names for the same
// types: VersionPolicy / IVersions / SelectionResult, and write / IconCompatParcelizer /
// RemoteActionCompatParcelizer (whose fields RemoteActionCompatParcelizer,
// MediaBrowserCompatCustomActionResultReceiver and IconCompatParcelizer are the local version,
// the remote version and the selection).
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public interface VersionPolicy {
        /** Reports the versions of a module found locally and remotely. */
        interface IVersions {
            /** The version of the module in the app, 0 when there is none. */
            int MediaBrowserCompatCustomActionResultReceiver(Context context, String moduleId);

            /** The version of the module in Play services, 0 when there is none. */
            int write(Context context, String moduleId, boolean forceStaging);
        }

        /** Selection -1 loads the local module, 1 the remote one, 0 none. */
        final class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }

        SelectionResult selectModule(Context context, String moduleId, IVersions versions);
    }

    public interface write {
        interface IconCompatParcelizer {
            int MediaBrowserCompatCustomActionResultReceiver(Context context, String moduleId);

            int write(Context context, String moduleId, boolean forceStaging);
        }

        final class RemoteActionCompatParcelizer {
            /** The local version. */
            public int RemoteActionCompatParcelizer;
            /** The remote version. */
            public int MediaBrowserCompatCustomActionResultReceiver;
            /** -1 local, 1 remote, 0 none. */
            public int IconCompatParcelizer;
        }

        RemoteActionCompatParcelizer RemoteActionCompatParcelizer(Context context, String moduleId, IconCompatParcelizer versions);
    }

    /**
     * The version of the module in Play services. No Play services run here, so none is found: 0.
     */
    public static int read(Context context, String moduleId) {
        return 0;
    }

    /**
     * The version of the module in the app: the MODULE_VERSION of its descriptor class
     * (com.google.android.gms.dynamite.descriptors.<moduleId>.ModuleDescriptor), 0 when the app has none.
     */
    public static int IconCompatParcelizer(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }
}
