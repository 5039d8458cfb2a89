package o;

/**
 * A camera descriptor backed by the camera code's own implementation (not a caller's).
 */
public interface InternalCameraDescriptor extends CameraDescriptor {
}
