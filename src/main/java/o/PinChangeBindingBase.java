package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the PIN change layout: a title and info text, the current, new and
 * repeated PIN fields and the action button, bound to a PinChangeViewModel; it observes no fields.
 */
public abstract class PinChangeBindingBase extends ViewDataBinding {
    public final BarrierView barrierHeader;
    public final PinInputView inputConfirmNewPin;
    public final PinInputView inputCurrentPin;
    public final PinInputView inputNewPin;
    public final ActionButton actionButton;
    public final ContentFrame rootView;
    public final ContainerLayout containerView;
    public final LabelTextView textInfo;
    public final LabelTextView title;
    protected PinChangeViewModel viewModel;

    protected PinChangeBindingBase(Object bindingComponent, View root, BarrierView barrierHeader,
            PinInputView inputConfirmNewPin, PinInputView inputCurrentPin, PinInputView inputNewPin,
            ActionButton actionButton, ContentFrame rootView, ContainerLayout containerView, LabelTextView textInfo,
            LabelTextView title) {
        super(bindingComponent, root, 0);
        this.barrierHeader = barrierHeader;
        this.inputConfirmNewPin = inputConfirmNewPin;
        this.inputCurrentPin = inputCurrentPin;
        this.inputNewPin = inputNewPin;
        this.actionButton = actionButton;
        this.rootView = rootView;
        this.containerView = containerView;
        this.textInfo = textInfo;
        this.title = title;
    }

    public abstract void setViewModel(PinChangeViewModel viewModel);
}
