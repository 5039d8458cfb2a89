package o;

import java.util.Locale;

/**
 * The text case setting of transformed text: mode 1 turns text into upper case.
 */
public final class TextCaseConfig {
    private static final TextCaseConfig INSTANCE = new TextCaseConfig();
    private int mode;

    public static TextCaseConfig get() {
        return INSTANCE;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public CharSequence apply(CharSequence text) {
        return text.toString().toUpperCase(Locale.getDefault());
    }
}
