/*
 * Dialog click listener that keeps an owner and an action and forwards them to the static
 * CrashlyticsNativeComponentDeferredProxy1.RemoteActionCompatParcelizer.
 */
package o;

import android.content.DialogInterface;

public final class OwnerActionClickListener implements DialogInterface.OnClickListener {
    
    private CrashlyticsNativeComponentDeferredProxy1.write action;
    
    private CrashlyticsNativeComponentDeferredProxy1 owner;

    public OwnerActionClickListener(CrashlyticsNativeComponentDeferredProxy1 owner, CrashlyticsNativeComponentDeferredProxy1.write action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored, so every button makes the same call.
        CrashlyticsNativeComponentDeferredProxy1.RemoteActionCompatParcelizer(owner, action);
    }
}
