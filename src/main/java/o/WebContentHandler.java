package o;

/**
 * Handles the switch and the button of a bound web content layout.
 */
public interface WebContentHandler {
    void onSwitchChanged(boolean checked);

    void onButtonClicked();
}
