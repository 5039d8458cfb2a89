/*
 * Holds the views of a settings row with a switch, set once by the constructor, and the view model
 * a subclass binds to them. Clicks reported through the click callback arrive in onCallbackClick
 * and go on to the abstract onClick with their source id. This lets the subclass decide which view
 * model method answers each source.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ClickCallback;
import o.StyledImageView;
import o.StyledTextView;

/**
 * Base of the binding of a settings row with a switch (SwitchItemBindingImpl): its views, the view
 * model the row and the switch report to, and the row's clicks, which it passes to onClick.
 */
public abstract class SwitchItemBinding extends ViewDataBinding implements ClickCallback.Listener {
    public final StyledTextView descriptionInfo;
    public final StyledTextView descriptionTitle;
    public final View dividerBottom;
    public final View dividerTop;
    public final StyledImageView image;
    public final ItemTextLayout textSwitch;
    public final ItemRootLayout itemContainer;
    public final ItemContentLayout contentContainer;
    public final StyledTextView switchLabel;
    public final StyledTextView title;
    /**
     * Null until assigned; this base class never sets it.
     */
    protected SwitchItemViewModel viewModel;

    protected SwitchItemBinding(Object bindingComponent, View root, StyledTextView descriptionInfo,
            StyledTextView descriptionTitle, View dividerBottom, View dividerTop, StyledImageView image,
            ItemTextLayout textSwitch, ItemRootLayout itemContainer, ItemContentLayout contentContainer,
            StyledTextView switchLabel, StyledTextView title) {
        // The binding observes no fields, so the field count passed to the base is 0.
        super(bindingComponent, root, 0);
        this.descriptionInfo = descriptionInfo;
        this.descriptionTitle = descriptionTitle;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.image = image;
        this.textSwitch = textSwitch;
        this.itemContainer = itemContainer;
        this.contentContainer = contentContainer;
        this.switchLabel = switchLabel;
        this.title = title;
    }

    public abstract void setViewModel(SwitchItemViewModel viewModel);

    public abstract void onClick(int sourceId, View view);

    @Override
    public void onCallbackClick(int sourceId, View view) {
        // Passes the same source id and view on unchanged.
        onClick(sourceId, view);
    }
}
