package o;

/**
 * Contract of a layout part.
 */
public interface LayoutContract {
}
