// Stand-in for the frame driver of androidx dynamic animations (not among the served libraries), under
// the name the app carried it as: o.FloatAnimation registers itself in mAnimationCallbacks, asks the
// scheduler for frames, and on its end nulls its slot and sets mListDirty. Each frame calls every
// registered listener with the frame time, drops the nulled slots, and asks for the next frame while
// any listener is left. One handler a thread.
package o;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FrameAnimationHandler {
    private static final ThreadLocal<FrameAnimationHandler> INSTANCES = new ThreadLocal<>();

    /** An animation driven frame by frame; answers whether it has ended. */
    public interface FrameListener {
        boolean doAnimationFrame(long frameTime);
    }

    /** Runs one frame at the given time (milliseconds of uptime). */
    public interface FrameCallback {
        void onFrame(long frameTime);
    }

    /** The registered animations; an ended one leaves a null slot until the next frame. */
    final ArrayList<FrameListener> mAnimationCallbacks = new ArrayList<>();

    /** Animations that wait to be run until the uptime given with them. */
    final Map<FrameListener, Long> mPendingRemoval = new HashMap<>();

    /** Set when a slot was nulled, so the next frame drops the null slots. */
    boolean mListDirty;

    FrameScheduler mScheduler;

    final FrameCallback mFrameCallback = frameTime -> {
        runFrame(frameTime);
        if (!mAnimationCallbacks.isEmpty()) {
            mScheduler.postFrameCallback();
        }
    };

    public static FrameAnimationHandler getInstance() {
        FrameAnimationHandler handler = INSTANCES.get();
        if (handler == null) {
            handler = new FrameAnimationHandler();
            INSTANCES.set(handler);
        }
        return handler;
    }

    private void runFrame(long frameTime) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < mAnimationCallbacks.size(); i++) {
            FrameListener listener = mAnimationCallbacks.get(i);
            if (listener == null) {
                continue;
            }
            Long startAt = mPendingRemoval.get(listener);
            if (startAt != null) {
                if (startAt > now) {
                    continue;
                }
                mPendingRemoval.remove(listener);
            }
            listener.doAnimationFrame(frameTime);
        }
        if (mListDirty) {
            for (int i = mAnimationCallbacks.size() - 1; i >= 0; i--) {
                if (mAnimationCallbacks.get(i) == null) {
                    mAnimationCallbacks.remove(i);
                }
            }
            mListDirty = false;
        }
    }

    /** Asks the thread's choreographer for the next frame and hands its time to the callback. */
    static final class FrameScheduler {
        private final FrameCallback callback;

        FrameScheduler(FrameCallback callback) {
            this.callback = callback;
        }

        void postFrameCallback() {
            Choreographer.getInstance().postFrameCallback(frameTimeNanos -> callback.onFrame(frameTimeNanos / 1_000_000L));
        }
    }
}
