/*
 * Script function named unmonitored that ignores its runtime and string parameters and every
 * argument, and returns itself from each call.
 */
package app;

import java.util.List;

final class UnmonitoredFunction extends NamedFunction {
    UnmonitoredFunction(ScriptRuntime scriptRuntime, String str) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue call(ScriptScope scope, List list) {
        return this;
    }
}
