/*
 * Configuration source that exposes a use case event callback, stored under the key
 * camerax.core.useCaseEventCallback.
 */
package o;

public interface UseCaseEventCallbackConfig extends ConfigSource {
    public static final Configuration.Key<UseCaseLifecycle.EventCallback> OPTION_USE_CASE_EVENT_CALLBACK = new ConfigKey<>("camerax.core.useCaseEventCallback", UseCaseLifecycle.EventCallback.class, null);

    UseCaseLifecycle.EventCallback getUseCaseEventCallback();
}
