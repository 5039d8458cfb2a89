package o;

/**
 * How a content screen shows its items.
 */
public class ViewMode {
}
