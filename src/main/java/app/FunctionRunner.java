package app;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin callback from Java.
 */
public final class FunctionRunner {
    private FunctionRunner() {
    }

    public static void invoke(Function0 callback) {
        callback.invoke();
    }
}
