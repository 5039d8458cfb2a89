/*
 * Binds the language-selection layout: it casts the views collected by mapBindings into the base
 * class fields, keeps a long of dirty bits, and wires one click callback on the action button to
 * the view model. The constructor sets bit 2 and calls MediaBrowserCompatSearchResultReceiver. The
 * read pass later clears the flags and, when bit 2 was set, attaches the listener. Clicks come
 * back through onCallbackClick, which calls updateState on the view model last stored by
 * setViewModel or setVariable.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class LanguageSelectBinding extends LanguageSelectBindingBase implements ClickCallback.Listener {
    /**
     * Maps view ids to their slots in the array built by mapBindings, and the constructor casts
     * each slot to its view type; slots 0 and 1 are not listed in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 is set by setViewModel and bit 2 by the constructor; zero means no change is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.microblink.library.R.id.title, 3);
        sViewsWithIds.put(R.id.selectLanguage, 4);
        sViewsWithIds.put(R.id.spaceBottom, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LanguageSelectBinding(getCurrentName bindingComponent, View root) {
        // Six slots, matching indices 0 to 5 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LanguageSelectBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContainerView) bindings[2], (ScreenLayout) bindings[0], (RadioGroup) bindings[4], (ActionButton) bindings[1], (Space) bindings[5], (AppTextView) bindings[3]);
        // All bits stay set while the views are wired, then are narrowed to bit 2 below.
        this.mDirtyFlags = -1L;
        this.headerLayout.setTag(null);
        this.detailView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is what onCallbackClick receives, and this class handles every id the same way.
        this.mCallback = new ClickCallback(this, 1);
        // mDirtyFlags is only read or written under this lock, in this constructor,
        // MediaMetadataCompat, setViewModel and read.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            // Reports whether any dirty bit is pending, for example true with flags 2 right after
            // construction and false with 0 after read.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // o.LanguageSelectBindingBase
    public final void setViewModel(LanguageSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from construction, so a view model set before the first
            // read gives flags 3 and the listener is still attached.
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
        setViewModel((LanguageSelectViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void read() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means bits set after this point by setViewModel
            // stay for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageSelectViewModel viewModel = this.mViewModel;
        // the click listener is attached only on the initial binding
        if ((dirtyFlags & 2) != 0) {
            this.detailView.setOnClickListener(this.mCallback);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onCallbackClick(int i, View view) {
        LanguageSelectViewModel viewModel = this.mViewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel != null) {
            viewModel.updateState();
        }
    }
}
