/*
 * Concrete data binding for a details layout. The constructor resolves 17 view slots from the
 * inflated tree, hands them to DetailsBinding and schedules a first bind. setData stores a
 * FieldNullability and marks it dirty, and executeBindings later turns its open state, hours,
 * distance and address into three text lines. dirtyFlags is touched only under the instance lock,
 * so a flag set during a binding pass is not lost.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import app.ArrowView;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SessionFilesBuilder extends DetailsBinding
{
    /**
     * Holds the ids of views found by id; slots 0 to 3 are absent here, so mapBindings fills them
     * from the root and the tagged views instead.
     */
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final FrameLayout rootLayout;
    
    // Maps view ids to their index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        SessionFilesBuilder.VIEW_IDS.put(R.id.detailsList, 4);
        SessionFilesBuilder.VIEW_IDS.put(R.id.detailsAnchored, 5);
        SessionFilesBuilder.VIEW_IDS.put(R.id.poiDetailsBackButton, 6);
        SessionFilesBuilder.VIEW_IDS.put(R.id.divider, 7);
        SessionFilesBuilder.VIEW_IDS.put(R.id.poiDetailsTitle, 8);
        SessionFilesBuilder.VIEW_IDS.put(R.id.spaceBelowTitle, 9);
        SessionFilesBuilder.VIEW_IDS.put(R.id.spaceBelowAddress, 10);
        SessionFilesBuilder.VIEW_IDS.put(R.id.poiDetailsDistance, 11);
        SessionFilesBuilder.VIEW_IDS.put(R.id.poiDetailsSwitcher, 12);
        SessionFilesBuilder.VIEW_IDS.put(R.id.poiDetailsWorkingHours, 13);
        SessionFilesBuilder.VIEW_IDS.put(R.id.openingTime, 14);
        SessionFilesBuilder.VIEW_IDS.put(R.id.poiDetailsContacts, 15);
        SessionFilesBuilder.VIEW_IDS.put(R.id.arrow, 16);
    }
    
    public SessionFilesBuilder(final getCurrentName bindingComponent, final View view) {
        // 17 is the slot count, one more than the highest index (16) in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, SessionFilesBuilder.VIEW_IDS));
    }
    
    private SessionFilesBuilder(final getCurrentName bindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the view type the superclass expects; if the view at an index has
        // another type, construction fails with ClassCastException.
        super(bindingComponent, view, (ArrowView)array[16], (JsonManagedReference)array[5], (DetailsListView)array[4], (View)array[7], (TextField)array[1], (TextField)array[14], (TextField)array[2], (TextField)array[6], (LinearLayout)array[15], (TextField)array[3], (TextField)array[11], (ViewSwitcher)array[12], (TextField)array[8], (LinearLayout)array[13], (Space)array[10], (Space)array[9]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout)array[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.firstLineText.setTag(null);
        this.secondLineText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the initial bind, so hasPendingBindings is true and the first
            // executeBindings fills the texts even if setData is never called.
            this.dirtyFlags = 2L;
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
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 19 is handled, and its value must be a FieldNullability or the cast
        // throws; any other id returns false.
        if (19 == n) {
            this.setData((FieldNullability)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void setData(final FieldNullability data) {
        // The field is written before the flag is set under the lock, so a later executeBindings
        // that sees bit 0x1 also sees the new data.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared atomically, so a setData arriving during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FieldNullability data = this.data;
        String status = null;
        String firstLine;
        String secondLine;
        // Bit 0x1 (data set) and bit 0x2 (initial bind) both lead to the same full recomputation.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            boolean open = false;
            String hours = null;
            String address = null;
            String distance = null;
            // With null data, open stays false and hours, distance and address stay null, which
            // String.format writes as the word null.
            if (data != null) {
                open = data.isOpen();
                hours = data.hours;
                address = data.address;
                distance = data.distance;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= open ? 0x8L : 0x4L;
            }
            final Resources resources = this.statusText.getResources();
            // The open flag selects which string resource the status text uses.
            status = resources.getString(open ? 2131887005 : 2131887000);
            this.firstLineText.getResources();
            // For example, hours 8-16, distance 2 km and address Main St give firstLine "8-16,"
            // and secondLine "2 km, Main St".
            firstLine = String.format("%1$s,", hours);
            this.secondLineText.getResources();
            secondLine = String.format("%1$s, %2$s", distance, address);
        }
        else {
            firstLine = null;
            secondLine = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(this.statusText, status);
            BindingAdapters.setText(this.firstLineText, firstLine);
            BindingAdapters.setText(this.secondLineText, secondLine);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed field change triggers a rebind here.
        return false;
    }
}
