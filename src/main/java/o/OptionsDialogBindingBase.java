/*
 * Holds the views of the options dialog layout as public final fields, handed in once through the
 * constructor, and a protected slot for the view model that a concrete binding fills through
 * setViewModel. The two options each come as a radio button, its layout and its title, and both
 * buttons sit in optionsGroup, so the group keeps at most one of them checked. The clicks and
 * checked changes named in OptionsDialogViewModel are what the view model receives; this base
 * class itself wires no listeners.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the options dialog: a title and image, two options (each a layout with a
 * radio button and a title) in a radio group, and a confirm button, bound to an
 * OptionsDialogViewModel; it observes no fields.
 */
public abstract class OptionsDialogBindingBase extends ViewDataBinding {
    public final DialogContainerView container;
    public final ImageView image;
    public final OptionRadioButton optionFirst;
    public final LinearLayout optionFirstLayout;
    public final StyledTextView optionFirstTitle;
    public final OptionRadioButton optionSecond;
    public final LinearLayout optionSecondLayout;
    public final StyledTextView optionSecondTitle;
    public final LinearLayout optionsContainer;
    public final RadioGroup optionsGroup;
    public final DialogRootLayout rootLayout;
    public final StyledButton confirmButton;
    public final StyledTextView title;
    /**
     * Null until setViewModel gives one, so code reading it before then must expect null.
     */
    protected OptionsDialogViewModel viewModel;

    protected OptionsDialogBindingBase(Object bindingComponent, View root, DialogContainerView container,
            ImageView image, OptionRadioButton optionFirst, LinearLayout optionFirstLayout,
            StyledTextView optionFirstTitle, OptionRadioButton optionSecond, LinearLayout optionSecondLayout,
            StyledTextView optionSecondTitle, LinearLayout optionsContainer, RadioGroup optionsGroup,
            DialogRootLayout rootLayout, StyledButton confirmButton, StyledTextView title) {
        // The 0 is ViewDataBinding's count of observed local fields, which matches a binding that
        // observes none.
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.optionFirst = optionFirst;
        this.optionFirstLayout = optionFirstLayout;
        this.optionFirstTitle = optionFirstTitle;
        this.optionSecond = optionSecond;
        this.optionSecondLayout = optionSecondLayout;
        this.optionSecondTitle = optionSecondTitle;
        this.optionsContainer = optionsContainer;
        this.optionsGroup = optionsGroup;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    /**
     * The concrete binding stores the model and reacts to it here; callers set it before the
     * model's clicks can arrive.
     */
    public abstract void setViewModel(OptionsDialogViewModel viewModel);
}
