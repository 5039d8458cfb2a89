// Stand-in for Google Play services' availability service (carried under this name): Play services
// do not run here, so it offers no resolution intent, shows no error or updating dialog and keeps
// no update callback.
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class ApiAvailability {
    public Intent getResolutionIntent(Context context, int errorCode, String trackingSource) {
        return null;
    }

    public boolean showErrorDialog(Activity activity, LifecycleHost host, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return false;
    }

    public Dialog showUpdatingDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        return null;
    }

    public void registerUpdateCallback(Context context, DialogDismissCallback callback) {
    }
}
