package app;

/** Stand-in for the camera library's capture callback (CameraX CameraCaptureCallback) that a camera control calls. */
public interface ControlListener {
}
