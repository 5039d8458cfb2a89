package o;

import java.util.List;

import app.NumberValue;
import app.ScriptContext;
import app.ScriptObject;
import app.ScriptValue;

/**
 * The getVersion method that the internal.platform object (InternalPlatformInstantiator) registers
 * on itself: it answers the platform's script version, 0, as o.DoubleValueFactory (the same method
 * in another form) does.
 */
final class BoundMethod extends ScriptObject {
    private final ScriptObject owner;

    BoundMethod(ScriptObject owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public final ScriptValue invoke(ScriptContext context, List list) {
        return new NumberValue(0.0d);
    }
}
