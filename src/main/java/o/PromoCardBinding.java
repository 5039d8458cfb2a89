/*
 * Binds a promo card layout: it finds a root and three child views by the ids in sViewsWithIds and
 * passes them to DataBindingBase. A dirty-flag field tracks pending work. The constructor marks
 * the binding dirty and schedules an update, and applyChanges only clears the flag. setValue
 * accepts any value without storing it, and onChange never reports a change.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PromoCardBinding extends DataBindingBase
{
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        // Slot numbers index the array that collectViews fills; slot 0 holds the PromoRootLayout
        // passed first to the superclass, which is why four slots are requested.
        sViewsWithIds = new SparseIntArray();
        PromoCardBinding.sViewsWithIds.put(R.id.promoCardContainerOpacity, 1);
        PromoCardBinding.sViewsWithIds.put(R.id.promoStartLine1, 2);
        PromoCardBinding.sViewsWithIds.put(R.id.promoStartLine2, 3);
    }
    
    public PromoCardBinding(final getCurrentName component, final View view) {
        this(component, view, collectViews(component, view, 4, null, PromoCardBinding.sViewsWithIds));
    }
    
    private PromoCardBinding(final getCurrentName component, final View view, final Object[] array) {
        super(component, view, (PromoRootLayout)array[0], (PromoContainerView)array[1], (PromoTextView)array[2], (PromoTextView)array[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding, so the binding can be found
        // from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marked dirty before scheduleUpdate, so hasPendingChanges reports true until
            // applyChanges resets the flag to 0 under the same lock.
            this.mDirtyFlags = 1L;
        }
        this.scheduleUpdate();
    }
    
    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void applyChanges() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean setValue(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final boolean onChange(final int n, Object o, final int n2) {
        return false;
    }
}
