/*
 * Holds two shared converters from character sequences to bytes, each wrapping a different
 * encoding.
 */
package app;

import o.Converter;

public final class ByteCodecs {
    public static final Converter<CharSequence, byte[]> PRIMARY = new DelegatingBytesConverter<>(new PrimaryEncoding());
    public static final Converter<CharSequence, byte[]> SECONDARY = new DelegatingBytesConverter<>(new SecondaryEncoding());
}
