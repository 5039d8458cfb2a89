/*
 * Runnable that, when run, reads the timestamp of the frame most recently latched into its surface
 * texture; it also keeps a video frame metadata listener as a public field.
 */
package o;

import android.graphics.SurfaceTexture;

public final class SurfaceTimestampTask implements Runnable {
    public final VideoFrames.MetadataListener listener;
    public final SurfaceTexture surfaceTexture;

    public SurfaceTimestampTask(VideoFrames.MetadataListener videoFrameMetadataListener, SurfaceTexture surfaceTexture) {
        this.listener = videoFrameMetadataListener;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void run() {
        this.surfaceTexture.getTimestamp();
    }
}
