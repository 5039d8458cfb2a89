/*
 * Delivers retry notifications through a Handler bound to the constructing thread's looper.
 * Message 1420 makes the handler call the callback with whether attempts is still below 3. Both
 * the handler's link to the scheduler and the scheduler's link to the callback are weak, so a
 * collected scheduler or callback makes the message a no-op. cancel drops any pending 1420
 * messages.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class RetryScheduler {
    int attempts = 0;
    WeakReference<RetryCallback> callback;

    interface RetryCallback {
        void onRetry(boolean hasMoreAttempts);
    }

    static final class CallbackHandler extends Handler {
        private WeakReference<RetryScheduler> schedulerRef;

        CallbackHandler(RetryScheduler scheduler) {
            // Looper.myLooper() is null on a thread without a looper, so the scheduler must be
            // built on a looper thread.
            super(Looper.myLooper());
            this.schedulerRef = new WeakReference<>(scheduler);
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                if (msg.what == 1420 && this.schedulerRef != null && this.schedulerRef.get() != null) {
                    RetryScheduler retryScheduler = this.schedulerRef.get();
                    if (!(retryScheduler.callback == null || retryScheduler.callback.get() == null)) {
                        // attempts of 0, 1 or 2 report true; 3 or more report false. Any exception
                        // thrown by the callback is caught just below, so the handler keeps
                        // running.
                        retryScheduler.callback.get().onRetry(retryScheduler.attempts < 3);
                    }
                }
                super.handleMessage(msg);
            } catch (Exception e) {
                boolean debug = DebugConfig.DEBUG;
            }
        }
    }

    CallbackHandler handler;

    RetryScheduler(RetryCallback retryCallback) {
        if (this.handler == null) {
            this.handler = new CallbackHandler(this);
        }
        this.handler = this.handler;
        this.callback = new WeakReference<>(retryCallback);
    }

    final void cancel() {
        try {
            if (this.handler != null && this.handler.hasMessages(1420)) {
                this.handler.removeMessages(1420);
            }
        } catch (NullPointerException e) {
            boolean debug = DebugConfig.DEBUG;
        }
    }
}
