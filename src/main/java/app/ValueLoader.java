package app;

/**
 * Loads one value (a text) on demand; LoadValueTask runs it and hands the value, or what went
 * wrong, to the callback of a ResultHolder.
 */
public interface ValueLoader {
    String loadValue() throws Exception;

    /** Told the loaded value, or the exception that kept it from loading. */
    interface Callback {
        void onSuccess(String value);

        void onError(Exception error);
    }
}
