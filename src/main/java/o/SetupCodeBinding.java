package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.InputField;
import common.ScrollContainer;

/**
 * Base binding of the activation (setup) code layout: the code input, its texts and the button;
 * the handler set on it is told when the button is clicked (o.PidBinding).
 */
public abstract class SetupCodeBinding extends ViewDataBinding {
    public final LabelView cpCodeText;
    public final InputField inputSetupCode;
    public final ActionButton actionButton;
    public final ContainerLayout rootView;
    public final ScrollContainer contentRoot;
    public final LabelView smsSentText;
    public final LabelView title;
    protected SetupCodeHandler handler;

    public abstract void setHandler(SetupCodeHandler handler);

    protected SetupCodeBinding(Object component, View view, LabelView cpCodeText, InputField inputSetupCode, ActionButton actionButton, ContainerLayout rootView, ScrollContainer contentRoot, LabelView smsSentText, LabelView title) {
        // No observable local fields: the handler arrives only through setHandler.
        super(component, view, 0);
        this.cpCodeText = cpCodeText;
        this.inputSetupCode = inputSetupCode;
        this.actionButton = actionButton;
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.smsSentText = smsSentText;
        this.title = title;
    }
}
