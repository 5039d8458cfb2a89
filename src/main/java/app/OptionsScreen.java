package app;

/**
 * A screen with two options to switch and a confirmation: it keeps the states of its options and hands
 * them to its listener when confirmed (OptionsScreenActions.confirm).
 */
public class OptionsScreen {
    public interface Listener {
        void onConfirmed(boolean primaryChecked, boolean secondaryChecked);
    }

    final Listener listener;
    boolean primaryChecked;
    boolean secondaryChecked;

    public OptionsScreen(Listener listener) {
        this.listener = listener;
    }

    public static void onPrimaryOptionChanged(OptionsScreen screen, boolean checked) {
        screen.primaryChecked = checked;
    }

    public static void onSecondaryOptionChanged(OptionsScreen screen, boolean checked) {
        screen.secondaryChecked = checked;
    }
}
