// Stand-in for a Google Play services measurement flag interface (carried under this name): whether one flag is on.
package o;

public interface FeatureFlag {
    boolean isEnabled();
}
