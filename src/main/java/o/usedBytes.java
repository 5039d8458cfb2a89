package o;

/**
 * What the two clickable views of o.CLSUUID's layout do: the first (its text action) and the second
 * (its button).
 */
public interface usedBytes {
    /** The text action was clicked. */
    void MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

    /** The button was clicked. */
    void MediaBrowserCompatMediaItem();
}
