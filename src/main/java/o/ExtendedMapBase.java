package o;

/**
 * Base of ExtendedMap.
 */
public interface ExtendedMapBase {
}
