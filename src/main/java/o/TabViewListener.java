package o;

/**
 * Told about what happens in a tab view.
 */
public interface TabViewListener {
}
