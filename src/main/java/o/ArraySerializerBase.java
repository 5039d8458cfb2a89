/*
 * Wraps one completion source and exposes its results only through that source. The setters pass
 * results and exceptions straight to it. The try variants return its boolean. getTask returns the
 * same object typed as UnknownSerializer, so callers can observe completion without completing it.
 */
package o;

public class ArraySerializerBase<TResult> {
    public final DateSerializer<TResult> completionSource = new DateSerializer<>();
    /** The same completion source, under the name the installation-id listener reads it by. */
    public final DateSerializer<TResult> MediaBrowserCompatCustomActionResultReceiver = completionSource;

    public final void setException(Exception exception) {
        this.completionSource.setException(exception);
    }

    public final void setResult(TResult result) {
        this.completionSource.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        return this.completionSource.trySetException(exception);
    }

    public final boolean trySetResult(TResult result) {
        return this.completionSource.trySetResult(result);
    }

    /**
     * This returns the completionSource instance itself, so every call yields the same task.
     */
    public final UnknownSerializer<TResult> getTask() {
        return this.completionSource;
    }
}
