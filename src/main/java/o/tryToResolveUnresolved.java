package o;

import android.os.Bundle;

/**
 * Holds a Bundle and hands it, with the inherited MediaBrowserCompatMediaItem value, to adb_ when
 * RemoteActionCompatParcelizer runs.
 */
final class tryToResolveUnresolved extends getReferenced {
    final deserializeArray array;
    final Bundle bundle;

    tryToResolveUnresolved(deserializeArray deserializearray, Bundle bundle2) {
        super(deserializearray, true);
        this.array = deserializearray;
        this.bundle = bundle2;
    }

    @Override // o.getReferenced
    final void RemoteActionCompatParcelizer() {
        build.RemoteActionCompatParcelizer(deserializeArray.MediaBrowserCompatCustomActionResultReceiver(this.array)).adb_(this.bundle, this.MediaBrowserCompatMediaItem);
    }
}
