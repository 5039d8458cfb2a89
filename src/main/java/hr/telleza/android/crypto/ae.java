package hr.telleza.android.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset in which secret values hand out their text: UTF-8. */
public final class ae {
    private ae() {
    }

    public static Charset b() {
        return StandardCharsets.UTF_8;
    }
}
