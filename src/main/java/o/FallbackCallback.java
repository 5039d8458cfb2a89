/*
 * When run, posts a FallbackRunnable wrapping this callback to the handler Threads gives for the
 * session's target, so the work runs later on that handler's thread.
 */
package o;

import android.os.Handler;

final class FallbackCallback implements ValueTypeHolder.Callback {

    final Session session;

    @Override
    public final void run() {
        BaseDataType baseDataType = session.target;
        Handler handler = Threads.getHandler(baseDataType);
        FallbackRunnable runnable = new FallbackRunnable(this);
        handler.post(runnable);
    }

    FallbackCallback(Session session1) {
        super();
        session = session1;
    }
}
