/*
 * Abstract data binding for a list row. It exposes the start and end images, the title and details
 * text, and the root container as final view fields, and holds a list item model for subclasses to
 * bind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListItemBinding extends ViewDataBinding
{
    public final ItemImageView imgEnd;
    public final ItemImageView imgStart;
    protected ListItemModel mViewModel;
    public final ItemContainerLayout rootRef;
    public final ItemTextView textDetails;
    public final ItemTextView textTitle;
    
    /**
     * Passes 0 as the observable field count to ViewDataBinding, and the subclass supplies every
     * view reference already resolved.
     */
    protected BaseListItemBinding(final Object o, final View view, final ItemImageView imgEnd, final ItemImageView imgStart, final ItemTextView textDetails, final ItemTextView textTitle, final ItemContainerLayout rootRef) {
        super(o, view, 0);
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.textDetails = textDetails;
        this.textTitle = textTitle;
        this.rootRef = rootRef;
    }
}
