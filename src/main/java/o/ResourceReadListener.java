package o;

/**
 * Forwards events of a {@link FrameSource} to a wrapped listener, passing the shared resource in
 * place of the source that reported them.
 */
public final class ResourceReadListener implements FrameSource.Listener {

    public final SharedResource sharedResource;

    /**
     * The wrapped listener.
     */
    public final FrameSource.Listener listener;

    /**
     * Constructor for ResourceReadListener.
     * @param sharedResource The SharedResource passed on to the wrapped listener.
     * @param listener The wrapped listener.
     */
    public ResourceReadListener(final SharedResource sharedResource, final FrameSource.Listener listener) {
        this.sharedResource = sharedResource;
        this.listener = listener;
    }

    @Override
    public final void onAvailable(final FrameSource frameSource) {
        // The reporting source is dropped; the wrapped listener always receives the shared
        // resource, so it cannot tell which source fired.
        this.listener.onAvailable(this.sharedResource);
    }
}
