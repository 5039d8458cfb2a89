// Stand-in for Play services' registry of the calls a client has pending, under the name the app
// carried it as; the callers only hand it to QueuedCall.track, so it carries no members of its own.
package o;

public final class CallRegistry {
}
