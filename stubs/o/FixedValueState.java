// Stand-in for CameraX's ImmutableZoomState, under the name o.Recreator carried it as: a zoom state
// fixed at creation (zoom ratio, max and min zoom ratio, linear zoom).
package o;

public final class FixedValueState implements ValueState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public FixedValueState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }
}
