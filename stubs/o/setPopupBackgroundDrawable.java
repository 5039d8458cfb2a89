package o;

/**
 * Stand-in for CameraX's Camera2CameraControlImpl session-update task (updateSessionConfigSynchronous
 * run on the control's executor).
 */
public final class setPopupBackgroundDrawable implements Runnable {
    private final onCreateInputConnection connection;

    public setPopupBackgroundDrawable(onCreateInputConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        connection.updateSessionConfigSynchronous();
    }
}
