package o;

/**
 * Provides a string for a key, given a second value.
 */
public interface StringProvider {
    String provide(String str, String value);
}
