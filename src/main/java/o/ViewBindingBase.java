/*
 * Abstract data-binding base for a layout with a button label, a linear layout, a mode view, a
 * description container and a footer label, plus two private child views, all bound to a
 * BindingModel. Subclasses implement bindData.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.BindingModel;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final LabelView buttonView;
    public final LinearLayout layout;
    public final DetectionMode modeView;
    public final RootContainer descriptionView;
    public final LabelView footerView;
    protected BindingModel data;
    private SectionView valueInclusion;
    private JsonManagedReference referenceHolder;

    /**
     * Arguments map as: referenceHolder to the section view, pinErrorMsg to the managed reference,
     * generalError to the mode view, pinError to the description and pinCaption to the footer; the
     * zero passed up means no observable fields are tracked.
     */
    protected ViewBindingBase(Object o, View view, SectionView referenceHolder, LabelView buttonView, LinearLayout layout, DetectionMode generalError, JsonManagedReference pinErrorMsg, RootContainer pinError, LabelView pinCaption) {
        super(o, view, 0);
        this.valueInclusion = referenceHolder;
        this.buttonView = buttonView;
        this.layout = layout;
        this.modeView = generalError;
        this.referenceHolder = pinErrorMsg;
        this.descriptionView = pinError;
        this.footerView = pinCaption;
    }

    public abstract void bindData(BindingModel data);
}
