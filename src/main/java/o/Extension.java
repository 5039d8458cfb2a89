package o;

/**
 * An extension; implementations add the members they need.
 */
public interface Extension {
}
