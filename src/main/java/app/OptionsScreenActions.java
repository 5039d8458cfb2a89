package app;

/**
 * The actions of an OptionsScreen: confirm hands the states of its options to its listener.
 */
public final class OptionsScreenActions {
    private OptionsScreenActions() {
    }

    public static void confirm(OptionsScreen screen) {
        screen.listener.onConfirmed(screen.primaryChecked, screen.secondaryChecked);
    }
}
