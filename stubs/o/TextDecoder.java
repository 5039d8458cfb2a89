// Stand-in for jjwt's Base64URL decoder (Decoders.BASE64URL), under the name the app carried it as.
package o;

import android.util.Base64;

public final class TextDecoder {
    public static final TextDecoder DEFAULT = new TextDecoder();

    private TextDecoder() {
    }

    public final byte[] decode(String text) {
        return Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
