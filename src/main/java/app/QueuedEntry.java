package app;

/**
 * An entry waiting in a queue for an EntryProcessor.
 */
public interface QueuedEntry {
}
