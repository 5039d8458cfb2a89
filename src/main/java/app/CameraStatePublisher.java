package app;

import java.util.Objects;

/**
 * Maps internal camera states onto the coarser CameraStatus and publishes only actual changes.
 */
final class CameraStatePublisher {
    private final CameraRegistry delegate;
    final ObservableValue<CameraStatus> stateHolder;

    CameraStatePublisher(CameraRegistry registry) {
        this.delegate = registry;
        this.stateHolder = new ObservableValue<>();
        CameraStatus.Type type = CameraStatus.Type.CLOSED;
        // Starts as CLOSED with no error before any update.
        this.stateHolder.set(new CameraStatusValue(type, null));
    }

    public final void updateState(InternalCamera.State state, CameraStatus.StateError error) {
        CameraStatus status;
        switch (state) {
            case PENDING_OPEN:
                // The given error is not carried into pending-open statuses.
                status = pendingOpenState();
                break;
            case OPENING:
                status = new CameraStatusValue(CameraStatus.Type.OPENING, error);
                break;
            case OPEN:
            case CONFIGURED:
                status = new CameraStatusValue(CameraStatus.Type.OPEN, error);
                break;
            case CLOSING:
            case RELEASING:
                status = new CameraStatusValue(CameraStatus.Type.CLOSING, error);
                break;
            case CLOSED:
            case RELEASED:
                status = new CameraStatusValue(CameraStatus.Type.CLOSED, error);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: ".concat(String.valueOf(state)));
        }
        // Equal statuses are not set again, so observers receive no duplicate updates; relies on
        // CameraStatusValue equality.
        if (!Objects.equals((CameraStatus) this.stateHolder.get(), status)) {
            this.stateHolder.set(status);
        }
    }

    private CameraStatus pendingOpenState() {
        // While the registry reports a camera closing, a pending open is shown as OPENING.
        if (this.delegate.isCameraClosing()) {
            return new CameraStatusValue(CameraStatus.Type.OPENING, null);
        }
        return new CameraStatusValue(CameraStatus.Type.PENDING_OPEN, null);
    }
}
