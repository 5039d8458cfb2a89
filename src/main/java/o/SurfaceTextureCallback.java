/*
 * Answers a surface request with a Surface backed by a new SurfaceTexture sized to the requested
 * resolution, and passes a releaser that is given both objects.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureCallback implements CameraPreview.SurfaceProvider {
    @Override
    public final void onSurfaceRequested(SurfaceRequestInfo resourceProvider) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(resourceProvider.resolution.getWidth(), resourceProvider.resolution.getHeight());
        // Detaching right after creation leaves the texture free to be attached to a GL context
        // later.
        surfaceTexture.detachFromGLContext();
        Surface outputSurface = new Surface(surfaceTexture);
        // The releaser receives both the Surface and its texture so the two can be freed together.
        resourceProvider.provideSurface(outputSurface, ExecutorUtil.direct(), new SurfaceReleaser(outputSurface, surfaceTexture));
    }
}
