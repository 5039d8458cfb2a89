package o;

/**
 * The view of one tab.
 */
public interface TabView {
}
