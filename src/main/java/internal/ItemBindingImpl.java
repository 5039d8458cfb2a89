/*
 * A data-binding class for an item layout whose two action views forward clicks to an
 * ItemActionHandler. The constructor takes its views from the bound array, sets dirty bit 2 and
 * calls MediaBrowserCompatSearchResultReceiver(). read() later consumes the dirty bits and
 * attaches two ClickCallback listeners, which call handleClick with ids 2 and 1. Setting the
 * handler sets bit 1 and reports variable id 20 through write(20).
 */
package internal;

import o.LabelView;
import o.ActionView;
import o.RootLayout;

import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class ItemBindingImpl
  extends ItemBinding
  implements ClickCallback.Listener
{
  /**
   * The ids for title, image and description map to indexes 3, 4 and 5 of the array that the
   * constructor casts from.
   */
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.title, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.description, 5);
  }
  
  public ItemBindingImpl(getCurrentName bindingComponent, View root)
  {
    // 6 is the size of the bindings array, which covers indexes 0 to 5 as used by the private
    // constructor.
    this(bindingComponent, root, IJ_(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private ItemBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (ActionView)bindings[2], (LabelView)bindings[5], (LabelView)bindings[1], (ImageView)bindings[4], (RootLayout)bindings[0], (LabelView)bindings[3]);
    primaryActionView.setTag(null);
    secondaryActionView.setTag(null);
    containerView.setTag(null);
    root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
    mCallback1 = new ClickCallback(this, 2);
    // mCallback1 carries id 2 and is attached to primaryActionView, so handleClick maps 2 to
    // onPrimaryAction and 1 to onSecondaryAction.
    mCallback2 = new ClickCallback(this, 1);
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean MediaMetadataCompat()
  {
    synchronized (this)
    {
      return (mDirtyFlags != 0L);
    }
  }
  
  @Override
  public final boolean read(int localFieldId, Object variable)
  {
    boolean variableSet = true;
    // 20 is the variable id of the handler
    if (20 == localFieldId)
    {
      read((ItemActionHandler)variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void read(ItemActionHandler diyView)
  {
    handler = diyView;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    write(20);
    super.MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final void read()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset under the lock, so changes made while binding stay pending
      // for the next pass.
      mDirtyFlags = 0L;
    }
    ItemActionHandler diyView = handler;
    // Listeners are attached only when bit 2 is set, which only the constructor does; they read
    // handler at click time, so a later handler change still takes effect.
    if ((dirtyFlags & 2) != 0L)
    {
      primaryActionView.setOnClickListener(mCallback1);
      secondaryActionView.setOnClickListener(mCallback2);
    }
  }
  
  @Override
  public final void handleClick(int num, View stay)
  {
    if (num != 1)
    {
      if (num == 2)
      {
        ItemActionHandler diyView = handler;
        // Clicks that arrive before a handler is set are ignored.
        if (diyView != null) {
          diyView.onPrimaryAction();
        }
      }
    }
    else
    {
      ItemActionHandler diyView = handler;
      if (diyView != null) {
        diyView.onSecondaryAction();
      }
    }
  }
  
  @Override
  public final boolean write(int num, Object obj, int i)
  {
    return false;
  }
}
