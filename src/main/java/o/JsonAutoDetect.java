package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Watches the stream state of a camera preview (o.fieldVisibility waits through it for the first
 * capture result once the preview starts; o.getFieldVisibility retires its pending wait).
 */
public final class JsonAutoDetect {
    /** The pending wait for the first capture result, or null once it is cancelled or done. */
    public ArrayBuildersFloatBuilder<Void> MediaBrowserCompatCustomActionResultReceiver;
    private setterVisibility.MediaBrowserCompatItemReceiver streamState = setterVisibility.MediaBrowserCompatItemReceiver.IDLE;

    /** Records the preview's stream state (updatePreviewStreamState). */
    public void IconCompatParcelizer(setterVisibility.MediaBrowserCompatItemReceiver state) {
        synchronized (this) {
            this.streamState = state;
        }
    }

    /**
     * Waits for one capture result of a camera: the first one completes the wait, and the callback
     * then takes itself off the camera's session callbacks.
     */
    public static final class CaptureResultWaiter extends setOnApplyWindowInsetsListener {
        private final JsonAutoDetect observer;
        private final CallbackToFutureAdapter.Completer completer;
        private final getViewLifecycleOwner camera;

        public CaptureResultWaiter(JsonAutoDetect observer, CallbackToFutureAdapter.Completer completer, getViewLifecycleOwner camera) {
            this.observer = observer;
            this.completer = completer;
            this.camera = camera;
        }

        @Override
        public void IconCompatParcelizer(onActivityDestroyed result) {
            completer.set(null);
            ((LiveDataLifecycleBoundObserver) camera).write(this);
        }
    }
}
