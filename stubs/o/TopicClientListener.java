// Stand-in for a Firebase messaging internal (not served), under the name the app carried it as: the
// listener a topic send completes to; the real one reads the service's answer, and none comes here,
// so it keeps nothing.
package o;

final class TopicClientListener implements TaskResult.Listener {
    private final TopicClient client;

    TopicClientListener(TopicClient client) {
        this.client = client;
    }

    @Override
    public void onComplete(TaskResult task) {
    }
}
