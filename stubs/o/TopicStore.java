// Stand-in for Firebase messaging's topic store (not served), under the name the app carried it as:
// the queue of topic operations still to send, oldest first. It is kept in memory here.
package o;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class TopicStore {
    private final ArrayDeque<PendingTask> queue = new ArrayDeque<>();

    private TopicStore() {
    }

    static TopicStore create(Context context, Executor executor) {
        return new TopicStore();
    }

    synchronized void add(PendingTask task) {
        queue.add(task);
    }

    /** The oldest operation, or null when none waits. */
    synchronized PendingTask peek() {
        return queue.peek();
    }

    synchronized boolean remove(PendingTask task) {
        return queue.remove(task);
    }
}
