package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class Camera2ConfigDefaultProvider implements onCreateInputConnection.IconCompatParcelizer {
    public final setOnInflateListener MediaBrowserCompatCustomActionResultReceiver;

    // Completes the pending request once the capture's torch state matches the requested one
    @Override // o.onCreateInputConnection.IconCompatParcelizer
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        setOnInflateListener setoninflatelistener = this.MediaBrowserCompatCustomActionResultReceiver;
        boolean write;
        if (setoninflatelistener.RemoteActionCompatParcelizer != null) {
            Integer num = (Integer) totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            boolean z2 = false;

            if (num != null && num.intValue() == 2) {
                z2 = true;
            }
            write = setoninflatelistener.MediaDescriptionCompat;
            if (z2 == write) {
                setoninflatelistener.RemoteActionCompatParcelizer.read(null);
                setoninflatelistener.RemoteActionCompatParcelizer = null;
            }
        }
        return false;
    }

    public Camera2ConfigDefaultProvider(setOnInflateListener setoninflatelistener) {
        this.MediaBrowserCompatCustomActionResultReceiver = setoninflatelistener;
    }
}
