// Stand-in for the camera library (CameraX, not served; carried under these names): what renders a
// preview stream (PreviewViewImplementation): the future of its next drawn frame.
package app;

import com.google.common.util.concurrent.ListenableFuture;

public interface StreamRenderer {
    ListenableFuture<Void> waitForNextFrame();
}
