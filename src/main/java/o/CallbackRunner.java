package o;

import kotlin.jvm.functions.Function0;

/**
 * Runs a callback that a dialog button was given.
 */
public final class CallbackRunner {
    private CallbackRunner() {
    }

    public static void run(Function0 callback) {
        callback.invoke();
    }
}
