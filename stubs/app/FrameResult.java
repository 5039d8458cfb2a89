// Stand-in for the camera library (CameraX, not served; carried under these names): the result of
// one captured frame (CameraCaptureResult); the app reads none of it.
package app;

public interface FrameResult {
}
