package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the selectable two-label row: the row, its spacer and its two labels, and the
 * item and selected flag the row shows.
 */
public abstract class AbstractLinearLayoutBinding extends ViewDataBinding {
    public final RootLayout root;
    public final View spacer;
    public final LabelView primaryLabel;
    public final LabelView secondaryLabel;
    protected Boolean mSelected;
    protected ItemModel mItem;

    protected AbstractLinearLayoutBinding(Object bindingComponent, View view, RootLayout root, View spacer,
            LabelView primaryLabel, LabelView secondaryLabel) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.spacer = spacer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(ItemModel item);

    public Boolean getSelected() {
        return mSelected;
    }

    public ItemModel getItem() {
        return mItem;
    }
}
