package o;

/**
 * The default converter of {@link SimpleCodec}s (raw bytes).
 */
public final class DefaultSerializers implements ValueConverter {
    public static final DefaultSerializers DEFAULT = new DefaultSerializers();

    private DefaultSerializers() {
    }
}
