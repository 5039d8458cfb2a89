// Stand-in for CameraX's zoom control, under the name the app carried it as: zoom requests run on
// its executor; it keeps the zoom last asked for and the completion waiting for it.
package o;

import java.util.concurrent.Executor;

import app.FutureAdapter;

public final class ZoomControl {
    public final Executor executor;
    private ZoomRatio zoomRatio;
    private FutureAdapter.Completion completion;

    public ZoomControl(Executor executor) {
        this.executor = executor;
    }

    public void setZoomRatio(FutureAdapter.Completion completion, ZoomRatio zoomRatio) {
        this.completion = completion;
        this.zoomRatio = zoomRatio;
    }
}
