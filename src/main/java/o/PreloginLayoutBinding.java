/*
 * Binds a prelogin screen layout. Layout view ids map to fixed slots in a 19-entry bindings array,
 * and the views in those slots are passed to the PreloginBinding superclass. Pending work is
 * recorded as bits in mDirtyFlags, which is guarded by synchronizing on this. The constructor sets
 * bit 4, so the first executeBindings attaches the three click listeners. Each click reaches
 * onCallbackClick with its listener id and goes to whatever view model is set at that moment, so
 * clicks made before a view model is set do nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PreloginLayoutBinding extends PreloginBinding implements BindingOnClickListener.Listener {
    private static final SparseIntArray VIEW_ID_INDEXES;

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    static {
        // Each id maps to its slot in the bindings array that the private constructor reads. Slots
        // 0 to 3 are not listed here: slot 0 is cast to the root FrameLayout, and slots 1 to 3
        // hold the icon button, link text and action button.
        VIEW_ID_INDEXES = new SparseIntArray();

        VIEW_ID_INDEXES.put(R.id.bgImage, 4);
        VIEW_ID_INDEXES.put(R.id.containerPreloginOverlay, 5);
        VIEW_ID_INDEXES.put(R.id.containerOtherOptions, 6);
        VIEW_ID_INDEXES.put(R.id.container, 7);
        VIEW_ID_INDEXES.put(R.id.imgLogoUnicredit, 8);
        VIEW_ID_INDEXES.put(R.id.languageUnderline, 9);
        VIEW_ID_INDEXES.put(com.microblink.library.R.id.title, 10);
        VIEW_ID_INDEXES.put(R.id.subtitle, 11);
        VIEW_ID_INDEXES.put(R.id.nonActivatedBg, 12);
        VIEW_ID_INDEXES.put(R.id.nonActivatedBgPadding, 13);
        VIEW_ID_INDEXES.put(R.id.nonActivatedBgBottom, 14);
        VIEW_ID_INDEXES.put(R.id.barrier, 15);
        VIEW_ID_INDEXES.put(R.id.btnBottomStart, 16);
        VIEW_ID_INDEXES.put(R.id.btnBottomCenter, 17);
        VIEW_ID_INDEXES.put(R.id.btnBottomEnd, 18);
    }

    public PreloginLayoutBinding(getCurrentName bindingComponent, View root) {
        // The length 19 is one past the highest slot, 18, used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_ID_INDEXES));
    }

    private PreloginLayoutBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BarrierView) bindings[15], (ImageView) bindings[4],
                (BottomButton) bindings[17], (BottomButton) bindings[18], (BottomButton) bindings[16],
                (ContainerLayout) bindings[7], (LinearLayout) bindings[6], (View) bindings[5], (IconButton) bindings[1],
                (LogoImageView) bindings[8], (View) bindings[9], (View) bindings[12], (View) bindings[14],
                (View) bindings[13], (ActionButton) bindings[3], (LabelTextView) bindings[2], (LabelTextView) bindings[11],
                (LabelTextView) bindings[10]);
        // The tags on the root and on the slot 1 to 3 views are cleared. The root then gets this
        // binding stored under the dataBinding id, so the binding can be fetched back from the
        // view.
        this.iconButton.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionButton.setTag(null);
        this.linkText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Ids 1, 2 and 3 match the cases that onCallbackClick switches on.
        mCallback2 = new BindingOnClickListener(this, 2);
        mCallback3 = new BindingOnClickListener(this, 3);
        mCallback1 = new BindingOnClickListener(this, 1);

        synchronized (this) {
            // This overwrites the initial -1 with bit 4 alone, which asks executeBindings to wire
            // the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private long mDirtyFlags = -1L;

    private final FrameLayout mRoot;


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 24 goes to setViewModel and id 4 returns true without storing the value. Any other id
        // returns false so the caller knows the variable is not used here.
        if (4 == variableId) {
            PreloginData data = (PreloginData) value;
            variableSet = true;
        } else if (24 == variableId) {
            setViewModel((PreloginViewModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PreloginViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 2 marks a view-model change. executeBindings acts only on bit 4, because the
            // click handlers read viewModel when a click happens rather than caching it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so flags set by another thread during
        // this pass stay pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PreloginViewModel version = viewModel;
        if ((dirtyFlags & 4) != 0) {

            this.iconButton.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback3);
            this.linkText.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Each case checks for null because listeners are attached before any view model may be
        // set.
        switch (sourceId) {
            case 1: {
                PreloginViewModel version = viewModel;
                boolean viewModelNotNull = version != null;
                if (viewModelNotNull) {
                    version.onAction(PreloginAction.IconClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                PreloginViewModel version = viewModel;
                boolean viewModelNotNull = version != null;
                if (viewModelNotNull) {
                    // lifecycleDelegate.onCreate runs before the LinkTextClicked event is sent.
                    version.lifecycleDelegate.onCreate();
                    version.events.send(LinkTextClicked.INSTANCE);
                }
                break;
            }
            case 3: {
                BaseViewModel version = viewModel;
                boolean viewModelNotNull = version != null;
                if (viewModelNotNull) {
                    version.events.send(ActionButtonClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
