// Stand-in for the camera library (CameraX, not served; carried under these names): the last step of
// a stream start, which reports the stream as streaming.
package app;

import com.google.common.base.Function;

final class MarkStreamingStep implements Function<Object, Void> {
    private final StreamStateObserver observer;

    MarkStreamingStep(StreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public Void apply(Object input) {
        return observer.markStreaming();
    }
}
