/*
 * Fallback ProfilesImpl that supports only the default dynamic range and is shared through the
 * static INSTANCE wrapped in a DynamicRangesHelper. It offers no platform DynamicRangeProfiles
 * object and returns null instead. It reports a one-element set holding DEFAULT as both the
 * supported ranges and the compatible ranges.
 */
package app;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

class DynamicRangeProfilesSupport implements DynamicRangesHelper.ProfilesImpl {
    static final DynamicRangesHelper INSTANCE = new DynamicRangesHelper(new DynamicRangeProfilesSupport());
    private static final Set<DynamicRangeSpec> SUPPORTED_PROFILES = Collections.singleton(DynamicRangeSpec.DEFAULT);

    @Override // app.DynamicRangesHelper.ProfilesImpl
    public DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override // app.DynamicRangesHelper.ProfilesImpl
    public Set<DynamicRangeSpec> getSupportedRanges() {
        return SUPPORTED_PROFILES;
    }

    @Override // app.DynamicRangesHelper.ProfilesImpl
    public Set<DynamicRangeSpec> getCompatibleRanges(DynamicRangeSpec hdrProfile) {
        // Any profile not equal to DEFAULT is rejected with IllegalArgumentException, and the
        // message includes that profile.
        boolean supported = DynamicRangeSpec.DEFAULT.equals(hdrProfile);
        String message = "DynamicRange is not supported: " + hdrProfile;
        if (!supported) {
            throw new IllegalArgumentException(message);
        }
        return SUPPORTED_PROFILES;
    }
}
