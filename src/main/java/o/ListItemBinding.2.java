/*
 * Data binding for a list item. It maps the item views from the layout, attaches a click listener
 * to the item layout on the first binding pass and forwards each click to the current
 * ListItemHandler. The constructor and setHandler set dirty bits and request a rebind, and
 * executeBindings later takes and clears those bits under the same lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class ListItemBinding extends ListItemBindingBase implements ClickCallback.Listener {

    /**
     * Maps view ids to their index in the bindings array, putting title, image and info at 2, 3
     * and 4 to match the casts in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener clickListener;
    // bit 0: handler changed, bit 1: initial binding pending
    private long dirtyFlags = -1;

    public ListItemBinding(getCurrentName component, View view) {
        // Collects 5 views into an array indexed as the private constructor expects.
        this(component, view, mapBindings(component, view, 5, null, viewsWithIds));
    }

    private ListItemBinding(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (ItemImageView) bindings[3], (ItemTextView) bindings[4], (ItemContainerView) bindings[1], (ItemRootView) bindings[0], (ItemTextView) bindings[2]);
        ((ListItemBindingBase) this).itemLayout.setTag((Object) null);
        contentLayout.setTag((Object) null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        this.clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Replaces the initial -1 with only the initial-binding bit, so the first
            // executeBindings attaches the click listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.info, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            boolean pending = false;
            if (flags != 0) {
                pending = true;
            }
            if (pending) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 20 is the binding variable id of the handler
        if (20 != variableId) {
            return false;
        }
        setHandler((ListItemHandler) value);
        return true;
    }

    @Override
    public final void setHandler(ListItemHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Marks the handler as changed. This bit alone changes no views, because the click
            // listener reads the handler when it is clicked.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the flags together applies each pending change once; after that,
            // hasPendingBindings reports false until setHandler runs again.
            this.dirtyFlags = 0;
        }
        ListItemHandler handler = this.handler;
        if ((flags & 2) != 0) {
            ((ListItemBindingBase) this).itemLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        ListItemHandler handler = this.handler;
        // Clicks that arrive before a handler is set are ignored.
        if (handler != null) {
            handler.onItemClick();
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }
}
