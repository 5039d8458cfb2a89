package app;

import java.util.Objects;

import o.ChannelState;

/**
 * Stand-in for the camera library's value class of a camera state (outside code, not served), carried
 * under this name: a status and its error (or null); two values are equal when both are.
 */
final class CameraStatusValue extends ChannelState {
    private final ChannelStatus status;
    private final ChannelError error;

    CameraStatusValue(ChannelStatus status, ChannelError error) {
        if (status == null) {
            throw new NullPointerException("Null type");
        }
        this.status = status;
        this.error = error;
    }

    @Override
    public ChannelStatus status() {
        return status;
    }

    @Override
    public ChannelError error() {
        return error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelState)) {
            return false;
        }
        ChannelState state = (ChannelState) other;
        return status == state.status() && Objects.equals(error, state.error());
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, error);
    }
}
