/*
 * Holds the views that the verification info layout maps by id, plus the view model bound to them.
 * The constructor stores each mapped view once in a final field, so these references stay fixed
 * for the binding's life. The 0 passed to ViewDataBinding means it observes no local fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.VerificationInfoViewModel;

/**
 * Base of the binding of the verification info screen: its mapped views (title, image,
 * description and the two buttons) and its view model.
 */
public abstract class ActivationFragmentBindingBase extends ViewDataBinding {
    public final StyledTextView description;
    public final ImageView image;
    public final StyledButton continueButton;
    /**
     * Typed as StyledTextView even though it serves as one of the two buttons, so code that
     * handles it must not expect a StyledButton.
     */
    public final StyledTextView requestCodeButton;
    public final ActivationRootLayout rootLayout;
    public final StyledTextView title;

    protected VerificationInfoViewModel viewModel;

    protected ActivationFragmentBindingBase(Object bindingComponent, View root, StyledTextView description,
            ImageView image, StyledButton continueButton, StyledTextView requestCodeButton,
            ActivationRootLayout rootLayout, StyledTextView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.image = image;
        this.continueButton = continueButton;
        this.requestCodeButton = requestCodeButton;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides how the view model reaches the viewModel field and
     * the views.
     */
    public abstract void write(VerificationInfoViewModel viewModel);
}
