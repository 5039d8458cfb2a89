// Stand-in for the message queue of an embedded SDK, under the name the app carried it as
// (o.EventQueue): its Event is what a o.ListenerHolder.Listener builds from a message's fields
// (what, arg1, arg2, obj) and then handles; no queue runs here.
package o;

public final class EventQueue {
    private EventQueue() {
    }

    public static class Event {
        public Event() {
        }
    }
}
