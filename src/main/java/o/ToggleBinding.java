/*
 * Binds a single LabelView with no data variables. The label goes to the base, the root is tagged
 * and one pending pass is marked. read() clears the mark without writing to the label, and every
 * variable id is reported as handled.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ToggleBinding extends ToggleBindingBase {
  
  private long dirtyFlags = -1;
  
  public ToggleBinding(getCurrentName bindingComponent, View root) {
    this(bindingComponent, root, IJ_(bindingComponent, root, 1, null, null));
  }
  
  private ToggleBinding(getCurrentName bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (LabelView) views[0]);
    label.setTag(null);
    
    root.setTag(R.id.dataBinding, this);
    
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    MediaBrowserCompatSearchResultReceiver();
  }
  
  @Override
  public final boolean MediaMetadataCompat() {
    synchronized(this) {
      if(dirtyFlags != 0L)
        return true;
    }
    return false;
  }
  
  @Override
  public final boolean read(int variableId, Object variable) {
    return true;
  }
  
  @Override
  public final boolean write(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  
  @Override
  public final void read() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
