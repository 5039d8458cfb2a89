package app;

/** The scope a script function is called in. */
public interface ScriptScope {
}
