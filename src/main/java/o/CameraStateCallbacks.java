/*
 * Provides two CameraDevice.StateCallback types: a composite that passes every state event on to a
 * list of callbacks, and one whose handlers do nothing. The composite copies the given list when
 * it is constructed and leaves out any NoOpStateCallback. Later changes to the caller's list
 * therefore do not affect it, and events reach the remaining callbacks in list order.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CameraStateCallbacks {

    static final class CompositeStateCallback extends CameraDevice.StateCallback {
        private final List<CameraDevice.StateCallback> callbacks = new ArrayList();

        // No-op callbacks are skipped when forwarding.
        CompositeStateCallback(List<CameraDevice.StateCallback> list) {
            for (CameraDevice.StateCallback stateCallback : list) {
                if (!(stateCallback instanceof NoOpStateCallback)) {
                    this.callbacks.add(stateCallback);
                }
            }
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            // Callbacks run one after another in list order, so an exception thrown by one stops
            // delivery to the callbacks after it.
            for (CameraDevice.StateCallback stateCallback : this.callbacks) {
                stateCallback.onOpened(cameraDevice);
            }
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback stateCallback : this.callbacks) {
                stateCallback.onClosed(cameraDevice);
            }
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback stateCallback : this.callbacks) {
                stateCallback.onDisconnected(cameraDevice);
            }
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            // Each callback receives the same error code unchanged.
            for (CameraDevice.StateCallback stateCallback : this.callbacks) {
                stateCallback.onError(cameraDevice, i);
            }
        }
    }

    /**
     * Ignores every event, and CompositeStateCallback leaves instances of it out of its forwarding
     * list.
     */
    static final class NoOpStateCallback extends CameraDevice.StateCallback {
        @Override
        public final void onClosed(CameraDevice cameraDevice) {
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
        }
    }
}
