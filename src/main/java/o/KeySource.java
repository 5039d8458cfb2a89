package o;

/**
 * A source of keys.
 */
public interface KeySource {
}
