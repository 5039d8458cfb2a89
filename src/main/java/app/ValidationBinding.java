package app;

import android.view.View;
import o.StyledButton;
import o.StyledImageView;
import o.StyledTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped views are buttonDescription, description, image, title, validateButton; it observes no fields.
 */
public abstract class ValidationBinding extends ViewDataBinding {
    public final StyledTextView buttonDescription;
    public final StyledTextView description;
    public final StyledImageView image;
    public final StyledTextView title;
    public final StyledButton validateButton;

    protected ValidationBinding(Object bindingComponent, View root, StyledTextView buttonDescription, StyledTextView description, StyledImageView image, StyledTextView title, StyledButton validateButton) {
        super(bindingComponent, root, 0);
        this.buttonDescription = buttonDescription;
        this.description = description;
        this.image = image;
        this.title = title;
        this.validateButton = validateButton;
    }
}
