// Stand-in for Firebase's registration metadata (carried under this name): how registration requests
// reach Google Play services. Mode 0 means the Play services package is not installed, mode 1 that
// requests go to its registration service; the broadcast mode (2) is not told apart here.
package o;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GmsMetadata {
    private final Context context;

    public GmsMetadata(Context context) {
        this.context = context;
    }

    public int getMode() {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
