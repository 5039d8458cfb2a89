/*
 * Holds the Feature instance returned by QuirkRegistry, fetched once when the holder is created.
 */
package app;

import o.QuirkRegistry;

public final class FeatureHolder {
    public final Feature feature = QuirkRegistry.get(Feature.class);
}
