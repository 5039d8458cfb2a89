package app;

/**
 * The model behind a piece of screen.
 */
public interface UiModel {
}
