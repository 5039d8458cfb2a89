package o;

/**
 * Converts the values of one type for a {@link SimpleCodec}.
 */
public interface ValueConverter {
}
