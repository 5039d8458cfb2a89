package o;

/**
 * A node of drawable content.
 */
public interface ContentNode {
}
