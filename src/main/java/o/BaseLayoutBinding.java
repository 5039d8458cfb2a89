/*
 * Abstract data-binding base for a layout with a header, a radio-group container, a main content
 * area and an action button. The constructor only stores view references. Concrete bindings supply
 * setViewModel and the bind logic.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    /**
     * Protected so that subclasses can read the bound model when they apply bindings or handle
     * clicks.
     */
    protected LayoutViewModel viewModel;
    private BarrierView barrier;
    public final LabelTextView headerText;
    private ContentFrame headerFrame;
    private ImageView collapserImage;
    public final LinearLayout containerLayout;
    public final RadioGroup containerRadioGroup;
    public final ContainerLayout mainContent;
    public final ActionButton actionButton;
    public final LabelTextView titleText;

    protected BaseLayoutBinding(Object _bindingComponent, View _root, BarrierView _barrier, LabelTextView _headerText, ContentFrame _headerFrame, ImageView _collapserImage, LinearLayout _containerLayout, RadioGroup _containerRadioGroup, ContainerLayout _mainContent, ActionButton _actionButton, LabelTextView _titleText) {
        // The 0 tells ViewDataBinding that this layout has no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.barrier = _barrier;
        this.headerText = _headerText;
        this.headerFrame = _headerFrame;
        this.collapserImage = _collapserImage;
        this.containerLayout = _containerLayout;
        this.containerRadioGroup = _containerRadioGroup;
        this.mainContent = _mainContent;
        this.actionButton = _actionButton;
        this.titleText = _titleText;
    }

    /**
     * Abstract so that each concrete layout decides how a new model is stored and when a rebind is
     * scheduled.
     */
    public abstract void setViewModel(LayoutViewModel viewModel);
}
