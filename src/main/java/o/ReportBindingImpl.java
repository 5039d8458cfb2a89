/*
 * Data binding for a report layout that shows an item's name: an image's visibility, a label's
 * text and a title's string all come from the item's name result. Setting the item sets a dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the flags under the
 * instance lock, reads the name through the item's property delegate and pushes the three values
 * into the views. Views are found once by mapBindings into a nine-slot array and split between the
 * superclass and this class.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ReportBindingImpl extends ViewBindingBase {

  /**
   * Maps layout IDs to fixed slots 4 to 8 of the binding array; slots 0 to 3 are not listed here.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topContainer, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.qrCodeContainer, 6);
    sViewsWithIds.put(R.id.qrCode, 7);
    sViewsWithIds.put(R.id.timer, 8);
  }

  private final BindingRootView mboundView0;
  private final ImageView mboundView2;
  private final LabelView mboundView3;
  /**
   * Bit 0x1 marks an item change, and bit 0x2 is set by the constructor so the first pass binds;
   * executeBindings acts when either bit is set.
   */
  private long mDirtyFlags = -1L;

  public ReportBindingImpl(getCurrentName p_BindingComponent, View p_Root) {
    this(p_BindingComponent, p_Root,
        mapBindings(p_BindingComponent, p_Root, 9, null, sViewsWithIds));
  }

  private ReportBindingImpl(getCurrentName p_BindingComponent, View p_Root,
      Object[] p_Bindings) {
    // Slots 7, 6, 8, 1, 5 and 4 go to the superclass, while slots 0, 2 and 3 stay in this class.
    super(p_BindingComponent, p_Root, (ImageView) p_Bindings[7], (FrameLayout) p_Bindings[6],
        (LabelView) p_Bindings[8], (LabelView) p_Bindings[1], (AppToolbar) p_Bindings[5],
        (LinearLayout) p_Bindings[4]);
    this.mboundView0 = (BindingRootView) p_Bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) p_Bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LabelView) p_Bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);

    // Tags the root with this binding before the first rebind is requested.
    p_Root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Replaces the initial -1 with bit 0x2 alone.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public final boolean setVariable(int p_VariableId, Object p_Object) {
    // Only variable id 20 is accepted; any other id returns false to signal that it was not
    // handled.
    switch (p_VariableId) {
      // binding id of the item variable
      case 20:
        setItem((ReportItemState) p_Object);
        return true;
      default:
        break;
    }
    return false;
  }

  @Override
  public final void setItem(ReportItemState p_Item) {
    this.mItem = p_Item;
    synchronized (this) {
      // The flag is set under the lock before the change is notified and the rebind is requested.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never cause a rebind here.
    return false;
  }

  @Override public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared together under the lock, so a change arriving during binding
      // sets a bit again for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ReportItemHolder itemHolder = this.mItem;
    ParsedText itemHolderNameText = null;
    ParsedVisibility itemHolderNameVisibility = null;
    String itemHolderNameTextValue = null;
    ParseResult itemHolderName = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item, or a null name, all three values stay null and are passed to the views
      // as null.
      if (itemHolder != null) {
        // read itemHolder.name through its property delegate
        itemHolderName = (ParseResult) (ParsedValue) itemHolder.nameDelegate.getValue(
            (BaseItemHolder) itemHolder, ReportItemHolder.delegatedProperties[0]);
      }

      if (itemHolderName != null) {
        // read itemHolder.name.text
        itemHolderNameText = itemHolderName.text;
        // read itemHolder.name.textValue
        itemHolderNameTextValue = itemHolderName.textValue;
        // read itemHolder.name.visibility
        itemHolderNameVisibility = itemHolderName.visibility;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.bindVisibility(this.mboundView2, itemHolderNameVisibility, null, null, null);
      BindingAdapters.bindText(this.mboundView3, itemHolderNameText);
      TextBindings.setText(this.title, itemHolderNameTextValue);
    }
  }

}
