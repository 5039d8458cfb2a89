package o;

/**
 * One entry a content screen lists.
 */
public class ContentEntry {
}
