/*
 * Capture-result listener that completes a pending torch request once a capture's flash mode
 * matches the requested torch state. It reads FLASH_MODE from each capture's request, treats mode
 * 2 (FLASH_MODE_TORCH) as torch on, and when that equals the control's MediaDescriptionCompat flag
 * it completes and clears the control's pending RemoteActionCompatParcelizer.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.CameraControl;

public final class Camera2ConfigDefaultProvider implements CameraControl.ResultListener {
    public final CameraControl.TorchControl MediaBrowserCompatCustomActionResultReceiver;

    // Completes the pending request once the capture's torch state matches the requested one
    @Override // app.CameraControl.ResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CameraControl.TorchControl setoninflatelistener = this.MediaBrowserCompatCustomActionResultReceiver;
        boolean write;
        // With no pending request there is nothing to complete, so the result is ignored.
        if (setoninflatelistener.RemoteActionCompatParcelizer != null) {
            Integer num = (Integer) totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            boolean z2 = false;

            // A missing FLASH_MODE counts as torch off.
            if (num != null && num.intValue() == 2) {
                z2 = true;
            }
            write = setoninflatelistener.MediaDescriptionCompat;
            if (z2 == write) {
                setoninflatelistener.RemoteActionCompatParcelizer.set(null);
                // Clearing the reference means later matching captures complete nothing a second
                // time.
                setoninflatelistener.RemoteActionCompatParcelizer = null;
            }
        }
        return false;
    }

    public Camera2ConfigDefaultProvider(CameraControl.TorchControl setoninflatelistener) {
        this.MediaBrowserCompatCustomActionResultReceiver = setoninflatelistener;
    }
}
