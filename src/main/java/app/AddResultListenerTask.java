/*
 * When run, reads the result listener the camera control's holder has at that moment and adds it
 * to the session callback's listeners.
 */
package app;

public final class AddResultListenerTask implements Runnable {
    public final CameraControl control;

    public AddResultListenerTask(CameraControl cameraControl) {
        this.control = cameraControl;
    }

    @Override
    public final void run() {
        CameraControl cameraControl = this.control;
        CameraControl.ResultListener resultListener = cameraControl.listenerHolder.listener;
        cameraControl.sessionCallback.listeners.add(resultListener);
    }
}
