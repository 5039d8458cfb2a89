/*
 * Adds to the API 26 wrapper one step: a physical camera id set here also goes into the platform
 * OutputConfiguration, so a camera session can route the stream to that camera.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/**
 * Output configuration on API 28-32: the platform takes the physical camera id too.
 */
class OutputConfigApi28Impl extends OutputConfigApi26Impl {
    OutputConfigApi28Impl(int surfaceGroupId, Surface surface) {
        super(surfaceGroupId, surface);
    }

    OutputConfigApi28Impl(OutputConfiguration configuration) {
        super(configuration);
    }

    static OutputConfigApi28Impl wrap(OutputConfiguration configuration) {
        return new OutputConfigApi28Impl(configuration);
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        // The field is still set first, so getPhysicalCameraId, equals and hashCode keep seeing
        // the id.
        super.setPhysicalCameraId(physicalCameraId);
        configuration.setPhysicalCameraId(physicalCameraId);
    }
}
