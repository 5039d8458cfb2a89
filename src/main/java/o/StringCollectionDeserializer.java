package o;

/**
 * The value type ThrowableDeserializer extends; it declares no members of its own.
 */
public abstract class StringCollectionDeserializer {
}
