/*
 * Stands in for OutputConfiguration below API 24 by keeping the surface, physical camera id,
 * stream use case and dynamic range profile as plain fields. Nothing is passed to the platform, so
 * unwrap hands back this object and equality covers all four values. Sharing a further surface is
 * refused with an exception.
 */
package o;

import android.view.Surface;

import java.util.Objects;

/**
 * Output configuration before API 24, which has no OutputConfiguration: the values are kept here
 * and the object itself is what unwrap gives.
 */
class OutputConfigBaseImpl implements OutputConfigWrapper.OutputConfigImpl {
    private final Surface surface;
    private String physicalCameraId;
    private long streamUseCase;
    /**
     * Starts at 1 rather than 0, so a fresh wrapper is unequal to one whose profile was set to 0.
     */
    private long dynamicRangeProfile = 1L;

    OutputConfigBaseImpl(Surface surface) {
        this.surface = surface;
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
        // Thrown on every call, since below API 26 a configuration holds only the one surface.
        throw new IllegalStateException("Surface sharing needs API 26 or later");
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public void setStreamUseCase(long streamUseCase) {
        this.streamUseCase = streamUseCase;
    }

    @Override
    public void setDynamicRangeProfile(long dynamicRangeProfile) {
        this.dynamicRangeProfile = dynamicRangeProfile;
    }

    @Override
    public void close() {
    }

    @Override
    public Object unwrap() {
        // No platform object exists here, so the wrapper itself is the unwrapped value.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutputConfigBaseImpl)) {
            return false;
        }
        OutputConfigBaseImpl that = (OutputConfigBaseImpl) other;
        // All four kept values take part, because nothing else holds them; hashCode uses the same
        // four.
        return surface.equals(that.surface) && Objects.equals(physicalCameraId, that.physicalCameraId)
                && streamUseCase == that.streamUseCase && dynamicRangeProfile == that.dynamicRangeProfile;
    }

    @Override
    public int hashCode() {
        return Objects.hash(surface, physicalCameraId, streamUseCase, dynamicRangeProfile);
    }
}
