// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
// A plain view with no camera behind it: create() reports that no camera can be opened without a
// licence, and scanning never yields a result.
package com.microblink.view.recognition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.geometry.Rectangle;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;

public class RecognizerRunnerView extends FrameLayout {
    private Orientation initialOrientation;
    private CameraAspectMode aspectMode;
    private CameraEventsListener cameraEventsListener;
    private ScanResultListener scanResultListener;
    private boolean optimizeCameraForNearScan;
    private RecognizerBundle recognizerBundle;
    private Rectangle scanningRegion;
    private boolean forceLegacyApi;
    private boolean scanningPaused = true;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialOrientation(Orientation orientation) { this.initialOrientation = orientation; }

    public void setAspectMode(CameraAspectMode mode) { this.aspectMode = mode; }

    public void setCameraEventsListener(CameraEventsListener listener) { this.cameraEventsListener = listener; }

    public void setScanResultListener(ScanResultListener listener) { this.scanResultListener = listener; }

    public void setOptimizeCameraForNearScan(boolean optimize) { this.optimizeCameraForNearScan = optimize; }

    public void setRecognizerBundle(RecognizerBundle bundle) { this.recognizerBundle = bundle; }

    public void setForceLegacyApi(boolean force) { this.forceLegacyApi = force; }

    public void setScanningRegion(Rectangle region, boolean rotateWithOrientation) { this.scanningRegion = region; }

    public void reconfigureRecognizers(RecognizerBundle bundle) { this.recognizerBundle = bundle; }

    public void create() {
        if (cameraEventsListener != null) {
            cameraEventsListener.onError(new IllegalStateException("No camera: no valid licence key is set"));
        }
    }

    public void start() {}

    public void resume() {}

    public void pause() {}

    public void stop() {}

    public void destroy() {}

    public void resumeScanning(boolean resetState) { scanningPaused = false; }

    public void pauseScanning() { scanningPaused = true; }

    public boolean isScanningPaused() { return scanningPaused; }

    /** There is no torch to switch: the callback hears failure. */
    public void setTorchState(boolean on, SuccessCallback callback) {
        if (callback != null) {
            callback.onOperationDone(false);
        }
    }

    public interface SuccessCallback {
        void onOperationDone(boolean success);
    }
}
