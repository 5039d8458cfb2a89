// Stand-in for the CameraX lambda that hands a picture request's callback its captured image;
// androidx.camera is not served.
package o;

public final class ImageResultTask implements Runnable {
    private final CaptureRequest request;
    private final CapturedImage image;

    public ImageResultTask(CaptureRequest request, CapturedImage image) {
        this.request = request;
        this.image = image;
    }

    @Override
    public void run() {
        request.callback.onCaptureSuccess(image);
    }
}
