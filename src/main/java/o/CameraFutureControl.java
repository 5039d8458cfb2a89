package o;

/**
 * Camera controls whose results are reported through a {@link ArrayBuildersFloatBuilder}.
 */
public interface CameraFutureControl {

    /**
     * Exception class for when an operation fails.
     */
    final class OperationException extends Exception {
        /**
         * Checked exception carrying only a message; no cause is kept, so details of an underlying
         * failure must go into the message text.
         */
        public OperationException(String message) {
            super(message);
        }
    }

    /**
     * Enables or disables the torch.
     *
     * @param enabled true to enable the feature; false to disable the feature
     */
    ArrayBuildersFloatBuilder<Void> enableTorch(boolean enabled);


    /**
     * Sets the zoom ratio.
     *
     * @param ratio the zoom ratio to set.
     * @return a {@link ArrayBuildersFloatBuilder} which completes when the update succeeds.
     */
    ArrayBuildersFloatBuilder<Void> setZoomRatio(float ratio);

    /**
     * Sets the exposure compensation.
     *
     * @param value the exposure compensation value to set
     * @return A {@link ArrayBuildersFloatBuilder} which completes when the update succeeds.
     */
    ArrayBuildersFloatBuilder<Void> setExposureCompensation(float value);
}
