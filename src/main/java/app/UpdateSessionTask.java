/*
 * When run, takes the next value from the camera control's counter as its sequence id, refreshes
 * the session, then links a future resolved by an UpdateResolver for that id to the given
 * completer.
 */
package app;

public final class UpdateSessionTask implements Runnable {
    public final CameraControl control;
    public final FutureAdapter.Completion completer;

    public UpdateSessionTask(CameraControl cameraControl, FutureAdapter.Completion completer) {
        this.control = cameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CameraControl cameraControl = this.control;
        FutureAdapter.Completion completer = this.completer;
        cameraControl.sequenceId = cameraControl.sequenceCounter.getAndIncrement();
        cameraControl.sessionUpdater.refresh();
        // The resolver receives the id read back after refresh.
        long sequenceId = cameraControl.sequenceId;
        AsyncResults.propagate(FutureAdapter.getFuture(new UpdateResolver(cameraControl, sequenceId)), completer);
    }
}
