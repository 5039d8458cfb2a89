package app;

/** The context a script value's function is called in. */
public interface ScriptContext {
    /** The value of a script argument, worked out in this context. */
    ScriptValue evaluate(ScriptValue value);
}
