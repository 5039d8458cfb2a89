// Stand-in for the camera library (CameraX, not served; carried under these names): the wait for
// the first captured frame of a stream: a frame callback (StreamStateObserver$1) that completes the
// future is kept in the list and added to the camera's session.
package app;

import java.util.List;

final class StreamStartProducer implements FutureAdapter.Producer {
    private final StreamStateObserver observer;
    private final DeviceInfo info;
    private final List callbacks;

    StreamStartProducer(StreamStateObserver observer, DeviceInfo info, List callbacks) {
        this.observer = observer;
        this.info = info;
        this.callbacks = callbacks;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object attach(FutureAdapter.Completion completion) {
        FrameCallback callback = new StreamStateObserver$1(observer, completion, info);
        callbacks.add(callback);
        info.addCallback(o.ExecutorHolder.directExecutor(), callback);
        return "waitForCaptureResult";
    }
}
