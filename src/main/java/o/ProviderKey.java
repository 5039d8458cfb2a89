package o;

/**
 * The key a SerializerProvider maps.
 */
public interface ProviderKey {
}
