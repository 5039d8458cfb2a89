package app;

/**
 * Stand-in for the camera library's information of a captured image (outside code, not served),
 * carried under this name; app.ConvergedImageBuffer only tells its kind.
 */
public interface ImageInfo {
}
