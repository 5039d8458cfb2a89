package internal;

/**
 * A tag TagRegistry hands out; DEFAULT stands for objects that have none.
 */
public final class Tag {
    public static final Tag DEFAULT = new Tag();
}
