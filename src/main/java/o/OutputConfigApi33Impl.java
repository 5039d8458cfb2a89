package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/**
 * Output configuration from API 33 on: the platform takes the stream use case and the dynamic
 * range profile.
 */
class OutputConfigApi33Impl extends OutputConfigApi28Impl {
    OutputConfigApi33Impl(int surfaceGroupId, Surface surface) {
        super(surfaceGroupId, surface);
    }

    OutputConfigApi33Impl(OutputConfiguration configuration) {
        super(configuration);
    }

    static OutputConfigApi33Impl wrap(OutputConfiguration configuration) {
        return new OutputConfigApi33Impl(configuration);
    }

    @Override
    public void setStreamUseCase(long streamUseCase) {
        configuration.setStreamUseCase(streamUseCase);
    }

    @Override
    public void setDynamicRangeProfile(long dynamicRangeProfile) {
        configuration.setDynamicRangeProfile(dynamicRangeProfile);
    }
}
