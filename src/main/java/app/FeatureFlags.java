package app;

public final class FeatureFlags {
    public final boolean hasImpl20;
    public final boolean hasOverriddenInsets;

    /**
     * hasImpl20 comes from the given set; hasOverriddenInsets comes from the global lookup.
     */
    public FeatureFlags(FeatureSet featureSet) {
        this.hasImpl20 = featureSet.contains(Impl20Feature.class);
        this.hasOverriddenInsets = GlobalFeatures.get(OverriddenInsetsFeature.class) != null;
    }
}
