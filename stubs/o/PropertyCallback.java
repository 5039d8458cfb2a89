// Stand-in for a Play services event listener, under the name the app carried it as (o.PropertyCallback):
// it names the event type it listens for and receives those events.
package o;

public interface PropertyCallback {
    int getEventType();

    void onPropertyEvent(PropertyEvent event);
}
