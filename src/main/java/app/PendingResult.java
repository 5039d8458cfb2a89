package app;

/**
 * A result that is not there yet (EntryProcessor reports through it that its work is done).
 */
public interface PendingResult<T> {
}
