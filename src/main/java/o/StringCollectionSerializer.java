package o;

/**
 * A continuation: makes the next value from a completed task, whatever its outcome.
 */
public interface StringCollectionSerializer<TResult, TContinuationResult> {
    TContinuationResult then(UnknownSerializer<TResult> task) throws Exception;
}
