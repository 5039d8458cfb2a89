package crypto;

/**
 * Marker interface with no members: it tags the key sources that use one secret key on both sides.
 */
public interface SymmetricMarker {
}
