/*
 * Abstract data binding for a segmented scan screen that keeps the progress view, recognizer view,
 * scan panel, segmented panel and overlay handed in by a generated subclass. It declares setters
 * for a view model and a title that subclasses implement.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

public abstract class SegmentedScanBinding extends ViewDataBinding {
    protected String mTitle;
    protected SegmentedScanView mViewModel;
    public final ScanProgressView mProgress;
    private RelativeLayout mOverlay;
    public final RecognizerRunnerView mScanView;
    public final View mScanPanel;
    public final SegmentedScanPanel mSegmentedScan;

    public abstract void setViewModel(SegmentedScanView aEGroupSegmentedScanPresenter);

    public abstract void setTitle(String str);

    protected SegmentedScanBinding(Object _bindingComponent, View _root, ScanProgressView progress, RecognizerRunnerView scanView, View scanPanel, SegmentedScanPanel segmentedScan, RelativeLayout overlay) {
        // The final 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.mProgress = progress;
        this.mScanView = scanView;
        this.mScanPanel = scanPanel;
        this.mSegmentedScan = segmentedScan;
        this.mOverlay = overlay;
    }
}
