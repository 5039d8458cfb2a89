package app;

/** The context a script value's function is called in. */
public interface ScriptContext {
}
