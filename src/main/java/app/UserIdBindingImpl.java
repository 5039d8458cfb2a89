/*
 * Binding class for a user-id screen: it fills its view fields from a 4-slot view array, attaches
 * one click listener to the OK button on the first binding pass and forwards clicks to the current
 * UserIdHandler. Dirty flags are guarded by the instance lock, and executeBindings reads and
 * clears them in one step.
 */
package app;

import o.StyledTextView;
import o.ActionButton;
import o.ContainerLayout;
import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class UserIdBindingImpl
  extends UserIdBinding
  implements ClickCallback.Listener
{
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputUserID, 3);
  }
  
  public UserIdBindingImpl(getCurrentName bindingComponent, View root)
  {
    this(bindingComponent, root, getLezyServiceName(bindingComponent, root, 4, null, sViewsWithIds));
  }
  
  private UserIdBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (InputField)bindings[3], (ActionButton)bindings[1], (ContainerLayout)bindings[0], (StyledTextView)bindings[2]);
    this.okButton.setTag(null);
    this.securityProcessing.setTag(null);
    root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
    this.mCallback1 = new ClickCallback(this, 1);
    synchronized (this)
    {
      // Replaces the all-bits start value so only bit 2, the pending listener attachment, remains.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean bool = false;
    // Only id 20 is accepted, as the handler; any other id returns false.
    if (20 == variableId)
    {
      setHandler((UserIdHandler)value);
      bool = true;
    }
    return bool;
  }
  
  @Override
  public final void setHandler(UserIdHandler handler)
  {
    this.mHandler = handler;
    synchronized (this)
    {
      // Bit 1 marks the handler change; the listener reads the handler at click time, so no
      // binding work depends on it.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    UserIdHandler handler = this.mHandler;
    if ((l & 2L) != 0L) {
      this.okButton.setOnClickListener(this.mCallback1);
    }
  }
  
  @Override
  public final void onCallbackClick(int sourceId, View view)
  {
    // Only one callback exists, so the source id is not checked; a null handler makes the click a
    // no-op.
    UserIdHandler handler = this.mHandler;
    if (handler != null) {
      handler.onOkClick();
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
