// Stand-in for CameraX's deferrable surface, under the name the app carried it as: a surface that is
// handed out later, through the future provideSurface answers.
package o;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferredSurfaceBase {
    public abstract ListenableFuture<Surface> provideSurface();
}
