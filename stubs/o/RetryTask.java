// Stand-in for Firebase messaging's topic sync task (not served), under the name the app carried it
// as: it sends the topic operations still waiting; when they are all sent the manager is no longer
// scheduled, otherwise it is scheduled again after the next (doubled) delay.
package o;

import android.content.Context;

import java.io.IOException;

final class RetryTask implements Runnable {
    private final TopicManager manager;
    private final Context context;
    private final ConnectionConfig config;
    private final long nextDelaySeconds;

    RetryTask(TopicManager manager, Context context, ConnectionConfig config, long nextDelaySeconds) {
        this.manager = manager;
        this.context = context;
        this.config = config;
        this.nextDelaySeconds = nextDelaySeconds;
    }

    @Override
    public void run() {
        boolean done;
        try {
            done = manager.processQueue();
        } catch (IOException failure) {
            done = false;
        }
        if (done) {
            synchronized (manager) {
                manager.scheduled = false;
            }
        } else {
            manager.scheduleRetry(nextDelaySeconds);
        }
    }
}
