package app;

/** Stand-in for Firebase's value encoder: encodes a value into its encoder context. */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
