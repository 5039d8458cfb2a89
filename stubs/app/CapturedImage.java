package app;

/**
 * Stand-in for the camera library's captured image (outside code, not served), carried under this
 * name: its capture information.
 */
public interface CapturedImage {
    ImageInfo getImageInfo();
}
