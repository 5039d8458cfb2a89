package app;

/**
 * The item a dialog was opened for; a click hands it, with the dialog's host, to the click's handler.
 */
public interface DialogItem {
}
