package app;

/**
 * An item in its encoded form, as a data manager's store keeps it and a content writer writes it.
 */
public interface EncodedItem {
}
