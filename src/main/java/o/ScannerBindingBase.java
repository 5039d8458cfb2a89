package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Binding base of the ID scan screen (fragment_adaptive_screen_scan_id in the muci/ae mapper): the stop button,
 * the camera view, the scan area, the title and the top container, with the screen's scan
 * controller and the text it shows.
 */
public abstract class ScannerBindingBase extends ViewDataBinding {
    public final ProgressView stopButton;
    public final RecognizerRunnerView recognizerView;
    public final View scanArea;
    public final LabelView title;
    public final RelativeLayout topContainer;

    protected ScanController scanController;
    protected String text;

    protected ScannerBindingBase(Object bindingComponent, View root, ProgressView stopButton,
            RecognizerRunnerView recognizerView, View scanArea, LabelView title, RelativeLayout topContainer) {
        super(bindingComponent, root, 0);
        this.stopButton = stopButton;
        this.recognizerView = recognizerView;
        this.scanArea = scanArea;
        this.title = title;
        this.topContainer = topContainer;
    }

    public abstract void setScanController(ScanController scanController);

    public abstract void setText(String text);
}
