/*
 * Handles each dispatched event by calling EventActions.trigger. The event itself is not read.
 */
package o;

public final class TriggerHandler implements EventDispatcher.Handler {

    @Override
    public final void handle(DispatchedEvent event) {
        EventActions.trigger();
    }
}
