/*
 * Registers a listener on a camera control when run, adding it to the registry's listener
 * collection and recording the executor it is to be called on.
 */
package app;

import java.util.concurrent.Executor;

public final class AddListenerTask implements Runnable {
    public final CameraControl control;
    public final Executor executor;
    public final ControlListener listener;

    public AddListenerTask(CameraControl cameraControl, Executor executor, ControlListener controlListener) {
        this.control = cameraControl;
        this.executor = executor;
        this.listener = controlListener;
    }

    @Override
    public final void run() {
        CameraControl cameraControl = this.control;
        Executor executor = this.executor;
        ControlListener controlListener = this.listener;
        cameraControl.listenerRegistry.listeners.add(controlListener);
        // The executor is stored separately, under the listener itself as key, rather than beside
        // it in the listener collection.
        cameraControl.listenerRegistry.executors.put(controlListener, executor);
    }
}
