/*
 * A one-shot frame callback. On its first completed frame it completes the listener with null and
 * removes itself from the owner, so later frames cannot complete it again.
 */
package app;

final class StreamStateObserver$1 extends FrameCallback {
    final StreamStateObserver detect;
    final FutureAdapter.Completion listener;
    final DeviceInfoSource owner;

    StreamStateObserver$1(StreamStateObserver downloadFileUpNotifier, FutureAdapter.Completion completion, DeviceInfoSource downloadConstraintTrackerListener) {
        this.detect = downloadFileUpNotifier;
        this.listener = completion;
        this.owner = downloadConstraintTrackerListener;
    }

    @Override
    public final void onFrameCompleted(FrameResult bundle) {
        this.listener.set(null);
        ((DeviceInfo) this.owner).removeCallback(this);
    }
}
