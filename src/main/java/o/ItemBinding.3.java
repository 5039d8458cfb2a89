/*
 * Binds an ItemPresenter to an item row view. The constructor collects ten views by id through
 * viewIdMap and hands them to the base class. It tags the root view with this binding, sets dirty
 * bit 2 and requests a rebind. setVariable and setPresenter store the presenter, set bit 1 and ask
 * for another rebind. executeBindings takes and clears the flags under the lock and attaches the
 * click listener on the first pass. Clicks then reach the presenter's onItemClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class ItemBinding extends ItemBindingBase implements BindingClickListener.Listener {
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 0 and 1 have no
     * entry here, yet the constructor reads them as the row and card layouts.
     */
    private static final SparseIntArray viewIdMap;
    private final View.OnClickListener clickListener;
    /**
     * The constructor overwrites this with 2, so -1 only holds while the object is being built.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.flagImage, 4);
        viewIdMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.countryName, 5);
        viewIdMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.subtitle, 6);
        viewIdMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.description, 7);
        viewIdMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.descriptionExtra, 8);
        viewIdMap.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.barrierDescription, 9);
    }

    public ItemBinding(getCurrentName bindingComponent, View view) {
        // The 10 is the size of the views array; slot 9 is the highest index the constructor
        // reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private ItemBinding(getCurrentName bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (DescriptionBarrier) views[9], (TextLabel) views[5], (TextLabel) views[7], (TextLabel) views[8], (ImageView) views[4], (ImageHolder) views[3], (CardLayout) views[1], (RowLayout) views[0], (TextLabel) views[6], (TextLabel) views[2]);
        this.rowLayout.setTag(null);
        this.cardLayout.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // The 1 is the listener id passed back to onClick as i, which onClick does not inspect.
        this.clickListener = new BindingClickListener(this, 1);
        synchronized (this) {
            // Only bit 2 is set, so the first executeBindings pass attaches the click listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 20 is the presenter, the same id passed to notifyPropertyChanged. Any other
        // id is rejected with false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (20 != i) {
            return false;
        }
        setPresenter((ItemPresenter) obj);
        return true;
    }

    @Override
    public final void setPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and reset under the lock, so bits set by another thread after this
            // point lead to a fresh pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemPresenter presenter = this.presenter;
        // Bit 2 marks the first binding pass, when the click listener is attached.
        if ((j & 2) != 0) {
            this.rowLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        ItemPresenter presenter = this.presenter;
        // A click that arrives before a presenter is set does nothing.
        if (presenter != null) {
            presenter.onItemClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
