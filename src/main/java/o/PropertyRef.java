package o;

/**
 * The property a property binding reads.
 */
public interface PropertyRef {
}
