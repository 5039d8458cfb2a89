/*
 * Binds an input row made of a root layout, an IconHolder and an image view, with no data
 * variables. The constructor looks up three views, tags the root and marks one first pass. read()
 * clears that mark without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class InputBinding extends IconBindingBase {
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // inputText fills slot 1, which goes to the base as the IconHolder, and icon fills slot 2, the
    // image view; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputText, 1);
    sViewsWithIds.put(com.microblink.library.R.id.icon, 2);
  }
  
  private long dirtyFlags = -1;
  private final LinearLayout inputLayout;
  
  public InputBinding(getCurrentName bindingComponent, View root) {
    this(bindingComponent, root, IJ_(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private InputBinding(getCurrentName bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (ImageView) views[2],
            (IconHolder) views[1]);
    this.inputLayout = (LinearLayout) views[0];
    this.inputLayout.setTag(null);
    
    root.setTag(R.id.dataBinding, this);
    
    synchronized(this) {
      // Only bit 0x1 is ever set, so MediaMetadataCompat returns true only until the first read().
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
    // Reports every variable id as handled and stores nothing.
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
