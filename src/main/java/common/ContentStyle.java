package common;

/**
 * The content style a Message declares.
 */
public interface ContentStyle {
}
