/*
 * Binding class for an options screen: it fills its view fields from a view array, attaches two
 * click listeners on the first binding pass and routes clicks to the current OptionsHandler. A
 * dirty-flag word, guarded by synchronizing on the instance, records pending work; setters set
 * bits and request a rebind, while executeBindings reads and clears them in one step. The handler
 * is read at click time, so replacing it needs no listener change.
 */
package app;

import o.StyledTextView;
import o.ActionButton;
import o.ContainerLayout;
import o.RootLayout;
import o.BarrierView;
import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class OptionsBindingImpl extends OptionsBinding
  implements ClickCallback.Listener
{
  /**
   * Maps view ids to their slots in the array built by getLezyServiceName.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(com.microblink.library.R.id.title, 4);
    sViewsWithIds.put(com.microblink.library.R.id.image, 5);
    sViewsWithIds.put(R.id.optionsGroup, 6);
    sViewsWithIds.put(R.id.optionsContainer, 7);
    sViewsWithIds.put(R.id.barrierBottom, 8);
  }
  
  public OptionsBindingImpl(getCurrentName bindingComponent, View root)
  {
    // The array has 9 slots; the private constructor casts each slot it uses to its field type.
    this(bindingComponent, root, getLezyServiceName(bindingComponent, root, 9, null, sViewsWithIds));
  }
  
  private OptionsBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (BarrierView)bindings[8], (StyledTextView)bindings[1], (ContainerLayout)bindings[3], (ImageView)bindings[5], (LinearLayout)bindings[7], (RadioGroup)bindings[6], (RootLayout)bindings[0], (ActionButton)bindings[2], (StyledTextView)bindings[4]);
    this.lezyService.setTag(null);
    this.iconPayCashLayout.setTag(null);
    this.okButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback1 = new ClickCallback(this, 1);
    synchronized (this)
    {
      // Replaces the all-bits start value so only bit 4, the pending listener attachment, stays
      // set for the first pass.
      this.mDirtyFlags = 4L;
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
    if (23 == variableId) {
      // Variable 23 is accepted but not used by any binding
      Boolean flag = (Boolean)value;
    } else {
      if (20 != variableId) {
        return false;
      }
      setHandler((OptionsHandler)value);
    }
    return true;
  }
  
  @Override
  public final void setHandler(OptionsHandler handler)
  {
    this.mHandler = handler;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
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
      // Reading and clearing under one lock means a flag set during binding waits for the next
      // pass instead of being lost.
      this.mDirtyFlags = 0L;
    }
    OptionsHandler handler = this.mHandler;
    // Only the first pass attaches listeners; bit 2 from a handler change needs no work here.
    if ((l & 4L) != 0L)
    {
      this.lezyService.setOnClickListener(this.mCallback1);
      this.okButton.setOnClickListener(this.mCallback2);
    }
  }
  
  @Override
  public final void onCallbackClick(int sourceId, View view)
  {
    // Source 1 is the service listener and 2 the OK button; with no handler the click is ignored.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        OptionsHandler handler = this.mHandler;
        if (handler != null)
        {
          handler.onOkClick();
          return;
        }
      }
    }
    else
    {
      OptionsHandler handler = this.mHandler;
      if (handler != null) {
        handler.onServiceClick();
      }
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
