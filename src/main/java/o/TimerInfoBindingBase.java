package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the timer info layout: an action text, two info lines and the timer
 * text, bound to a TimerInfoViewModel; it observes no fields.
 */
public abstract class TimerInfoBindingBase extends ViewDataBinding {
    public final LabelTextView actionText;
    public final LabelTextView textInfo;
    public final LabelTextView textInfoBold;
    public final LabelTextView timerText;
    protected TimerInfoViewModel viewModel;

    protected TimerInfoBindingBase(Object bindingComponent, View root, LabelTextView actionText,
            LabelTextView textInfo, LabelTextView textInfoBold, LabelTextView timerText) {
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.textInfo = textInfo;
        this.textInfoBold = textInfoBold;
        this.timerText = timerText;
    }

    public abstract void setViewModel(TimerInfoViewModel viewModel);
}
