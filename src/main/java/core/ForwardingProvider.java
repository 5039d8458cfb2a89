/*
 * Implements ConfigReader by passing every lookup, priority query and option listing to the
 * OptionConfig given at construction. Each forwarding method reads the delegate through getConfig
 * rather than the field, and returns the delegate's result unchanged. The nested Factory creates
 * one WritableConfigBundle when it is built and returns that same instance from getWritableConfig.
 */
package core;

import java.util.Set;

public class ForwardingProvider implements ConfigReader {
    public final OptionConfig delegate;

    /**
     * Its config field is created with the factory, so each Factory has its own bundle.
     */
    public static final class Factory implements ConfigBuilder<ForwardingProvider> {
        public final WritableConfigBundle config = WritableConfigBundle.create();

        @Override
        public final WritableConfig getWritableConfig() {
            return config;
        }
    }

    @Override
    public final OptionConfig getConfig() {
        return this.delegate;
    }

    @Override
    public final boolean contains(OptionConfig.Key key) {
        return getConfig().contains(key);
    }

    @Override
    public final void findOptions(String str, OptionConfig.KeyMatcher matcher) {
        getConfig().findOptions(str, matcher);
    }

    @Override
    public final OptionConfig.Priority getPriority(OptionConfig.Key key) {
        return getConfig().getPriority(key);
    }

    @Override
    public final Set getPriorities(OptionConfig.Key key) {
        return getConfig().getPriorities(key);
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    public final Object retrieve(OptionConfig.Key key) {
        return getConfig().retrieve(key);
    }

    @Override
    public final Object retrieve(OptionConfig.Key key, Object defaultValue) {
        return getConfig().retrieve(key, defaultValue);
    }

    @Override
    public final Object retrieveWithPriority(OptionConfig.Key key, OptionConfig.Priority priority) {
        return getConfig().retrieveWithPriority(key, priority);
    }

    public ForwardingProvider(OptionConfig config) {
        this.delegate = config;
    }
}
