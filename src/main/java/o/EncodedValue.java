package o;

/**
 * The encoded form a SerializerBase holds.
 */
public interface EncodedValue {
}
