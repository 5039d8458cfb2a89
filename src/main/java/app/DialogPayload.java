package app;

/**
 * What a dialog carries for its host; a click hands it, with the host, to the click's handler.
 */
public interface DialogPayload {
}
