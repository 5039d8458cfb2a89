/*
 * Data binding for a timer info row. The constructor maps five views, tags the root and request a
 * first bind after setting the first-pass flag. Setting the view model marks it dirty and requests
 * a rebind. read() attaches the action text's click listener only on that first pass. Clicks are
 * forwarded to the current model's onActionClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class TimerInfoBinding extends TimerInfoBindingBase implements ClickCallback.Listener {
    /**
     * Maps view IDs to indexes 2 to 4 of the bindings array; indexes 0 and 1 are not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    /**
     * Bit value 1 marks a new view model and 2 a pending first pass. It is accessed only under
     * this object's lock.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public TimerInfoBinding(getCurrentName bindingComponent, View root) {
        // 5 is the number of view slots, indexes 0 to 4 below.
        this(bindingComponent, root, IJ_(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TimerInfoBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LabelTextView) bindings[1], (LabelTextView) bindings[4], (LabelTextView) bindings[3], (LabelTextView) bindings[2]);
        this.actionText.setTag(null);
        // Index 0 holds the root LinearLayout, which this class keeps itself instead of the base
        // class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickCallback(this, 1);
        synchronized (this) {
            // Overrides the initial -1 so that only the first-pass bit remains before the rebind
            // request.
            this.mDirtyFlags = 2;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            // True while any bit is pending, for example 2 just after construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(TimerInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 20 is the same variable ID that read(int, Object) accepts.
        write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean read(int variableId, Object variable) {
        // Unknown IDs return false so that the caller can tell the variable was not set here.
        if (20 != variableId) {
            return false;
        }
        setViewModel((TimerInfoViewModel) variable);
        return true;
    }

    @Override
    public final void read() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the flags under the lock keeps updates that arrive mid-pass for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        TimerInfoViewModel viewModel = this.viewModel;
        // Only the first pass attaches the listener; a model change alone (bit 1) leaves it as it
        // is.
        if ((dirtyFlags & 2) != 0) {
            this.actionText.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // With no model set, a click is silently ignored.
        TimerInfoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onActionClick();
        }
    }

    @Override
    public final boolean write(int fieldId, Object object, int fieldValue) {
        // No observed fields exist, so every change notification returns false.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.timerText, 2);
        sViewsWithIds.put(R.id.textInfoBold, 3);
        sViewsWithIds.put(R.id.textInfo, 4);
    }
}
