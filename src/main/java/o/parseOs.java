/*
 * Abstract data-binding class that keeps its child views as fields, holds a date selector
 * presenter and an item variable, and leaves setting the item to subclasses.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter;

public abstract class parseOs extends ViewDataBinding {
    private QuadDetector detector;
    public final MRTDDetector mrtdDetector;
    public final RelativeLayout rootLayout;
    public final setXRange range;
    protected AEInputDateSelectorPresenter datePresenter;
    protected shouldReturnCodeWithoutPrefix item;

    protected parseOs(Object obj, View view, QuadDetector quadDetector, RelativeLayout relativeLayout, setXRange form_edit_text_layout, MRTDDetector form_title_text_view) {
        // The 0 is the count of observable local fields passed to ViewDataBinding.
        super(obj, view, 0);
        // The detector is kept private, unlike the other views, which are public and final.
        this.detector = quadDetector;
        this.rootLayout = relativeLayout;
        this.range = form_edit_text_layout;
        this.mrtdDetector = form_title_text_view;
    }

    /**
     * Subclasses supply how the item variable is set.
     */
    public abstract void read(shouldReturnCodeWithoutPrefix item);
}
