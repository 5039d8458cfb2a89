package o;

/**
 * A callback kept by name on a createArrayDeserializer host (see its get and add).
 */
public class createCollectionLikeDeserializer {
}
