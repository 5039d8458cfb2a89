/*
 * Reacts to a new image from an ImageReader by queuing an ImageTask, built from the capture state
 * and callback, on the given executor. The closed check and the submission both run under the
 * capture state's lock, so no task is queued once that state is marked closed while holding the
 * same lock.
 */
package o;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final CaptureState direction;
    public final Executor executor;
    public final LinearLayoutManager.read callback;

    public ImageAvailableListener(CaptureState capture, Executor executor, LinearLayoutManager.read callback) {
        this.direction = capture;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CaptureState capture = this.direction;
        Executor executor = this.executor;
        LinearLayoutManager.read callback = this.callback;
        synchronized (capture.lock) {
            if (!capture.closed) {
                executor.execute(new ImageTask(capture, callback));
            }

        }
    }
}
