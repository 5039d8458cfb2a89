/*
 * Data binding for the scan screen. It maps sixteen view IDs to slots in a bindings array, casts
 * those slots into the ScanLayoutBinding fields, and tags the root view with itself. It binds no
 * variables, so a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ActivityScanBinding extends ScanLayoutBinding {

  /**
   * Maps a view ID to its slot in the array that mapBindings fills. Slot 0 is kept for the layout
   * root, so 17 slots are allocated.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * A nonzero value means a rebind is pending. Every read and write in the methods below holds
   * this object's monitor.
   */
  private long mDirtyFlags = -1;
  private final ContainerLayout rootView;

  static {
    sViewsWithIds.put(R.id.recognizerView, 1);
    sViewsWithIds.put(R.id.topContainer, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    // This ID comes from the scanning library's R class, not the app's, unlike the other fifteen.
    sViewsWithIds.put(com.microblink.library.R.id.title, 4);
    sViewsWithIds.put(R.id.accountPicker, 5);
    sViewsWithIds.put(R.id.accountLabel, 6);
    sViewsWithIds.put(R.id.accountHint, 7);
    sViewsWithIds.put(R.id.arrow, 8);
    sViewsWithIds.put(R.id.viewSwitcher, 9);
    sViewsWithIds.put(R.id.scanArea, 10);
    sViewsWithIds.put(R.id.bottom, 11);
    sViewsWithIds.put(R.id.scanHint, 12);
    sViewsWithIds.put(R.id.scanFlash, 13);
    sViewsWithIds.put(R.id.generateCodeView, 14);
    sViewsWithIds.put(R.id.tabsContainer, 15);
    sViewsWithIds.put(R.id.tabs, 16);
  }

  public ActivityScanBinding(final getCurrentName bindingComponent, final View root) {
    // The view array is built first so that the private constructor can hand typed slots to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityScanBinding(final getCurrentName bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (LabelView) bindings[7]
        , (LabelView) bindings[6]
        , (ContainerLayout) bindings[5]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[11]
        , (IconButtonView) bindings[14]
        , (RecognizerRunnerView) bindings[1]
        , (View) bindings[10]
        , (ImageView) bindings[13]
        , (LabelView) bindings[12]
        , (TabsView) bindings[16]
        , (FrameLayout) bindings[15]
        , (LabelView) bindings[4]
        , (ToolbarView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ViewSwitcher) bindings[9]
        );
    // Slot 0 holds the layout's root, whose tag is cleared; the View passed in is then tagged with
    // this binding under R.id.dataBinding.
    this.rootView = (ContainerLayout) bindings[0];
    this.rootView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Mark all bindings dirty and schedule the first rebind.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // No expressions are bound, so executing only marks the bindings clean, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for any variableId and ignores the value, so no variable set on this binding is
    // ever stored.
    return true;
  }
}
