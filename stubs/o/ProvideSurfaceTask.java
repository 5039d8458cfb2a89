// Stand-in for the CameraX lambda that hands a surface request to the SurfaceView preview's holder
// callback on the view's thread (androidx.camera is not served): the request becomes the pending one and
// is completed at once when the surface already has its size, else the holder is asked for that size.
package o;

final class ProvideSurfaceTask implements Runnable {
    private final SurfaceViewPreview preview;
    private final SurfaceRequest request;
    private final PreviewImplementation.SurfaceReleasedListener listener;

    ProvideSurfaceTask(SurfaceViewPreview preview, SurfaceRequest request, PreviewImplementation.SurfaceReleasedListener listener) {
        this.preview = preview;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        SurfaceViewPreview.SurfaceRequestCallback callback = preview.callback;
        if (callback.pendingRequest != null && !callback.requestSent) {
            callback.pendingRequest.surfaceCompleter.setException(new SurfaceResource.UnavailableException("Surface request will not complete."));
        }
        callback.pendingRequest = request;
        callback.listener = listener;
        callback.targetSize = request.resolution;
        callback.requestSent = false;
        if (!callback.requestSurfaceIfReady()) {
            preview.surfaceView.getHolder().setFixedSize(request.resolution.getWidth(), request.resolution.getHeight());
        }
    }
}
