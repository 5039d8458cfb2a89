// Stand-in for Firebase data transport's TransportScheduleCallback as the app carried it: told when an
// event has been scheduled, with the error when it could not be (null when it was).
package app;

public interface Completion {
    void onSchedule(Exception error);
}
