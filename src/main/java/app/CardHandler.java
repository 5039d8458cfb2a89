package app;

/**
 * Told when the user presses the action button of a card.
 */
public interface CardHandler {
    void onActionClick();
}
