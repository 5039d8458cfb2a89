// Stand-in for Firebase data transport's work scheduler as the app carried it: it schedules the upload
// of a channel's events, with the attempt number.
package app;

public interface WorkScheduler {
    void schedule(Channel channel, int attempt);
}
