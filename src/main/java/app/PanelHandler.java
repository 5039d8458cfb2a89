package app;

/**
 * Handles a bound panel.
 */
public interface PanelHandler {
}
