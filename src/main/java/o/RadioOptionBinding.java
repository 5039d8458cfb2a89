package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a radio option row: its radio button and the image at its end; it observes no fields.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {
    public final ActionImageView endClickActionImage;
    public final OptionRadioButton radioButton;

    protected RadioOptionBinding(Object bindingComponent, View root, ActionImageView endClickActionImage, OptionRadioButton radioButton) {
        super(bindingComponent, root, 0);
        this.endClickActionImage = endClickActionImage;
        this.radioButton = radioButton;
    }
}
