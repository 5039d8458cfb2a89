package o;

/**
 * Told when a task succeeds, with its result.
 */
public interface UnwrappingBeanPropertyWriter1<TResult> {
    void onSuccess(TResult result);
}
