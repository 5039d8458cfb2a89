package app;

/**
 * Told when the PDF viewer could not open its document.
 */
public interface ErrorListener {
    void onError(Throwable throwable);
}
