/*
 * A NamedFunction named getVersion whose invoke ignores its context and arguments and always
 * returns NumberValue 0.0.
 */
package o;

import java.util.List;

final class DoubleValueFactory extends NamedFunction {
    DoubleValueFactory(FunctionRegistry registry, String name) {
        super("getVersion");
    }

    @Override
    public final Value invoke(EvaluationContext context, List list) {
        return new NumberValue(0.0);
    }
}
