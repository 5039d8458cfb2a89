package o;

interface CalendarSerializer<TResult> {
    void MediaBrowserCompatCustomActionResultReceiver(UnknownSerializer callbackManager);
}
