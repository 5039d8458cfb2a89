/*
 * Binds a split-category row. A static table gives six child view ids the slots 1 to 6 in the
 * array that mapBindings fills, and slot 0 holds the root ContainerLayout. The public constructor
 * gathers these seven views and passes them on to BaseItemBinding. A lock-guarded bit mask records
 * pending rebinds, and only variable id 8 is accepted.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class ItemCategoryBinding extends BaseItemBinding {
    /**
     * Keys are child view ids and values are their indexes in the mapBindings array; index 0 is
     * left for the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit mask of pending rebinds; it starts as -1 (all bits set) and the constructor lowers it to
     * 2.
     */
    private long dirtyFlags = -1;
    private final ContainerLayout rootLayout;

    /**
     * Clears every pending bit under the same lock that the other flag reads and writes use.
     */
    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean read(int i, Object obj) {
        // Any id other than 8 returns false, so the caller can treat it as not belonging to this
        // layout.
        if (8 != i) {
            return false;
        }
        // Variable 8 is only type-checked; this layout binds nothing from it.
        AESplitTransactionPresenter.SplitCategoryData splitItem = (AESplitTransactionPresenter.SplitCategoryData) obj;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.imageCategory, 1);
        VIEWS_WITH_IDS.put(R.id.textCategoryName, 2);
        VIEWS_WITH_IDS.put(R.id.inputAmountLayout, 3);
        VIEWS_WITH_IDS.put(R.id.inputAmount, 4);
        VIEWS_WITH_IDS.put(R.id.btnDelete, 5);
        VIEWS_WITH_IDS.put(R.id.divider, 6);
    }

    public ItemCategoryBinding(getCurrentName bindingComponent, View view) {
        // Asks for 7 slots: the root plus the six ids in VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private ItemCategoryBinding(getCurrentName bindingComponent, View view, Object[] objArr) {
        // The casts follow the table: 5 is the delete button, 6 the divider, 1 the category image,
        // 4 the amount input, 3 its layout and 2 the name text.
        super(bindingComponent, view, (IconButton) objArr[5], (View) objArr[6], (IconButton) objArr[1], (InputEditText) objArr[4], (InputLayout) objArr[3], (StyledTextView) objArr[2]);
        this.rootLayout = (ContainerLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks bit 2 as pending before the call below.
            this.dirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }
}
