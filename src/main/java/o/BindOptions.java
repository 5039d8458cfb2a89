package o;

/**
 * Options of a bind.
 */
public final class BindOptions {
}
