package o;

/**
 * Base type of a field descriptor.
 */
public interface getDocumentNumber {
}
