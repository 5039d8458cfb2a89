package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ActionButton;
import o.ContainerLayout;
import o.StyledTextView;

/**
 * Base of the binding of the user ID entry layout: the user ID field, the OK button, the container
 * shown while the ID is processed and the title, with the handler the OK button calls.
 */
public abstract class UserIdBinding extends ViewDataBinding {
    public final InputField inputUserID;
    public final ActionButton okButton;
    public final ContainerLayout securityProcessing;
    public final StyledTextView title;
    protected UserIdHandler mHandler;

    protected UserIdBinding(Object bindingComponent, View root, InputField inputUserID, ActionButton okButton,
            ContainerLayout securityProcessing, StyledTextView title) {
        super(bindingComponent, root, 0);
        this.inputUserID = inputUserID;
        this.okButton = okButton;
        this.securityProcessing = securityProcessing;
        this.title = title;
    }

    public abstract void setHandler(UserIdHandler handler);
}
