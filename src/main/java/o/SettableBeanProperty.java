/*
 * Callback that reports event type 4 and, on each property event, ignores the event and tells the
 * unwrapped holder's object that something changed.
 */
package o;

final class SettableBeanProperty implements PropertyCallback {
    final DeserializerHolder deserializer;

    @Override
    public final int getEventType() {
        return 4;
    }

    @Override
    public final void onPropertyEvent(PropertyEvent property) {
        DeserializerHolder.unwrap(this.deserializer).notifyChanged();
    }

    SettableBeanProperty(DeserializerHolder deserializer) {
        this.deserializer = deserializer;
    }
}
