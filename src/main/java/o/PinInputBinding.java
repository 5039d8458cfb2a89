/*
 * Binds the PIN entry layout, routing two buttons through ClickCallback instances with ids 1 and 2
 * to the session view model. The constructor casts eight slots from mapBindings into the base
 * class, sets dirty bit 2 and calls MediaBrowserCompatSearchResultReceiver. read then clears the
 * flags and, when that bit was set, attaches the submit and clear listeners. onCallbackClick turns
 * id 1 into onSubmit and id 2 into onClear on the view model last stored by setViewModel, and does
 * nothing while none is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import com.microblink.library.R;

public final class PinInputBinding extends PinInputBindingBase implements ClickCallback.Listener {
    /**
     * The listed ids cover slots 3 to 7; slots 0 to 2 are not in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners are created once in the constructor and differ only in the id they pass to
     * onCallbackClick.
     */
    private final View.OnClickListener clearListener;
    private long mDirtyFlags;
    private final View.OnClickListener submitListener;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PinInputBinding(getCurrentName bindingComponent, View root) {
        // Eight slots, matching indices 0 to 7 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PinInputBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppTextView) bindings[1], (PinEntryView) bindings[7], (ActionButton) bindings[2], (ContainerView) bindings[0], (Space) bindings[6], (Space) bindings[4], (AppTextView) bindings[5], (AppTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.clearButton.setTag(null);
        this.pinField.setTag(null);
        // Stores this binding on the root view under the dataBinding tag.
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        // Id 2 selects onClear and id 1 selects onSubmit in onCallbackClick, so swapping these ids
        // would swap what the two buttons do.
        this.clearListener = new ClickCallback(this, 2);
        this.submitListener = new ClickCallback(this, 1);
        // The lock guards mDirtyFlags, which MediaMetadataCompat, setViewModel and read also touch
        // only under it.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // o.PinInputBindingBase
    public final void setViewModel(PinInputViewModel viewModel) {
        this.mSession = viewModel;
        synchronized (this) {
            // OR keeps a pending bit 2, so setting the session before the first read gives flags 3
            // and the listeners are still attached.
            this.mDirtyFlags |= 1;
        }
        write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (20 != variableId) {
            return false;
        }
        setViewModel((PinInputViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void read() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits set later for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinInputViewModel session = this.mSession;
        // the click listeners are attached only on the initial binding
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.submitListener);
            this.clearButton.setOnClickListener(this.clearListener);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onCallbackClick(int i, View view) {
        PinInputViewModel session;
        // Any id other than 1 or 2 falls through with no effect, and id 2 with a null session also
        // returns without action.
        if (i != 1) {
            if (i == 2 && (session = this.mSession) != null) {
                session.onClear();
                return;
            }
            return;
        }
        // The session is read again for the submit path, so a null session makes submit do nothing
        // as well.
        PinInputViewModel submitSession = this.mSession;
        if (submitSession != null) {
            submitSession.onSubmit();
        }
    }

    static {
        // Slot 3 is the title, cast as an AppTextView in the private constructor.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.spacerTop, 4);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.textAboveInputInfo, 5);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.spacerBottom, 6);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputPin, 7);
    }
}
