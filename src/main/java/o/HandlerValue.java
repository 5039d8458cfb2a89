package o;

/**
 * The value a HandlerCallback is asked to handle.
 */
public class HandlerValue {
}
