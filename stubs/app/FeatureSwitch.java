// Stand-in for a Play services measurement feature flag interface as the app carried it: whether the
// feature is supported here, and whether its flag turns it on.
package app;

public interface FeatureSwitch {
    boolean isSupported();

    boolean isEnabled();
}
