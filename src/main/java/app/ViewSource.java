package app;

/**
 * The view property a ViewEntry records.
 */
public interface ViewSource {
}
