/*
 * The final callback of the start chain that StreamStateObserver.onNewData builds. Either outcome
 * clears the observer's future. Failure also removes every frame callback still in the pending
 * list from the owner, then empties the list.
 */
package app;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

final class StreamStateObserver$2 implements FutureCallback {
    final StreamStateObserver detect;
    final List pending;
    final DeviceInfoSource owner;

    StreamStateObserver$2(StreamStateObserver downloadFileUpNotifier, List list, DeviceInfoSource downloadConstraintTrackerListener) {
        this.detect = downloadFileUpNotifier;
        this.pending = list;
        this.owner = downloadConstraintTrackerListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The chain yields Void, so the cast result carries nothing and is not used.
        Void voidR = (Void) obj;
        // Clearing future means a later clear or closing state has nothing to cancel.
        this.detect.future = null;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.detect.future = null;
        if (!this.pending.isEmpty()) {
            for (FrameCallback callback : (List<FrameCallback>) this.pending) {
                ((DeviceInfo) this.owner).removeCallback(callback);
            }
            this.pending.clear();
        }
    }
}
