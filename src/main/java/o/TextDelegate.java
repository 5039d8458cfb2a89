package o;

/**
 * Supplies the text an animation shows.
 */
public interface TextDelegate {
}
