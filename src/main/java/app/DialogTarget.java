package app;

/**
 * What a dialog's button click acts on, handed with the click to the hidden click handler
 * (ReflectiveClickListener); only that handler reads it.
 */
public interface DialogTarget {
}
