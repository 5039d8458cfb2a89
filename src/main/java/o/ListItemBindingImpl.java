/*
 * Concrete binding for the list row layout. It finds the row's views by id once, hands them to the
 * base binding, and tracks a dirty flag that starts set and that executeBindings only clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ListItemBindingImpl extends BaseListItemBinding  {
    /**
     * Maps view ids to slots in the array from mapBindings: slot 0 is the root, and slots 1 to 4
     * are the image and text views.
     */
    private static final SparseIntArray bindingIds;
    private long dirtyFlags;
    private final ItemContainerLayout rootView;

    static {
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.imgStart, 1);
        bindingIds.put(R.id.textTitle, 2);
        bindingIds.put(R.id.textDetails, 3);
        bindingIds.put(R.id.imgEnd, 4);
    }

    public ListItemBindingImpl(final getCurrentName bindingComponent, final View view) {
        // Five slots hold the root plus the four ids in bindingIds, and no include layouts are
        // passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ListItemBindingImpl.bindingIds));
    }

    private ListItemBindingImpl(final getCurrentName bindingComponent, final View view, final Object[] array) {
        // Slots are picked by bindingIds in the base constructor's order: 4 end image, 1 start
        // image, 3 details, 2 title, 0 root.
        super(bindingComponent, view, (ItemImageView)array[4], (ItemImageView)array[1], (ItemTextView)array[3], (ItemTextView)array[2], (ItemContainerLayout)array[0]);
        this.dirtyFlags = -1L;
        (this.rootView = (ItemContainerLayout)array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Setting the dirty flag and then requesting a rebind schedules the first executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
