/*
 * Data-binding base for an item layout, holding two action buttons, four labels and a content
 * panel that the subclass passes into the constructor.
 */
package app;

import o.LabelView;
import o.ActionButton;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    private LabelView firstLabel;
    private LabelView fourthLabel;
    public final LabelView secondLabel;
    private LabelView thirdLabel;
    public final ActionButton primaryAction;
    public final ActionButton secondaryAction;
    public final ContentPanel panel;

    protected ItemLayoutBinding(Object obj, View view, ActionButton primaryButton, ActionButton secondaryButton, LabelView labelOne, LabelView labelTwo, LabelView labelThree, LabelView labelFour, ContentPanel contentPanel) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked by
        // index.
        super(obj, view, 0);
        this.primaryAction = primaryButton;
        this.secondaryAction = secondaryButton;
        this.firstLabel = labelOne;
        this.secondLabel = labelTwo;
        this.thirdLabel = labelThree;
        this.fourthLabel = labelFour;
        this.panel = contentPanel;
    }
}
