// Stand-in for CameraX's queued image-available call (not served), under the name the app carried it
// as (o.ImageTask): tells the listener that the reader has an image, unless the reader has been closed.
package o;

public final class ImageTask implements Runnable {
    private final CaptureState capture;
    private final LinearLayoutManager.read listener;

    public ImageTask(CaptureState capture, LinearLayoutManager.read listener) {
        this.capture = capture;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (capture.lock) {
            if (capture.closed) {
                return;
            }
        }
        listener.read(capture);
    }
}
