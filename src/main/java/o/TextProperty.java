package o;

/**
 * The text model that o.ImplicitPropertyHolder holds.
 */
public final class TextProperty {
}
