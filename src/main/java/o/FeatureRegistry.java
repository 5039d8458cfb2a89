package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one shared set of device quirks when the class is first loaded and serves lookups from
 * it. createFeatures asks each candidate class, through its static check, whether it applies,
 * creates an instance of each that does, and wraps the resulting list in a QuirkSet. The field
 * holding that set is never reassigned, so callers of getFeatures and getFeature all read the same
 * instances.
 */
public final class FeatureRegistry {
    /**
     * Initialized during static initialization, so every check has already run before any caller
     * can read the set.
     */
    private static final QuirkSet features = createFeatures();

    private static QuirkSet createFeatures() {
        // Seventeen candidates are checked in a fixed order, and the list keeps that order.
        List<DeviceQuirk> featureList = new ArrayList<>();
        if (WindowInsetsCompatImpl28.RemoteActionCompatParcelizer()) {
            featureList.add(new WindowInsetsCompatImpl28());
        }
        if (isRound.MediaBrowserCompatCustomActionResultReceiver()) {
            featureList.add(new isRound());
        }
        if (WindowInsetsCompatImpl30.read()) {
            featureList.add(new WindowInsetsCompatImpl30());
        }
        if (isVisible.MediaBrowserCompatSearchResultReceiver()) {
            featureList.add(new isVisible());
        }
        if (setOverriddenInsets.MediaBrowserCompatCustomActionResultReceiver()) {
            featureList.add(new setOverriddenInsets());
        }
        if (setSmoothScrollingEnabled.IconCompatParcelizer()) {
            featureList.add(new setSmoothScrollingEnabled());
        }
        if (MergedDataBinderMapper.write()) {
            featureList.add(new MergedDataBinderMapper());
        }
        if (loadReflectionField.write()) {
            featureList.add(new loadReflectionField());
        }
        if (getRootStableInsets.write()) {
            featureList.add(new getRootStableInsets());
        }
        if (setNestedScrollingEnabled.MediaBrowserCompatCustomActionResultReceiver()) {
            featureList.add(new setNestedScrollingEnabled());
        }
        if (DataBinderMapperImpl.write()) {
            featureList.add(new DataBinderMapperImpl());
        }
        if (inset.MediaBrowserCompatCustomActionResultReceiver()) {
            featureList.add(new inset());
        }
        if (EmojiCompatInitializer1.RemoteActionCompatParcelizer()) {
            featureList.add(new EmojiCompatInitializer1());
        }
        if (ensureAnimationInfo.IconCompatParcelizer()) {
            featureList.add(new ensureAnimationInfo());
        }
        if (getVisibleInsets.MediaBrowserCompatCustomActionResultReceiver()) {
            featureList.add(new getVisibleInsets());
        }
        if (WindowInsetsCompatImpl29.RemoteActionCompatParcelizer()) {
            featureList.add(new WindowInsetsCompatImpl29());
        }
        if (ViewDataBindingOnStartListener.IconCompatParcelizer()) {
            featureList.add(new ViewDataBindingOnStartListener());
        }
        return new QuirkSet(featureList);
    }

    public static QuirkSet getFeatures() {
        return features;
    }

    /**
     * Looks up a quirk by its class in the shared set; the result for a class with no entry is
     * whatever QuirkSet.get returns.
     */
    public static <T extends DeviceQuirk> T getFeature(Class<T> clz) {
        return features.get(clz);
    }
}
