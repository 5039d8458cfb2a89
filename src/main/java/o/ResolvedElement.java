package o;

/**
 * An element that a {@link RestrictionLookup} resolved from its key.
 */
public interface ResolvedElement {
}
