/*
 * Hands a new surface request to a controller's shared SurfaceState. Running it fails any request
 * already pending, then either rejects the new request if the state was cancelled or records it
 * with its transform and resolution.
 */
package o;

import android.util.Size;

public final class SurfaceRequestRunnable implements Runnable {
    public final SurfaceRequestController controller;
    public final SurfaceRequestHolder holder;
    public final SurfaceRequestTransform transform;

    public SurfaceRequestRunnable(SurfaceRequestController surfaceRequestController, SurfaceRequestHolder surfaceRequestHolder, SurfaceRequestTransform surfaceRequestTransform) {
        this.controller = surfaceRequestController;
        this.holder = surfaceRequestHolder;
        this.transform = surfaceRequestTransform;
    }

    @Override
    public final void run() {
        SurfaceRequestController surfaceRequestController = this.controller;
        SurfaceRequestHolder surfaceRequestHolder = this.holder;
        SurfaceRequestTransform surfaceRequestTransform = this.transform;
        SurfaceState surfaceState = surfaceRequestController.state;
        // The previous request is failed before the cancel check, so it is completed on both
        // paths.
        if (surfaceState.pendingRequest != null) {
            surfaceState.pendingRequest.completer.fail(new RequestException("Surface request will not complete."));
        }
        if (surfaceState.cancelled) {
            // Clearing the flag means only this one request is refused. The request is failed and
            // its callback receives null instead of a surface.
            surfaceState.cancelled = false;
            surfaceRequestHolder.completer.fail(new RequestException("Surface request will not complete."));
            surfaceRequestHolder.callback.onSurface(null);
            return;
        }
        surfaceState.pendingRequest = surfaceRequestHolder;
        surfaceState.transformation = surfaceRequestTransform;
        Size size = surfaceRequestHolder.resolution;
        surfaceState.resolution = size;
        surfaceState.pending = false;
        // Unless the state reports a fixed size, the view's surface is sized to the request, so a
        // 1920 by 1080 resolution becomes setFixedSize(1920, 1080).
        if (!surfaceState.isFixedSize()) {
            surfaceState.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
        }
    }
}
