package app;

import java.util.regex.Pattern;

/** Stand-in for the analytics service's number text check. */
public final class Numbers {
    private static final Pattern NUMERIC = Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?");

    private Numbers() {
    }

    /** Whether the text is a plain decimal number (an optional sign, digits, an optional fraction), 310 chars at most. */
    public static boolean isNumeric(String text) {
        return text != null && text.length() <= 310 && NUMERIC.matcher(text).matches();
    }
}
