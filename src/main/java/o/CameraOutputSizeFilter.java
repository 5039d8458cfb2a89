package o;

import android.util.Size;

/**
 * The output size filter of one camera. No camera of the project's quirk lists has sizes to add or
 * drop, so the sizes pass as they are.
 */
final class CameraOutputSizeFilter implements OutputSizeFilter {
    final String cameraId;

    CameraOutputSizeFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public Size[] filterSizes(Size[] sizes, int format) {
        return sizes;
    }
}
