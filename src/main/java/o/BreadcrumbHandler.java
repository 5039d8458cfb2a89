/*
 * Data-binding class for a layout with one mapped root view, cast to FrameLayout and handed to
 * HandlerBaseBinding. It keeps pending work in a single flag word. The constructor marks that word
 * dirty and requests a rebind, and executeBindings simply clears it, since no variables or
 * observed fields exist.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class BreadcrumbHandler extends HandlerBaseBinding {
  /**
   * Starts with every bit set until the constructor overwrites it with 1; nonzero means a binding
   * pass is owed.
   */
  private long mDirtyFlags = -1;

  public BreadcrumbHandler(@Nullable final getCurrentName bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private BreadcrumbHandler(final getCurrentName bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]);
    this.breadcrumbImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Marks the initial pass as pending so hasPendingBindings returns true until executeBindings
      // clears the flags.
      mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, because no observable fields are registered.
    return false;
  }
}
