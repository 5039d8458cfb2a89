package o;

/**
 * Token that grants access to a cursor holder; it carries no data.
 */
public final class AccessToken {
}
