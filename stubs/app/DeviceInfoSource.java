// Stand-in for the camera library (CameraX, not served; carried under these names): the public
// information of a camera (CameraInfo); the app calls none of its own members.
package app;

public interface DeviceInfoSource {
}
