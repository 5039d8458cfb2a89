package o;

/**
 * The output context a value encoder writes into.
 */
public interface ValueOutputContext {
}
