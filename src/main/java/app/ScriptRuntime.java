package app;

/** The runtime of the embedded script engine that its functions are made for. */
public interface ScriptRuntime {
}
