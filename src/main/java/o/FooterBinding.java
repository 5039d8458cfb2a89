/*
 * Binds a footer layout that holds a container and a footer frame, without pushing any data into
 * them. The constructor looks up three views, tags the root and schedules a first pass. read()
 * only clears the pending bits, and the variable setter recognises only id 20.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupElevatedFooterPresenter;

public final class FooterBinding extends common.FooterGroupBinding {
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Maps view ids to slots in the views array: container goes to slot 1 and footer to slot 2,
    // while slot 0 holds the root RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.footer, 2);
  }
  
  private long dirtyFlags = -1;
  private final RelativeLayout rootLayout;
  
  public FooterBinding(getCurrentName bindingComponent, View root) {
    this(bindingComponent, root, IJ_(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private FooterBinding(getCurrentName bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (LinearLayout) views[1],
            (FrameLayout) views[2]);
    this.rootLayout = (RelativeLayout) views[0];
    this.rootLayout.setTag(null);
    
    root.setTag(R.id.dataBinding, this);
    
    synchronized(this) {
      // 0x2 is the only bit this class ever sets, so MediaMetadataCompat reports pending work only
      // until the first read().
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    switch (variableId) {
      case 20: {
        // The cast throws ClassCastException if an object of another type is passed for id 20.
        AEGroupElevatedFooterPresenter presenter = (AEGroupElevatedFooterPresenter) variable;
      }
      break;
      default:
      variableSet = false;
      break;
    }
    return variableSet;
  }
  
  @Override
  public final void read() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean write(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
