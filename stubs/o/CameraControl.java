// Stand-in for CameraX's Camera2CameraControlImpl (androidx.camera is not served), under the name the app
// carried it as: whether it is active, how many users it has (under its lock), and its metering control.
package o;

import android.util.Rational;

public class CameraControl {
    public final Object lock = new Object();
    public int useCount;
    public final MeteringControl meteringControl = new MeteringControl();
    private volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void decrementUseCount() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
        }
    }

    /** Stand-in for CameraX's FocusMeteringControl: the preview aspect ratio metering regions use. */
    public static class MeteringControl {
        public Rational previewAspectRatio;
    }
}
