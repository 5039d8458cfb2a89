// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No camera or OCR engine is rebuilt.
// A plain view with no camera behind it: create() reports that no camera can be opened without a
// licence. recognizeString stands in for a camera frame: its text goes to the parsers of the
// installed BlinkInput recognizers while scanning runs.
package com.microblink.view.recognition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.microblink.entities.parsers.Parser;
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkinput.BlinkInputRecognizer;
import com.microblink.recognition.RecognitionSuccessType;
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

    /**
     * One frame's text: while scanning runs, every parser of the installed BlinkInput recognizers
     * reads it, then the listener hears that the frame is done (SUCCESSFUL when a parser found its
     * value, else UNSUCCESSFUL). Paused scanning ignores the frame.
     */
    public void recognizeString(String text) {
        if (scanningPaused || recognizerBundle == null) {
            return;
        }
        boolean found = false;
        for (Recognizer<?> recognizer : recognizerBundle.getRecognizers()) {
            if (recognizer instanceof BlinkInputRecognizer) {
                for (ParserGroupProcessor processor : ((BlinkInputRecognizer) recognizer).getProcessors()) {
                    for (Parser<?> parser : processor.getParsers()) {
                        parser.read(text);
                        found |= parser.getResult().getResultState() == Parser.Result.State.Valid;
                    }
                }
            }
        }
        if (scanResultListener != null) {
            scanResultListener.onScanningDone(found ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.UNSUCCESSFUL);
        }
    }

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
