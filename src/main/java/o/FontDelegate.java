package o;

/**
 * Supplies fonts to a MinimalPrettyPrinter in place of its assets.
 */
public interface FontDelegate {
}
