package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the PIN input layout: a title, a hint above the PIN field, the PIN field and the submit and clear buttons, bound to a PinInputViewModel; it observes no fields.
 */
public abstract class PinInputBindingBase extends ViewDataBinding {
    public final AppTextView clearButton;
    public final PinEntryView pinField;
    public final ActionButton submitButton;
    public final ContainerView container;
    public final Space spacerBottom;
    public final Space spacerTop;
    public final AppTextView textAboveInputInfo;
    public final AppTextView title;
    protected PinInputViewModel mSession;

    protected PinInputBindingBase(Object bindingComponent, View root, AppTextView clearButton, PinEntryView pinField, ActionButton submitButton, ContainerView container, Space spacerBottom, Space spacerTop, AppTextView textAboveInputInfo, AppTextView title) {
        super(bindingComponent, root, 0);
        this.clearButton = clearButton;
        this.pinField = pinField;
        this.submitButton = submitButton;
        this.container = container;
        this.spacerBottom = spacerBottom;
        this.spacerTop = spacerTop;
        this.textAboveInputInfo = textAboveInputInfo;
        this.title = title;
    }

    public abstract void setViewModel(PinInputViewModel viewModel);
}
