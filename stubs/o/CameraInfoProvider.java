// Stand-in for CameraX's camera-side view of a use case's output as the resolution selector asks it
// (androidx.camera is not served), under the name the app carried it as: the output format, the
// capture mode, and the sizes the camera supports for an image format.
package o;

import android.util.Size;

import java.util.List;

public interface CameraInfoProvider {
    int getFormat();

    int getMode();

    List<Size> getSupportedSizes(int imageFormat);
}
