/*
 * Holds the views of a settings row as public final fields, which a concrete binding subclass
 * passes in after finding them in its layout. The constructor only stores these references and
 * does no inflating or lookup of its own. Binding a QrOptionsPresenter is left to the subclass
 * through setPresenter, and the subclass may keep the presenter in the protected field.
 */
package common;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import o.BarrierView;
import o.ContainerView;
import o.LabelTextView;
import o.OptionView;
import o.RootLayout;

/**
 * Base of the binding of a settings row: a header, a title, a description, a primary and a
 * secondary text and two options, bound to a QrOptionsPresenter; it observes the presenter's two
 * texts (local fields 0 and 1).
 */
public abstract class AbstractSettingsRowBinding extends ViewDataBinding {
    public final BarrierView barrierHeader;
    public final ContainerView container;
    public final LabelTextView firstOption;
    public final LabelTextView secondOption;
    public final OptionView secondaryText;
    public final ContainerView image;
    public final RadioGroup optionButtons;
    public final LabelTextView primaryText;
    public final RootLayout rootLayout;
    public final Space spaceBottom;
    public final Space spacerTop;
    public final LabelTextView textHeader;
    public final LabelTextView textQrDescription;
    public final LabelTextView title;
    /**
     * Starts null, and only this class and its subclasses can assign it.
     */
    protected QrOptionsPresenter presenter;

    protected AbstractSettingsRowBinding(Object bindingComponent, View root, BarrierView barrierHeader,
            ContainerView container, LabelTextView firstOption, LabelTextView secondOption, OptionView secondaryText,
            ContainerView image, RadioGroup optionButtons, LabelTextView primaryText, RootLayout rootLayout,
            Space spaceBottom, Space spacerTop, LabelTextView textHeader, LabelTextView textQrDescription,
            LabelTextView title) {
        // The 2 is ViewDataBinding's count of observable local fields, which covers the
        // presenter's two texts; each observed index must stay below this count.
        super(bindingComponent, root, 2);
        this.barrierHeader = barrierHeader;
        this.container = container;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.secondaryText = secondaryText;
        this.image = image;
        this.optionButtons = optionButtons;
        this.primaryText = primaryText;
        this.rootLayout = rootLayout;
        this.spaceBottom = spaceBottom;
        this.spacerTop = spacerTop;
        this.textHeader = textHeader;
        this.textQrDescription = textQrDescription;
        this.title = title;
    }

    public abstract void setPresenter(QrOptionsPresenter presenter);
}
