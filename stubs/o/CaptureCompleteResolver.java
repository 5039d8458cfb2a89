// Stand-in for the CameraX lambda that hands a picture request's capture-complete completer to its
// RequestWithCallback (o.CaptureRequestTracker); androidx.camera is not served.
package o;

public final class CaptureCompleteResolver implements FutureBridge.Resolver<Void> {
    private final CaptureRequestTracker tracker;

    public CaptureCompleteResolver(CaptureRequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object attachCompleter(FutureBridge.Completion<Void> completion) {
        tracker.delegate = completion;
        return "CaptureCompleteFuture";
    }
}
