// Stand-in for CameraX's camera selector as the camera-id resolver uses it (androidx.camera is not
// served), under the name the app carried it as: the lens facing it asks for, and a filter of cameras.
package o;

import java.util.List;

public interface CameraFilter {
    Integer getLensFacing();

    List<CameraInfo> filter(List cameras);
}
