// Stand-in for CameraX's camera implementation (Camera2CameraImpl) and its device state callback
// with the scheduled reopen task, under the names the app carried them as; o.ReceiverRunnable runs
// the reopen task. CameraX is not served here: opening only records the state.
package o;

public class ReopenableDevice {
    public State state = State.INITIALIZED;

    public enum State {
        INITIALIZED,
        OPENING,
        OPENED,
        REOPENING,
        CLOSING,
        RELEASED
    }

    /** Opens the device; force opens it even when it is not yet known to be available. */
    public void open(boolean fromScheduledReopen) {
        state = State.OPENING;
    }

    public void forceOpen(boolean fromScheduledReopen) {
        state = State.OPENING;
    }

    public static class Callback {
        public final ReopenableDevice this$0;
        private final boolean forceOpen;

        public Callback(ReopenableDevice device, boolean forceOpen) {
            this.this$0 = device;
            this.forceOpen = forceOpen;
        }

        public boolean shouldForceOpen() {
            return forceOpen;
        }

        /** A reopen scheduled by the callback; cancelling it keeps it from opening the device. */
        public static class ReopenTask {
            public final Callback this$1;
            public boolean cancelled;

            public ReopenTask(Callback callback) {
                this.this$1 = callback;
            }
        }
    }
}
