/*
 * Ignores the given task and returns ContinuationResults.access$1900() as its result.
 */
package o;

public final class DefaultValueFunction implements TaskContinuation {
    @Override
    public final Object then(PendingTask it) {
        return ContinuationResults.access$1900();
    }
}
