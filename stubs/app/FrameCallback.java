// Stand-in for the camera library (CameraX, not served; carried under these names): a callback of
// the capture session (CameraCaptureCallback), told of each completed frame.
package app;

public abstract class FrameCallback {
    public void onFrameCompleted(FrameResult result) {
    }
}
