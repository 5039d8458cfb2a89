// Stand-in for the CameraX lambda that releases a waiting thread once PixelCopy is done (androidx.camera is
// not served).
package o;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyReleaseListener implements PixelCopy.OnPixelCopyFinishedListener {
    private final Semaphore semaphore;

    public PixelCopyReleaseListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        semaphore.release();
    }
}
