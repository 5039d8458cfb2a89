package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the segmented scan group's layout (view_adaptive_group_segmented_scan): the container
 * of the group's fields, the scroll view around it (the view whose touch interception the group
 * turns off) and the segmented scanner.
 */
public abstract class SegmentedScanGroupBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ScanScrollView touchView;
    public final SegmentedScanView segmentedScan;

    protected SegmentedScanGroupBinding(Object bindingComponent, View root, LinearLayout container,
            ScanScrollView scrollView, SegmentedScanView segmentedScan) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.touchView = scrollView;
        this.segmentedScan = segmentedScan;
    }
}
