package app;

/**
 * Finds the page a pager shows (see PagerComponents).
 */
public interface PageLocator {
}
