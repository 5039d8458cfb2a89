/*
 * Keeps a persistent queue of topic tasks and drains it by sending one request per task through
 * TopicClient with a fresh token, waiting up to 30 seconds for each. create builds the store and
 * the manager on the given executor. processQueue handles the head task and removes it only after
 * success, then completes the oldest PendingOperation waiting on that task's key. A false result
 * means the send should be retried, which scheduleRetry arranges with a doubling, capped delay and
 * records in the scheduled flag.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TopicManager {
    /**
     * Upper bound for the next retry delay: eight hours, 28800 seconds.
     */
    private static final long MAX_RETRY_SECONDS = TimeUnit.HOURS.toSeconds(8);
    private final Context context;
    private final TokenProvider tokenProvider;
    private final ConnectionConfig retryConfig;
    /**
     * Guarded by this object's monitor, as in scheduleRetry and isScheduled.
     */
    boolean scheduled = false;
    final ScheduledExecutorService executor;
    final TopicStore taskStore;
    private final TopicClient client;
    /**
     * For each task key, a FIFO queue of callers waiting for that task; accessed only while
     * synchronized on the map itself.
     */
    private final Map<String, ArrayDeque<PendingOperation<Void>>> pendingOperations = new OperationMap();

    static TaskResult<TopicManager> create(TokenProvider tokenProvider, ConnectionConfig connectionConfig, TopicClient topicClient, Context context, ScheduledExecutorService scheduledExecutorService) {
        return TaskRunner.submit(scheduledExecutorService, () -> {
            TopicStore store = TopicStore.create(context, scheduledExecutorService);
            return new TopicManager(tokenProvider, connectionConfig, store, topicClient, context, scheduledExecutorService);
        });
    }

    private TopicManager(TokenProvider tokenProvider, ConnectionConfig connectionConfig, TopicStore topicStore, TopicClient topicClient, Context context, ScheduledExecutorService scheduledExecutorService) {
        this.tokenProvider = tokenProvider;
        this.retryConfig = connectionConfig;
        this.taskStore = topicStore;
        this.client = topicClient;
        this.context = context;
        this.executor = scheduledExecutorService;
    }

    final void scheduleRetry(long delaySeconds) {
        // The next delay is twice the current one, at least 30 and at most MAX_RETRY_SECONDS: 10
        // gives 30, 100 gives 200, 20000 gives 28800.
        long min = Math.min(Math.max(30L, delaySeconds + delaySeconds), MAX_RETRY_SECONDS);
        ConnectionConfig connectionConfig = this.retryConfig;
        // The computed delay is handed to RetryTask, while this run fires after the current
        // delaySeconds.
        RetryTask retryTask = new RetryTask(this, this.context, connectionConfig, min);
        this.executor.schedule(retryTask, delaySeconds, TimeUnit.SECONDS);
        synchronized (this) {
            this.scheduled = true;
        }
    }

    final boolean processQueue() throws IOException {
        while (true) {
            PendingTask task;
            // Only the peek is locked; the send runs outside the lock, and the task stays in the
            // store until it has been sent.
            synchronized (this) {
                task = this.taskStore.peek();
                if (task == null) {
                    isLoggable();
                    return true;
                }
            }
            if (!performOperation(task)) {
                return false;
            }
            // Each successful task releases at most one waiter, the oldest for its key, and the
            // key's queue is dropped once empty.
            this.taskStore.remove(task);
            synchronized (this.pendingOperations) {
                String key = task.key;
                if (this.pendingOperations.containsKey(key)) {
                    ArrayDeque<PendingOperation<Void>> arrayDeque = this.pendingOperations.get(key);
                    PendingOperation<Void> poll = arrayDeque.poll();
                    if (poll != null) {
                        poll.callback.complete(null);
                    }
                    if (arrayDeque.isEmpty()) {
                        this.pendingOperations.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Returns true when the task is done or its type is unknown, and false on a retryable failure;
     * any other IOException is rethrown.
     */
    private boolean performOperation(PendingTask pendingTask) throws IOException {
        try {
            String type = pendingTask.type;
            int operation = -1;
            int hashCode = type.hashCode();
            if (hashCode != 83) {
                if (hashCode == 85 && type.equals("")) {
                    operation = 1;
                }
            } else if (type.equals("")) {
                operation = 0;
            }
            // Both operations send the topic as gcm.topic in a bundle addressed to
            // /topics/<topic>; operation 1 also sets delete to 1.
            if (operation == 0) {
                String topic = pendingTask.topic;
                Bundle bundle = new Bundle();
                bundle.putString("gcm.topic", "/topics/" + topic);
                await(this.client.send(this.tokenProvider.getToken(), "/topics/" + topic, bundle).addOnCompleteListener(Runnable::run, new TopicClientListener(this.client)));
                if (isLoggable()) {
                    String.valueOf(topic);
                }
            } else if (operation == 1) {
                String topic = pendingTask.topic;
                Bundle bundle = new Bundle();
                bundle.putString("gcm.topic", "/topics/" + topic);
                bundle.putString("delete", "1");
                await(this.client.send(this.tokenProvider.getToken(), "/topics/" + topic, bundle).addOnCompleteListener(Runnable::run, new TopicClientListener(this.client)));
                if (isLoggable()) {
                    String.valueOf(topic);
                }
            } else {
                isLoggable();
            }
            return true;
        } catch (IOException e) {
            // These two messages and a null message mean retry later; any other message propagates
            // to the caller of processQueue.
            if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                String.valueOf(e.getMessage());
                return false;
            } else if (e.getMessage() != null) {
                throw e;
            } else {
                return false;
            }
        }
    }

    /**
     * Blocks up to 30 seconds and unwraps an ExecutionException to its IOException or
     * RuntimeException cause. Interrupts and timeouts become SERVICE_NOT_AVAILABLE, so
     * performOperation treats them as retryable.
     */
    private static <T> void await(TaskResult<T> taskResult) throws IOException {
        try {
            TaskRunner.await(taskResult, 30L, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw ((IOException) cause);
            }
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw new IOException(e);
        } catch (InterruptedException | TimeoutException e2) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e2);
        }
    }

    final boolean isScheduled() {
        boolean result;
        synchronized (this) {
            result = this.scheduled;
        }
        return result;
    }

    private static boolean isLoggable() {
        // Level 3 is Log.DEBUG for the FirebaseMessaging tag.
        return Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3));
    }
}
