package o;

/**
 * A callback with no members of its own; implementations stand for "nothing to call back".
 */
public interface Callback {
}
