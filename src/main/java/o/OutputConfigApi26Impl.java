package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/**
 * Output configuration on API 26-27: surfaces can be shared, so further surfaces are added to it.
 */
class OutputConfigApi26Impl extends OutputConfigApi24Impl {
    OutputConfigApi26Impl(int surfaceGroupId, Surface surface) {
        super(surfaceGroupId, surface);
    }

    OutputConfigApi26Impl(OutputConfiguration configuration) {
        super(configuration);
    }

    static OutputConfigApi26Impl wrap(OutputConfiguration configuration) {
        return new OutputConfigApi26Impl(configuration);
    }

    @Override
    public void addSurface(Surface surface) {
        configuration.addSurface(surface);
    }
}
