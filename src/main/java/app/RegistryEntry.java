package app;

/**
 * An entry a HandlerRegistry keeps under a string name; get casts it to the class the caller asks for.
 */
public interface RegistryEntry {
}
