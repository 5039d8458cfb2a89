package o;

/**
 * What an {@link ActivityBridge} item lookup (by result code and receiver certificate) finds.
 */
public interface LookupResult {
}
