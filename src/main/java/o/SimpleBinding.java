/*
 * Binds a layout whose only view is the root ActionView and which has no data variables. The
 * constructor tags the root and marks one pending pass. read() clears that mark, so
 * MediaMetadataCompat reports pending work only until the first pass.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SimpleBinding extends SimpleBindingBase {
  
  private final ActionView actionView;
  
  private long dirtyFlags = -1;
  
  public SimpleBinding(getCurrentName bindingComponent, View root) {
    this(bindingComponent, root, IJ_(bindingComponent, root, 1, null, null));
  }
  
  private SimpleBinding(getCurrentName bindingComponent, View root, Object[] views) {
    super(bindingComponent, root);
    // Slot 0 of the one-element views array is the root, kept here because the base constructor
    // takes no views.
    this.actionView = (ActionView) views[0];
    this.actionView.setTag(null);
    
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
    // Reports any variable id as handled while storing nothing.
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
