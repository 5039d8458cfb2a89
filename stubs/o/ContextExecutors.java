// Stand-in for CameraX's CameraXExecutors main-thread executor (androidx.camera is not served), under the
// name the app carried it as; it hands on to the served ContextCompat.
package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
