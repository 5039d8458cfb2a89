package app;

/**
 * Looks up the Feature once, when the holder is constructed.
 */
public final class FeatureHolder {
    public final Feature feature = FeatureRegistry.get(Feature.class);
}
