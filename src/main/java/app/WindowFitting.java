package app;

/**
 * A view that takes a listener for the system window insets it fits.
 */
public interface WindowFitting {
    void setOnFitSystemWindowsListener(Listener listener);

    interface Listener {
    }
}
