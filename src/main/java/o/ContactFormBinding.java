/*
 * Binds a contact-entry layout to an InputFormViewModel. The constructor maps nine views into the
 * base class fields and schedules a first rebind. Dirty bits in mDirtyFlags, guarded by the object
 * lock, record what executeBindings must apply. The button and toggle listeners route events back
 * through this object to the current view model and do nothing while it is null.
 */
package o;

import com.microblink.library.R;

public final class ContactFormBinding extends VerificationBinding implements CheckedChangeCallback.Listener,
    ClickCallback.Listener {
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Values 3 to 8 are the slots these views take in the bindings array and must match the casts
    // in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputContainer, 4);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputPhoneLayout, 5);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputPhonePrefix, 6);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputPhoneNumber, 7);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputEmail, 8);
  }

  private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedChangeListener;
  private final android.view.View.OnClickListener mClickListener;
  // 0x1: view model changed, 0x2: listeners still to be bound
  private long mDirtyFlags = -1L;

  public ContactFormBinding(getCurrentName bindingComponent, android.view.View root) {
    // Nine is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ContactFormBinding(getCurrentName bindingComponent, android.view.View root,
      java.lang.Object[] bindings) {
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[4],
        (InputField) bindings[8], (android.widget.LinearLayout) bindings[5],
        (InputField) bindings[7], (InputField) bindings[6],
        (ActionButton) bindings[2], (ToggleSwitch) bindings[1],
        (TitleView) bindings[3]);

    this.rootLayout = (RootLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    this.toggleSwitch.setTag(null);
    // Storing this binding on the root under the dataBinding id lets code that holds only the view
    // find it again.
    root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
    this.mCheckedChangeListener = new CheckedChangeCallback(this, 1);
    this.mClickListener = new ClickCallback(this, 2);
    synchronized (this) {
      // Only bit 0x2 is set, so the first executeBindings attaches the listeners even before a
      // view model is supplied.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  private final RootLayout rootLayout;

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
    // Any variable id other than 20 returns false and leaves the model untouched.
    boolean variableSet = true;
      // id of the view model variable
      if (20 == variableId) {
          setViewModel((InputFormViewModel) variable);
      } else {
          variableSet = false;
      }

    return variableSet;
  }

  @Override
  public final void setViewModel(InputFormViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 keeps hasPendingBindings true until executeBindings takes and zeroes the flags
      // under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared in one locked step, so a change flagged later in this
      // method starts another pass and is not lost.
      mDirtyFlags = 0;
    }
    InputFormViewModel viewModel = mViewModel;
    // A view-model change alone (bit 0x1) leaves the listeners in place, since they read
    // mViewModel only when an event arrives.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mClickListener);
      this.toggleSwitch.setOnCheckedChangeListener(mCheckedChangeListener);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object data, int branch) {
    // With no observed fields, every change report returns false.
    switch (localFieldId) {
      default: return false;
    }
  }

  // listener impls
  @Override
  public final void onCheckedChanged(
    int fieldId, boolean fieldValue) {
        // Copying the field to a local keeps the null check and the call on the same object.
        InputFormViewModel viewModel1 = mViewModel;
        if (viewModel1 != null) {
            viewModel1.onFieldChange(fieldValue);
        }
  }
  @Override
  public final void onViewChange(int switchId, android.view.View view) {
        InputFormViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onViewChange();
        }
  }

}
