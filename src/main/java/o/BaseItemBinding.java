package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a split row (adaptive_element_split_card): its category icon and name,
 * its amount field in its input layout, its remove button and divider, under the names the split
 * presenter reads them by.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final IconButton removeButton;
    public final View divider;
    public final IconButton categoryIcon;
    public final AmountEditText amountInput;
    public final InputLayout amountLayout;
    public final StyledTextView categoryLabel;

    protected BaseItemBinding(Object bindingComponent, View root, IconButton btnDelete, View divider,
            IconButton imageCategory, InputEditText inputAmount, InputLayout inputAmountLayout,
            StyledTextView textCategoryName) {
        super(bindingComponent, root, 0);
        this.removeButton = btnDelete;
        this.divider = divider;
        this.categoryIcon = imageCategory;
        this.amountInput = (AmountEditText) inputAmount;
        this.amountLayout = inputAmountLayout;
        this.categoryLabel = textCategoryName;
    }
}
