// Stand-in for the CameraX lambda that hands a picture request's final-result completer to its
// RequestWithCallback (o.CaptureRequestTracker); androidx.camera is not served.
package o;

public final class FinalResultResolver implements FutureBridge.Resolver<Void> {
    private final CaptureRequestTracker tracker;

    public FinalResultResolver(CaptureRequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object attachCompleter(FutureBridge.Completion<Void> completion) {
        tracker.finalResultFuture = completion;
        return "RequestCompleteFuture";
    }
}
