// Stand-in for the camera library (CameraX, not served; carried under these names): the step of a
// stream start that waits for the renderer's next drawn frame.
package app;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class AwaitFrameStep implements AsyncFunction<Object, Void> {
    private final StreamStateObserver observer;

    AwaitFrameStep(StreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public ListenableFuture<Void> apply(Object input) {
        return observer.executor.waitForNextFrame();
    }
}
