/*
 * Captures two flags once at construction: one from the given feature set, one from whether the
 * quirk registry holds an entry.
 */
package app;

import o.FlagSet;
import o.QuirkRegistry;

public final class FeatureFlags {
    public final boolean hasImpl20;
    public final boolean hasOverriddenInsets;

    public FeatureFlags(FlagSet featureSet) {
        this.hasImpl20 = featureSet.contains(Impl20Feature.class);
        this.hasOverriddenInsets = QuirkRegistry.get(OverriddenInsetsFeature.class) != null;
    }
}
