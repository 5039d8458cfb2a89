/*
 * Turns internal camera states into the coarser ChannelState status held in an ObservableValue,
 * and sets a new value only when it differs from the current one. The holder starts as CLOSED with
 * no error. Each call to updateState maps one state, and asks the registry about closing cameras
 * only for PENDING_OPEN.
 */
package app;

import java.util.Objects;

import o.ChannelState;

/**
 * Maps internal camera states onto the coarser ChannelState status and publishes only actual changes.
 */
final class CameraStatePublisher {
    private final CameraRegistry delegate;
    /**
     * Readers observe this holder; it always holds a value, because the constructor seeds it
     * before any update.
     */
    final ObservableValue<ChannelState> stateHolder;

    CameraStatePublisher(CameraRegistry registry) {
        this.delegate = registry;
        this.stateHolder = new ObservableValue<>();
        ChannelState.ChannelStatus type = ChannelState.ChannelStatus.CLOSED;
        this.stateHolder.set(new CameraStatusValue(type, null));
    }

    public final void updateState(InternalCamera.State state, ChannelState.ChannelError error) {
        ChannelState status;
        switch (state) {
            case PENDING_OPEN:
                status = pendingOpenState();
                break;
            case OPENING:
                status = new CameraStatusValue(ChannelState.ChannelStatus.OPENING, error);
                break;
            case OPEN:
            case CONFIGURED:
                status = new CameraStatusValue(ChannelState.ChannelStatus.OPEN, error);
                break;
            case CLOSING:
            case RELEASING:
                status = new CameraStatusValue(ChannelState.ChannelStatus.CLOSING, error);
                break;
            case CLOSED:
            case RELEASED:
                status = new CameraStatusValue(ChannelState.ChannelStatus.CLOSED, error);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: ".concat(String.valueOf(state)));
        }
        // Comparing with equals means that repeated states, such as OPEN followed by CONFIGURED
        // with the same error, cause no new set and so no observer notification.
        if (!Objects.equals((ChannelState) this.stateHolder.get(), status)) {
            this.stateHolder.set(status);
        }
    }

    /**
     * A pending open reported while the registry says a camera is closing is shown as OPENING.
     * Either way, the error passed to updateState is dropped and null is used.
     */
    private ChannelState pendingOpenState() {
        if (this.delegate.isCameraClosing()) {
            return new CameraStatusValue(ChannelState.ChannelStatus.OPENING, null);
        }
        return new CameraStatusValue(ChannelState.ChannelStatus.PENDING_OPEN, null);
    }
}
