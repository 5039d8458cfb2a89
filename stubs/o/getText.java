package o;

/**
 * Stand-in for CameraX's CaptureRequestOptions: the capture-request options of a camera control,
 * kept in a fixed options bundle.
 */
public final class getText {
    /** Key of the capture-request tag (the hash of the pending update's completer). */
    public static final String write = "camera2.captureRequest.tag";

    private final setRecycledViewPool options;

    public getText(setRecycledViewPool options) {
        this.options = options;
    }

    /** The option kept under the key, or null. */
    public final Object retrieveOption(String key) {
        return options.retrieveOption(key);
    }

    /** Stand-in for CaptureRequestOptions.Builder: collects options into a mutable bundle. */
    public static final class MediaBrowserCompatCustomActionResultReceiver {
        public final setRecycledViewPool RemoteActionCompatParcelizer = new setRecycledViewPool();

        public MediaBrowserCompatCustomActionResultReceiver() {
        }
    }
}
