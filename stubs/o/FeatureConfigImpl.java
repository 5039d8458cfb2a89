// Stand-in for the Play-services measurement SDK's flag set behind o.FeatureConfig: no flag service
// stands here, so the feature is as compiled in (off unless built with it on).
package o;

public final class FeatureConfigImpl implements FeatureConfig {
    private final boolean compiledValue;

    public FeatureConfigImpl() {
        this(false);
    }

    public FeatureConfigImpl(boolean compiledValue) {
        this.compiledValue = compiledValue;
    }

    @Override
    public boolean compiled() {
        return compiledValue;
    }

    @Override
    public boolean isActive() {
        return compiledValue;
    }
}
