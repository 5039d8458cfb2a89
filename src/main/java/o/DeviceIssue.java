package o;

/**
 * Marks a workaround that applies to particular device models.
 */
public interface DeviceIssue {
}
