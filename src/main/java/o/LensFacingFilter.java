/*
 * Camera filter that keeps, in input order, the descriptors whose lens facing equals the value
 * given at construction. The first entry that is not an InternalCameraDescriptor makes it throw
 * IllegalArgumentException.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class LensFacingFilter implements CameraInfoFilter {
    public final int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public final List<CameraDescriptor> filter(List<CameraDescriptor> list) {
        // Builds a new list and leaves the input as it is.
        List<CameraDescriptor> cameraInfoList = new ArrayList<>();

        for(CameraDescriptor cameraInfo : list) {
            if (cameraInfo instanceof InternalCameraDescriptor) {
                if (cameraInfo.getLensFacing() == this.lensFacing) {
                    cameraInfoList.add(cameraInfo);
                }
            } else {
                throw new IllegalArgumentException("The camera info doesn't contain internal implementation.");
            }
        }

        return cameraInfoList;
    }

    @Override
    public final FilterId getIdentifier() {
        // Reports the shared default id, whatever the lens facing.
        return CameraInfoFilter.DEFAULT_ID;
    }
}
