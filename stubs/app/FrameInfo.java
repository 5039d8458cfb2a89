package app;

/**
 * Stand-in for the camera library's information of a frame (outside code, not served), carried under
 * this name: its tags, its timestamp, and the Exif data it writes.
 */
public interface FrameInfo {
    FrameTags getTags();

    long getTimestamp();

    void populateExif(ExifData.Builder exifBuilder);
}
