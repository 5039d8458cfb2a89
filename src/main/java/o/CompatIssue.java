package o;

/**
 * A check for a platform compatibility issue.
 */
public interface CompatIssue {
}
