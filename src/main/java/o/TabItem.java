package o;

/**
 * One tab's content.
 */
public class TabItem {
}
