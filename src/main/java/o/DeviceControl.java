/*
 * Declares control of a camera device: torch, zoom by ratio or by linear value, flash mode,
 * capture requests with their options, and a config that can be written and read back.
 */
package o;

import android.graphics.Rect;

import java.util.List;

/**
 * Controls a camera device: torch, zoom, capture requests and their options.
 */
public interface DeviceControl {
    /**
     * Torch, zoom and request calls return an ArrayBuildersFloatBuilder result, while the
     * flash-mode and config writes return nothing.
     */
    ArrayBuildersFloatBuilder<Void> write(boolean torch);

    ArrayBuildersFloatBuilder<Void> setScale(float ratio);

    ArrayBuildersFloatBuilder<Void> setLinearScale(float linearZoom);

    void write(int flashMode);

    void addOptions(ControlOptions.Builder builder);

    ArrayBuildersFloatBuilder<List<Void>> write(List<ControlRequest> requests, int captureMode, int flashType);

    Rect getBounds();

    void write(ControlConfig config);

    void read();

    ControlConfig getConfig();
}
