package app;

import java.util.Base64;

import o.Converter;

/**
 * Stand-in for a token library's Base64 codec (outside code, not served), carried under this name:
 * Base64 text (standard alphabet) to its bytes; hands on to java.util.Base64.
 */
public final class PrimaryEncoding implements Converter<CharSequence, byte[]> {
    @Override
    public byte[] convert(CharSequence text) {
        return text == null ? null : Base64.getDecoder().decode(text.toString());
    }
}
