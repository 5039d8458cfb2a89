/*
 * Wraps a camera2 OutputConfiguration built for one surface in a surface group, for API 24 and 25.
 * Anything that level's platform class lacks is handled here instead: the physical camera id lives
 * in a field, sharing a second surface throws, and stream use case and dynamic range settings are
 * dropped. The subclasses for API 26, 28 and 33 each override one of these gaps and hand the value
 * to the platform object, which they share through the package-visible configuration field.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

/**
 * Output configuration on API 24-25: a platform OutputConfiguration of one surface. The physical
 * camera id is only kept here; stream use case and dynamic range are not known to the platform yet.
 */
class OutputConfigApi24Impl implements OutputConfigWrapper.OutputConfigImpl {
    final OutputConfiguration configuration;
    /**
     * Not given to the platform at this level; OutputConfigApi28Impl also passes it on.
     */
    String physicalCameraId;

    OutputConfigApi24Impl(int surfaceGroupId, Surface surface) {
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    OutputConfigApi24Impl(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    static OutputConfigApi24Impl wrap(OutputConfiguration configuration) {
        return new OutputConfigApi24Impl(configuration);
    }

    @Override
    public String getPhysicalCameraId() {
        return physicalCameraId;
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        this.physicalCameraId = physicalCameraId;
    }

    @Override
    public void addSurface(Surface surface) {
        // OutputConfigApi26Impl overrides this to add the surface to the platform configuration.
        throw new IllegalStateException("Surface sharing needs API 26 or later");
    }

    @Override
    public Surface getSurface() {
        return configuration.getSurface();
    }

    /**
     * Ignored at this level; OutputConfigApi33Impl forwards it to the platform.
     */
    @Override
    public void setStreamUseCase(long streamUseCase) {
    }

    @Override
    public void setDynamicRangeProfile(long dynamicRangeProfile) {
    }

    @Override
    public void close() {
    }

    @Override
    public Object unwrap() {
        // Callers get the platform object itself, for use with camera2 calls.
        return configuration;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutputConfigApi24Impl)) {
            return false;
        }
        OutputConfigApi24Impl that = (OutputConfigApi24Impl) other;
        // The physical camera id is compared too, because at this level it is kept only in this
        // wrapper and not in the platform configuration.
        return configuration.equals(that.configuration) && Objects.equals(physicalCameraId, that.physicalCameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configuration, physicalCameraId);
    }
}
