package o;

/**
 * Marker interface.
 */
public interface BinaryWriteCapable {
}
