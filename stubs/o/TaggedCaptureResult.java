// Stand-in for CameraX's camera2 capture result, under the name the app carried it as: a finished
// capture's result together with the tag of its request.
package o;

import android.hardware.camera2.TotalCaptureResult;

public final class TaggedCaptureResult {
    private final CaptureTag tag;
    private final TotalCaptureResult result;

    public TaggedCaptureResult(CaptureTag tag, TotalCaptureResult result) {
        this.tag = tag;
        this.result = result;
    }
}
