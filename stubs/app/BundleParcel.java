// Stand-in for a Google Play services safe-parcelable (carried under this name) that carries one
// bundle, safe-parcel field 2, read back by app.TypeIdIndexCreator.
package app;

import android.os.Bundle;

public final class BundleParcel {
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }
}
