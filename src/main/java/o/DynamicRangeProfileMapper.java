/*
 * Gives two-way lookups between camera dynamic range profile values and DynamicRangeType. A static
 * block fills both maps once: each single-profile type maps to a one-element list, and the two
 * Dolby Vision types each map to four profiles. dynamicRangeForProfile reads the forward map.
 * firstSupportedProfile walks a type's candidate list against the profiles a camera reports.
 */
package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DynamicRangeProfileMapper {

    // Keys are DynamicRangeProfiles constants.
    private static final Map<Long, DynamicRangeType> dynamicRangeByProfile = new HashMap<>();
    /**
     * Lists hold the profiles of each type in preference order, and firstSupportedProfile returns
     * the first one in that order that the camera supports. These lists are fixed-size.
     */
    private static final Map<DynamicRangeType, List<Long>> profilesByDynamicRange = new HashMap<>();
    static {
        dynamicRangeByProfile.put(1L, DynamicRangeType.STANDARD);
        profilesByDynamicRange.put(dynamicRangeByProfile.get(1L), Collections.singletonList(1L));
        dynamicRangeByProfile.put(2L, DynamicRangeType.HLG10);
        profilesByDynamicRange.put(dynamicRangeByProfile.get(2L), Collections.singletonList(2L));
        dynamicRangeByProfile.put(4L, DynamicRangeType.HDR10);
        profilesByDynamicRange.put(dynamicRangeByProfile.get(4L), Collections.singletonList(4L));
        dynamicRangeByProfile.put(8L, DynamicRangeType.HDR10_PLUS);
        profilesByDynamicRange.put(dynamicRangeByProfile.get(8L), Collections.singletonList(8L));
        // With these four values, firstSupportedProfile for DOLBY_VISION_10_BIT tests 64 first,
        // then 128, 16 and 32, and returns the first one found in the supported set.
        List<Long> dolbyVision10BitProfiles = Arrays.asList(64L, 128L, 16L, 32L);
        for (long profile : dolbyVision10BitProfiles) {
            dynamicRangeByProfile.put(profile, DynamicRangeType.DOLBY_VISION_10_BIT);
        }
        profilesByDynamicRange.put(DynamicRangeType.DOLBY_VISION_10_BIT, dolbyVision10BitProfiles);
        List<Long> dolbyVision8BitProfiles = Arrays.asList(1024L, 2048L, 256L, 512L);
        for (long profile : dolbyVision8BitProfiles) {
            dynamicRangeByProfile.put(profile, DynamicRangeType.DOLBY_VISION_8_BIT);
        }
        profilesByDynamicRange.put(DynamicRangeType.DOLBY_VISION_8_BIT, dolbyVision8BitProfiles);
    }

    public static DynamicRangeType dynamicRangeForProfile(long profile) {
        // Returns null for any value not put into the map, so callers must handle an unknown
        // profile.
        return dynamicRangeByProfile.get(profile);
    }

    /**
     * Returns null when the type has no entry or none of its candidates is supported. The profiles
     * argument is only read when a candidate list exists.
     */
    public static Long firstSupportedProfile(DynamicRangeType dynamicRange, DynamicRangeProfiles profiles) {
        List<Long> candidates = profilesByDynamicRange.get(dynamicRange);
        if (candidates != null) {
            Set<Long> supportedProfiles = profiles.getSupportedProfiles();
            for (long profile : candidates) {
                if (supportedProfiles.contains(profile)) {
                    return profile;
                }
            }
        }
        return null;
    }
}
