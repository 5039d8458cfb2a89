// Stand-in for jjwt's Base64URL encoder (Encoders.BASE64URL), under the name the app carried it as.
package o;

import android.util.Base64;

public final class BytesEncoder {
    public static final BytesEncoder DEFAULT = new BytesEncoder();

    private BytesEncoder() {
    }

    public final String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
