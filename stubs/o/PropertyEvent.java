// Stand-in for a Play services event, under the name the app carried it as (o.PropertyEvent): the event
// type that a PropertyCallback listens for.
package o;

public class PropertyEvent {
    private final int type;

    public PropertyEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
