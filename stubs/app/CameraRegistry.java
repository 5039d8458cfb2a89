package app;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the camera library's registry of camera states (outside code, not served), carried
 * under this name: whether any camera it knows is closing.
 */
final class CameraRegistry {
    private final Set<Object> closingCameras = new HashSet<>();

    synchronized boolean isCameraClosing() {
        return !closingCameras.isEmpty();
    }
}
