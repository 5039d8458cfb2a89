package o;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback that a dialog button's listener (o.AnalyticsConnectorRegistrar) hands it.
 */
public final class ComponentRegistrar {
    private ComponentRegistrar() {
    }

    public static void invokeCallback(Function0 callback) {
        callback.invoke();
    }
}
