package app;

/**
 * Unregisters an external type id.
 */
public interface UnregisterAction {
}
