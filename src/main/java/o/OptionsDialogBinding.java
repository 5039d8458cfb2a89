/*
 * Binds an options dialog layout to an OptionsDialogViewModel. The constructor casts the mapped
 * views, creates click callbacks, marks a full rebind and requests it. setViewModel stores the
 * model, sets a dirty bit and requests another rebind. executeBindings then takes and clears the
 * dirty bits and wires listeners according to which bits were set. Clicks arrive in
 * onCallbackClick with a source id and are forwarded to the view model when one is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class OptionsDialogBinding extends OptionsDialogBindingBase
        implements ClickCallback.Listener {

    /**
     * Maps view ids to their slots 6 to 12 in the 13-entry bindings array, which the private
     * constructor casts to each view type.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(com.microblink.library.R.id.title, 7);
        sViewsWithIds.put(com.microblink.library.R.id.image, 8);
        sViewsWithIds.put(R.id.optionsGroup, 9);
        sViewsWithIds.put(R.id.optionsContainer, 10);
        sViewsWithIds.put(R.id.optionFirstTitle, 11);
        sViewsWithIds.put(R.id.optionSecondTitle, 12);
    }

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private OptionsDialogBinding.CheckedListener mCheckedListener;
    // Dirty bits: 0x1 view model changed, 0x2 full rebind.
    private long mDirtyFlags = -1L;

    public OptionsDialogBinding(getCurrentName bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OptionsDialogBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DialogContainerView) bindings[6], (ImageView) bindings[8], (OptionRadioButton) bindings[1], (LinearLayout) bindings[3],
                (StyledTextView) bindings[11], (OptionRadioButton) bindings[2], (LinearLayout) bindings[4],
                (StyledTextView) bindings[12], (LinearLayout) bindings[10], (RadioGroup) bindings[9], (DialogRootLayout) bindings[0],
                (StyledButton) bindings[5], (StyledTextView) bindings[7]);
        this.optionFirst.setTag(null);
        this.optionFirstLayout.setTag(null);
        this.optionSecond.setTag(null);
        this.optionSecondLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each ClickCallback carries its source id, 1 to 3, which onCallbackClick switches on to
        // choose the view model action.
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // With only the full-rebind bit 0x2 set, the first executeBindings attaches the click
            // listeners. Because mask 0x3 also matches that bit, it sets the checked listeners
            // too, as null while no view model is present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the view model's variable id; any other id leaves the binding unchanged and
        // returns false.
        if (20 == variableId) {
            setViewModel((OptionsDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(OptionsDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 on its own rewires only the checked listeners; the click listeners from the
            // first full rebind stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a bit set by a concurrent
        // setViewModel after this snapshot survives for the rebind that setViewModel requests.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionsDialogViewModel viewModel = this.viewModel;
        OptionsDialogBinding.CheckedListener viewModelStoreDataCollectionCheckedChangedAttrAndroidCheckedAttrChanged = null;

        // Mask 0x3 matches either the view model bit or the full-rebind bit. With a null view
        // model the listener stays null, so both option buttons lose their checked listener.
        if ((0x3L & dirtyFlags) != 0) {
            if (viewModel != null) {
                // Reuse one listener and point it at the current view model.
                OptionsDialogBinding.CheckedListener viewModelStoreDataCollectionChecke = mCheckedListener;
                if (viewModelStoreDataCollectionChecke == null) {
                    viewModelStoreDataCollectionChecke = new OptionsDialogBinding.CheckedListener();
                    mCheckedListener = viewModelStoreDataCollectionChecke;
                }
                viewModelStoreDataCollectionChecke.store = viewModel;
                viewModelStoreDataCollectionCheckedChangedAttrAndroidCheckedAttrChanged = viewModelStoreDataCollectionChecke;
            }
        }
        if ((0x3L & dirtyFlags) != 0) {
            this.optionFirst.setOnCheckedChangeListener(viewModelStoreDataCollectionCheckedChangedAttrAndroidCheckedAttrChanged);
            this.optionSecond.setOnCheckedChangeListener(viewModelStoreDataCollectionCheckedChangedAttrAndroidCheckedAttrChanged);
        }
        // Click listeners are set only on a full rebind; they read this.viewModel at click time,
        // so a model change needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionFirstLayout.setOnClickListener(mCallback1);
            this.optionSecondLayout.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback3);
        }
    }

    //listener Callback
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        OptionsDialogViewModel viewModel;
        // Id 1 is the first option row, 2 the second option row and 3 the confirm button; an
        // unknown id, or a click while no view model is set, does nothing.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFirstOptionClicked();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSecondOptionClicked();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirmClicked();
                }
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * store is set by executeBindings before the listener is attached, so it is non-null whenever
     * the listener is installed on a button.
     */
    public static final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
        OptionsDialogViewModel store;

        @Override
        public final void onCheckedChanged(CompoundButton p1, boolean p2) {
            OptionsDialogViewModel viewModelJavaLangObjectViewModel = this.store;
            viewModelJavaLangObjectViewModel.onOptionCheckedChanged(p1, p2);
        }
    }
}
