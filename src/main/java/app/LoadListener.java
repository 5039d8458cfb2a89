package app;

/**
 * Told when the PDF viewer has opened its document.
 */
public interface LoadListener {
    void onLoaded();
}
