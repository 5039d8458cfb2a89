package o;

/**
 * One of the four value models (title, primary, description, comment) that o.ImplicitPropertyHolder holds.
 */
public final class PropertyValue {
}
