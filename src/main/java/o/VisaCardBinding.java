/*
 * Data binding for a layout. The constructor finds ten views through mapBindings, hands them to
 * the superclass fields, tags the root view with this binding and runs executeBindings once. The
 * mDirtyFlags value, guarded by synchronized(this), is what hasPendingBindings reports and what
 * invalidateAll resets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class VisaCardBinding extends VisaCardBindingBase
{
    /**
     * Maps each view ID to the slot of the found-views array that mapBindings fills; slots 1 to 9
     * are listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    public VisaCardBinding(final getCurrentName root, final View view) {
        // The count 10 sizes the array to slots 0 to 9, matching the indexes used by the private
        // constructor.
        this(root, view, mapBindings(root, view, 10, null, VisaCardBinding.sViewsWithIds));
    }
    
    private VisaCardBinding(final getCurrentName bindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the type of its superclass parameter, so the order here must match
        // sViewsWithIds and the superclass constructor.
        super(bindingComponent, view, (View)array[4], (LinearLayout)array[2], (GuidelineView)array[9], (ImageWidget)array[3], (ContainerLayout)array[0], (ImageWidget)array[1], (ImageWidget)array[8], (TextWidget)array[5], (TextWidget)array[6], (TextWidget)array[7]);
        // All bits are set at first and then narrowed to 1 under the lock, so a pending state is
        // present when executeBindings runs.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.rootLayout.setTag(null);
        // Tagging the view with this binding under R.id.dataBinding lets the binding be found
        // later from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.executeBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only 0 means nothing is pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o) {
        // The two-argument form always returns true, while the three-argument form below always
        // returns false.
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.visaCardContainerOpacity, 1);
        VisaCardBinding.sViewsWithIds.put(R.id.defaultCardHeader, 2);
        VisaCardBinding.sViewsWithIds.put(R.id.visaBankLogoImage, 3);
        VisaCardBinding.sViewsWithIds.put(R.id.defaultCardDivider, 4);
        VisaCardBinding.sViewsWithIds.put(R.id.visaStartLine1, 5);
        VisaCardBinding.sViewsWithIds.put(R.id.visaStartLine2, 6);
        VisaCardBinding.sViewsWithIds.put(R.id.visaStartLine3, 7);
        VisaCardBinding.sViewsWithIds.put(R.id.visaLogoImage, 8);
        VisaCardBinding.sViewsWithIds.put(R.id.guideline, 9);
    }
}
