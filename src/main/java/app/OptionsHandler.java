package app;

/**
 * Handles the two clicks of the bound options layout: the service line and the OK button.
 */
public interface OptionsHandler {
    void onOkClick();

    void onServiceClick();
}
