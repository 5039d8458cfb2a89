/*
 * Data binding for a PIN change screen. The constructor maps nine views, tags the root with this
 * binding, creates a click callback and requests a first bind. setViewModel marks the model dirty.
 * read() consumes the pending flags under the lock and attaches the button listener only on the
 * first pass. Button clicks go to the current view model's onActionClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PinChangeBinding extends PinChangeBindingBase implements ClickCallback.Listener {
    /**
     * Maps view IDs to indexes in the bindings array used by the constructor. Indexes 0 and 1 are
     * not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    /**
     * Bit value 1 marks a new view model and 2 a pending first pass. It is read and written only
     * under this object's lock.
     */
    private long mDirtyFlags = -1;

    public PinChangeBinding(getCurrentName bindingComponent, View root) {
        // 9 is the number of view slots, matching the indexes 0 to 8 cast below.
        this(bindingComponent, root, IJ_(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PinChangeBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BarrierView) bindings[5], (PinInputView) bindings[8], (PinInputView) bindings[6], (PinInputView) bindings[7], (ActionButton) bindings[1], (ContentFrame) bindings[2], (ContainerLayout) bindings[0], (LabelTextView) bindings[4], (LabelTextView) bindings[3]);
        this.actionButton.setTag(null);
        this.containerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickCallback(this, 1);
        synchronized (this) {
            // Replaces the initial -1 so that only the first-pass bit is pending before the rebind
            // request below.
            this.mDirtyFlags = 2;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            // Any pending bit, such as 2 right after construction, reports that bindings still
            // need applying.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(PinChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 20 is the variable ID that read(int, Object) accepts for the view model.
        write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean read(int variableId, Object variable) {
        // Other variable IDs return false so that the caller knows this binding did not take them.
        if (20 != variableId) {
            return false;
        }
        setViewModel((PinChangeViewModel) variable);
        return true;
    }

    @Override
    public final void read() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock means any change that arrives during this pass
            // sets fresh bits for the next one.
            this.mDirtyFlags = 0;
        }
        PinChangeViewModel viewModel = this.viewModel;
        // The listener is attached only when bit 2 is set, so a later model change (bit 1 alone)
        // reuses the existing listener.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so clicks before a model is set do nothing.
        PinChangeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onActionClick();
        }
    }

    @Override
    public final boolean write(int fieldId, Object object, int fieldValue) {
        // Always false because this binding observes no fields.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(R.id.textInfo, 4);
        sViewsWithIds.put(R.id.barrierHeader, 5);
        sViewsWithIds.put(R.id.inputCurrentPin, 6);
        sViewsWithIds.put(R.id.inputNewPin, 7);
        sViewsWithIds.put(R.id.inputConfirmNewPin, 8);
    }
}
