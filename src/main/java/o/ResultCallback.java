package o;

public interface ResultCallback<TResult> {
    /**
     * Receives the result wrapped in UnknownSerializer, typed by TResult.
     */
    void onResult(UnknownSerializer<TResult> result);
}
