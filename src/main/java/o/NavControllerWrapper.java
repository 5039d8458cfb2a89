/*
 * Decorator over a DeviceControl that passes each call, with its arguments unchanged, to the
 * control given at construction and returns that control's result directly.
 */
package o;

import android.graphics.Rect;

import java.util.List;

/** Forwards every call to the wrapped control. */
public class NavControllerWrapper implements DeviceControl {
    /**
     * Set once and never checked, so a null control makes the first forwarded call throw
     * NullPointerException.
     */
    private final DeviceControl delegate;

    public NavControllerWrapper(DeviceControl control) {
        this.delegate = control;
    }

    @Override // o.DeviceControl
    public ArrayBuildersFloatBuilder<Void> write(boolean z) {
        return this.delegate.write(z);
    }

    @Override // o.DeviceControl
    public ArrayBuildersFloatBuilder<Void> setScale(float f) {
        return this.delegate.setScale(f);
    }

    @Override // o.DeviceControl
    public ArrayBuildersFloatBuilder<Void> setLinearScale(float f) {
        return this.delegate.setLinearScale(f);
    }

    @Override // o.DeviceControl
    public final void write(int i) {
        this.delegate.write(i);
    }

    @Override // o.DeviceControl
    public final void addOptions(ControlOptions.Builder builder) {
        this.delegate.addOptions(builder);
    }

    @Override // o.DeviceControl
    public ArrayBuildersFloatBuilder<List<Void>> write(List<ControlRequest> list, int i, int i2) {
        return this.delegate.write(list, i, i2);
    }

    @Override // o.DeviceControl
    public final Rect getBounds() {
        return this.delegate.getBounds();
    }

    @Override // o.DeviceControl
    public final void write(ControlConfig config) {
        this.delegate.write(config);
    }

    @Override // o.DeviceControl
    public final void read() {
        this.delegate.read();
    }

    @Override // o.DeviceControl
    public final ControlConfig getConfig() {
        return this.delegate.getConfig();
    }
}
