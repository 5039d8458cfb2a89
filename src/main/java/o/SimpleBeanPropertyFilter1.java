package o;

/**
 * Told when a task completes, whatever the outcome.
 */
public interface SimpleBeanPropertyFilter1<TResult> {
    void onComplete(UnknownSerializer<TResult> task);
}
