// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as: the event an EventDispatcher.Handler is handed. Its one handler (o.TriggerHandler) ignores the
// content, so it carries no members of its own.
package o;

public final class DispatchedEvent {
}
