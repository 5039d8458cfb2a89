package app;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Stand-in for the camera library's dynamic range profiles compat (CameraX DynamicRangesCompat): it keeps the source
 * of a camera's dynamic range profiles.
 */
public final class DynamicRangesHelper {
    /** One source of the profiles (a platform DynamicRangeProfiles, or the default range only). */
    public interface ProfilesImpl {
        DynamicRangeProfiles getDynamicRangeProfiles();

        Set<DynamicRangeSpec> getSupportedRanges();

        Set<DynamicRangeSpec> getCompatibleRanges(DynamicRangeSpec range);
    }

    private final ProfilesImpl impl;

    public DynamicRangesHelper(ProfilesImpl impl) {
        this.impl = impl;
    }
}
