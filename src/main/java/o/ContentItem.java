package o;

/**
 * One item held by a content view model.
 */
public class ContentItem {
}
