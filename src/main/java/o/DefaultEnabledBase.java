/*
 * FeatureBase whose isEnabled returns true unless a subclass overrides it.
 */
package o;

public abstract class DefaultEnabledBase extends FeatureBase {
    public boolean isEnabled() {
        return true;
    }
}
