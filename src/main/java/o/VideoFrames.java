package o;

/**
 * Video frame hooks of the camera output.
 */
public final class VideoFrames {
    private VideoFrames() {
    }

    /**
     * Told of the metadata (such as the timestamp) of each video frame.
     */
    public interface MetadataListener {
    }
}
