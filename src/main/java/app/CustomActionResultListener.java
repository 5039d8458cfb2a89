/*
 * Marker subtype of ResultDispatcher.Listener that adds no methods of its own.
 */
package app;

public interface CustomActionResultListener extends ResultDispatcher.Listener {
}
