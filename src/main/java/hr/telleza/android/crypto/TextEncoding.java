package hr.telleza.android.crypto;

import java.nio.charset.Charset;

/** The charset in which hidden-string values hand out their characters: the one secret values use. */
public final class TextEncoding {
    private TextEncoding() {
    }

    public static Charset defaultEncoding() {
        return ae.b();
    }
}
