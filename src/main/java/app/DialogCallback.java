package app;

/**
 * The callback side of a dialog whose button click goes to the hidden click handler
 * (ReflectiveClickListener); only that handler reads it.
 */
public interface DialogCallback {
}
