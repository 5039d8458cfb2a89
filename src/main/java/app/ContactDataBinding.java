/*
 * Keeps each view of the contact data screen in a final field, set once from the constructor's
 * arguments, along with the handler its buttons report to. Subclasses implement setHandler, and
 * until it runs the handler is null.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ActionButton;
import o.ContentLayout;
import o.RootLayout;
import o.StyledTextView;

/**
 * Base of the binding of the contact data screen: the user's contact data (label, info, input),
 * the message above them, the two buttons, with the handler the buttons call.
 */
public abstract class ContactDataBinding extends ViewDataBinding {
    public final StyledTextView contactDataInfo;
    public final InputField contactDataInput;
    public final StyledTextView contactDataLabel;
    public final StyledTextView myContactData;
    public final StyledTextView secondaryButton;
    public final ContentLayout rootView;
    public final RootLayout containerLayout;
    public final StyledTextView messageText;
    public final StyledTextView title;
    public final ActionButton primaryButton;
    /**
     * It is protected so that subclasses can store it in setHandler and read it when they wire the
     * buttons.
     */
    protected ContactDataHandler handler;

    protected ContactDataBinding(Object bindingComponent, View root, StyledTextView contactDataInfo,
            InputField contactDataInput, StyledTextView contactDataLabel, StyledTextView myContactData,
            StyledTextView secondaryButton, ContentLayout rootView, RootLayout containerLayout,
            StyledTextView messageText, StyledTextView title, ActionButton primaryButton) {
        // A field count of zero tells ViewDataBinding that this binding observes no data fields,
        // so it registers no change listeners.
        super(bindingComponent, root, 0);
        this.contactDataInfo = contactDataInfo;
        this.contactDataInput = contactDataInput;
        this.contactDataLabel = contactDataLabel;
        this.myContactData = myContactData;
        this.secondaryButton = secondaryButton;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.messageText = messageText;
        this.title = title;
        this.primaryButton = primaryButton;
    }

    /**
     * Subclasses implement this and store the handler in the protected field above.
     */
    public abstract void setHandler(ContactDataHandler handler);
}
