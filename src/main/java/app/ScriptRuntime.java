package app;

/** The runtime of the embedded script engine that its functions are made for. */
public interface ScriptRuntime {
    /** The logger that this runtime's script messages go to. */
    ScriptLogger logger();

    static ScriptLogger getLogger(ScriptRuntime runtime) {
        return runtime.logger();
    }
}
