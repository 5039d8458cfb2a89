package o;

import android.view.Surface;

public final class SurfaceReleaser implements Runnable {
    public final SurfaceOwner owner;
    public final Surface surface;
    public final SurfaceReleaseFence releaseFence;
    public final SurfaceTargetView view;

    public SurfaceReleaser(SurfaceOwner owner0, Surface surface0, SurfaceReleaseFence surfaceReleaseFence0, SurfaceTargetView view0) {
        this.owner = owner0;
        this.surface = surface0;
        this.releaseFence = surfaceReleaseFence0;
        this.view = view0;
    }

    @Override
    public final void run() {
        SurfaceOwner owner0 = this.owner;
        Surface surface0 = this.surface;
        SurfaceReleaseFence surfaceReleaseFence0 = this.releaseFence;
        SurfaceTargetView view0 = this.view;
        SurfaceLock.Handle handle0 = owner0.pendingHandle;
        if (handle0 != null) {
            handle0.write();
            owner0.pendingHandle = null;
        }
        surface0.release();
        if (owner0.releaseFence == surfaceReleaseFence0)
            owner0.releaseFence = null;
        if (owner0.targetView == view0)
            owner0.targetView = null;
    }
}
