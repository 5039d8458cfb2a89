package o;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function given from Java.
 */
public final class FunctionRunner {
    private FunctionRunner() {
    }

    public static void run(Function0 function) {
        function.invoke();
    }
}
