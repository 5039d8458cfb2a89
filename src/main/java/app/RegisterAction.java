package app;

/**
 * Registers an external type id.
 */
public interface RegisterAction {
}
