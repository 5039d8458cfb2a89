// Stand-in for Firebase messaging's topic operation (not served), under the name the app carried it
// as: a subscribe or unsubscribe of a topic waiting in the topic store; its key is the type and the
// topic joined by "!".
package o;

final class PendingTask {
    final String type;
    final String topic;
    final String key;

    PendingTask(String type, String topic) {
        this.type = type;
        this.topic = topic;
        this.key = type + "!" + topic;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PendingTask && key.equals(((PendingTask) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
