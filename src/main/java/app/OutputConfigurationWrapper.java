/*
 * Camera2 wrapper that keeps an OutputConfiguration in the inherited configuration field and
 * forwards settings to it. getOutputConfiguration checks the type of the held object first.
 * Because of that check, every setter here throws IllegalArgumentException when something other
 * than an OutputConfiguration is held. Instances are built from a raw object, from a surface group
 * id and a Surface, or through wrap.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationWrapper extends OutputConfigurationHolder {
    @Override
    public Object getOutputConfiguration() {
        Object obj = this.configuration;
        if (obj instanceof OutputConfiguration) {
            return obj;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void setStreamUseCase(long streamUseCase) {
        // -1 means no stream use case is set
        if (streamUseCase == -1) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(streamUseCase);
    }

    OutputConfigurationWrapper(Object obj) {
        super(obj);
    }

    OutputConfigurationWrapper(int surfaceGroupId, Surface surface) {
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    static OutputConfigurationWrapper wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationWrapper(outputConfiguration);
    }

    @Override
    public void setDynamicRangeProfile(long profile) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(profile);
    }
}
