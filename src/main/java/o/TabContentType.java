package o;

/**
 * The kind of content a tab shows.
 */
public class TabContentType {
}
