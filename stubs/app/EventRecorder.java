// Stand-in for Firebase data transport's event store as UploadCoordinator holds it: it records an
// event for the channel (TransportContext) it goes to.
package app;

public interface EventRecorder {
    void record(Channel channel, Event event);
}
