package o;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Stand-in for CameraX's Camera2CameraControl capture-result listener: when a capture result
 * carries the tag of the pending options update, that update is completed.
 */
public final class getParentFragment implements onCreateInputConnection.IconCompatParcelizer {
    private final getFocusedView owner;

    public getParentFragment(getFocusedView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean IconCompatParcelizer(TotalCaptureResult result) {
        synchronized (owner.MediaBrowserCompatMediaItem) {
            hasLenient.RemoteActionCompatParcelizer<Void> pending = owner.IconCompatParcelizer;
            if (pending != null && result != null && result.getRequest() != null) {
                Object tag = result.getRequest().getTag();
                if (tag instanceof Integer && ((Integer) tag).intValue() == pending.hashCode()) {
                    owner.IconCompatParcelizer = null;
                    pending.write(null);
                }
            }
        }
        // Stays registered for the next update.
        return false;
    }
}
