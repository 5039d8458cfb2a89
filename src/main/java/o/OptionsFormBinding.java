/*
 * Abstract data-binding holder for an options form layout. It receives every view of the form from
 * the concrete subclass. The two containers, description, detection mode selector, two choice
 * views and radio group are public final fields, while the root, header layout, image and three
 * option views stay private. The model field is protected for the subclass that implements
 * setModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsFormBinding extends ViewDataBinding {

    private ContainerView bindingRoot;

    public final LinearLayout container;

    public final LinearLayout containerTwo;

    public final DescriptionView sourceDesc;

    public final ModeSelectorView detectionMode;

    public final ChoiceView shortcut;

    public final ChoiceView shortcutTwo;

    public final RadioGroup radioGroup;

    private LinearLayout headerLayout;

    private OptionView labelOne;

    private ImageView imageView;

    private OptionView footer;

    private OptionView titleTwo;

    protected OptionsViewModel model;

    /**
     * The parameters come in a different order from the field declarations and are assigned by
     * position, so a subclass must pass the views in exactly this order.
     */
    protected OptionsFormBinding(Object obj, View view, ContainerView containerView, ImageView imageView,
            ChoiceView choiceView, LinearLayout linearLayout, OptionView optionView, ChoiceView choiceView2,
            LinearLayout linearLayout2, OptionView optionView2, LinearLayout linearLayout3, RadioGroup radioGroup,
            DescriptionView descriptionView, ModeSelectorView modeSelectorView, OptionView optionView3) {
        super(obj, view, 0);
        bindingRoot = containerView;
        this.imageView = imageView;
        shortcut = choiceView;
        container = linearLayout;
        labelOne = optionView;
        shortcutTwo = choiceView2;
        containerTwo = linearLayout2;
        titleTwo = optionView2;
        headerLayout = linearLayout3;
        this.radioGroup = radioGroup;
        sourceDesc = descriptionView;
        detectionMode = modeSelectorView;
        footer = optionView3;
    }

    public abstract void setModel(OptionsViewModel optionsViewModel);
}
