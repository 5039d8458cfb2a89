package o;

/**
 * A screen with one option to switch and one button: it keeps the state of its option
 * (NativeSessionFileGzipper) and hands it to its listener when the button is clicked
 * (NativeSessionFile).
 */
public class OptionsScreen {
    public interface Listener {
        void onWrite(boolean checked);
    }

    final Listener listener;
    boolean checked;

    public OptionsScreen(Listener listener) {
        this.listener = listener;
    }

    public static void setChecked(OptionsScreen screen, boolean checked) {
        screen.checked = checked;
    }

    public static void write(OptionsScreen screen) {
        screen.listener.onWrite(screen.checked);
    }
}
