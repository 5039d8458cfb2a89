// Stand-in for the camera library (CameraX, not served; carried under these names): the internal
// information of a camera (CameraInfoInternal): the capture callbacks of its session, each called on
// its executor.
package app;

import java.util.concurrent.Executor;

public interface DeviceInfo extends DeviceInfoSource {
    void addCallback(Executor executor, FrameCallback callback);

    void removeCallback(FrameCallback callback);
}
