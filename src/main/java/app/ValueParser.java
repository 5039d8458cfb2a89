package app;

/**
 * Turns the values JsonStreamReader reads into objects. The reader keeps one but does not call it.
 */
public interface ValueParser {
}
