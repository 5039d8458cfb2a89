package o;

/**
 * How an animation is scaled.
 */
public enum Scale {
    DEFAULT
}
