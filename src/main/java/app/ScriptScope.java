package app;

/** The scope a script function is called in. */
public interface ScriptScope {
    /** The value of a script argument, worked out in this scope. */
    ScriptValue evaluate(ScriptValue value);
}
