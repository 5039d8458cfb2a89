/*
 * FutureAdapter producer that, once attached to a completer, schedules setZoomRatio on the zoom
 * control's executor and returns the string "setZoomRatio".
 */
package o;

import app.FutureAdapter;

public final class ZoomRatioSetter implements FutureAdapter.Producer
{
    public final ZoomRatio callback;
    public final ZoomControl resource;
    
    public ZoomRatioSetter(final ZoomControl resource, final ZoomRatio callback) {
        this.resource = resource;
        this.callback = callback;
    }
    
    @Override
    public final Object attach(final FutureAdapter.Completion completer) {
        final ZoomControl resource = this.resource;
        final ZoomRatio callback = this.callback;
        // The call runs later on the control's executor, not on the attaching thread, and the
        // completer is passed to setZoomRatio along with the ratio.
        resource.executor.execute(() -> resource.setZoomRatio(completer, callback));
        return "setZoomRatio";
    }
}
