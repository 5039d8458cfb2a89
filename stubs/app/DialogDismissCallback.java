// Stand-in for Google Play services' update callback of a resolution (carried under this name): when
// the update is done it dismisses the updating dialog.
package app;

import android.app.Dialog;

public final class DialogDismissCallback {
    private final ResolutionRunnable runnable;
    private final Dialog dialog;

    DialogDismissCallback(ResolutionRunnable runnable, Dialog dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    public void onUpdated() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
