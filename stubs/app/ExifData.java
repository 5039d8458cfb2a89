package app;

/**
 * Stand-in for the camera library's Exif data (outside code, not served), carried under this name:
 * only its builder is named; no member of it is called.
 */
public class ExifData {
    /** Builds Exif data; no member of it is called. */
    public static class Builder {
    }
}
