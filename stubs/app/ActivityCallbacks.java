package app;

/**
 * Stand-in for Play services' activity lifecycle callbacks (outside code, not served), carried under
 * this name: the client whose service its tasks call.
 */
final class ActivityCallbacks {
    final RemoteClient client;

    ActivityCallbacks(RemoteClient client) {
        this.client = client;
    }
}
