/*
 * Bridges camera2 capture callbacks to a CaptureResultListener. Each completed capture is wrapped
 * together with the CaptureTag carried on its request, and each failed capture is reported as a
 * CaptureError with reason ERROR. The adapter keeps no state beyond the listener it was given.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    private final CaptureResultListener callback;

    /**
     * Rejects a null listener at construction so the callbacks below can call it without checking.
     */
    CaptureCallbackAdapter(CaptureResultListener cameracapturecallback) {
        if (cameracapturecallback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = cameracapturecallback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        // A request built without a tag yields null here, which maps to CaptureTag.empty(); any
        // other object that is not a CaptureTag makes this callback throw.
        Object tag = captureRequest.getTag();
        CaptureTag captureTag;
        if (tag != null) {
            if (!(tag instanceof CaptureTag)) {
                throw new IllegalArgumentException("The tagBundle object from the CaptureResult is not a TagBundle object.");
            }
            captureTag = (CaptureTag) tag;
        } else {
            captureTag = CaptureTag.empty();
        }
        this.callback.onCaptureCompleted(new TaggedCaptureResult(captureTag, totalCaptureResult));
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // The CaptureFailure details are not passed on, so every failure reports the same reason.
        this.callback.onCaptureFailed(new CaptureError(CaptureError.Reason.ERROR));
    }
}
