package o;

/**
 * A continuation run only on success: makes the next task from the result.
 */
public interface ResultContinuation<TResult, TContinuationResult> {
    UnknownSerializer<TContinuationResult> then(TResult result) throws Exception;
}
