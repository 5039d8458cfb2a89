package app;

/** Called with each event it was registered for. */
public interface EventCallback {
    void onEvent(Event event);
}
