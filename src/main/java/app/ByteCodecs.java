package app;

/**
 * Shared converter instances. Each one wraps a single encoding in a DelegatingBytesConverter.
 */
public final class ByteCodecs {
    public static final BytesConverter<CharSequence, byte[]> PRIMARY = new DelegatingBytesConverter<>(new PrimaryEncoding());
    public static final BytesConverter<CharSequence, byte[]> SECONDARY = new DelegatingBytesConverter<>(new SecondaryEncoding());
}
