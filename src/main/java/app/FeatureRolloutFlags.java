/*
 * Feature switch that is always supported, and enabled according to a boolean flag read through
 * the measurement content URI, defaulting to true.
 */
package app;

import o.Flag;
import o.FlagFactory;
import o.FlagUris;

public final class FeatureRolloutFlags implements FeatureSwitch {
    public static final Flag ENABLED = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"))
            .builder().booleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override // app.FeatureSwitch
    public final boolean isSupported() {
        return true;
    }

    @Override // app.FeatureSwitch
    public final boolean isEnabled() {
        return (Boolean) ENABLED.get();
    }
}
