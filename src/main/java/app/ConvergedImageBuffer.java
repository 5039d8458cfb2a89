/*
 * Bounded buffer, built by passing 3 as the bound to BoundedBuffer, that stores only images whose
 * capture metadata shows settled focus, exposure and white balance. enqueue casts its argument and
 * routes it through enqueueImage, which hands any rejected image to the listener instead of
 * storing it.
 */
package app;

public final class ConvergedImageBuffer extends BoundedBuffer {
    public ConvergedImageBuffer(BoundedBuffer.OnRemovedListener<CapturedImage> listener) {
        super(3, listener);
    }

    @Override
    public final void enqueue(Object obj) {
        enqueueImage((CapturedImage) obj);
    }

    /**
     * Buffers the image only once focus, exposure and white balance have settled; any other image
     * is handed straight back to the listener.
     */
    public final void enqueueImage(CapturedImage image) {
        ImageInfo info = image.getImageInfo();
        CaptureResult captureResult;
        if (info instanceof CaptureResultImageInfo) {
            captureResult = ((CaptureResultImageInfo) info).captureResult;
        } else {
            captureResult = null;
        }
        // Focus counts as settled when it is either locked or passively focused. Because && binds
        // tighter than ||, the image is rejected if focus is in neither state, or exposure is not
        // converged, or white balance is not converged.
        if (captureResult.getAutoFocusState() != CaptureMetadata.AutoFocusState.LOCKED_FOCUSED
                && captureResult.getAutoFocusState() != CaptureMetadata.AutoFocusState.PASSIVE_FOCUSED
                || captureResult.getAutoExposureState() != CaptureMetadata.AutoExposureState.CONVERGED
                || captureResult.getAutoWhiteBalanceState() != CaptureMetadata.AutoWhiteBalanceState.CONVERGED) {
            listener.onRemoved(image);
            return;
        }
        super.enqueue(image);
    }
}
