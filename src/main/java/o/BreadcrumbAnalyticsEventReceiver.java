/*
 * Data-binding class whose layout maps a single root view, which it casts to FrameLayout and
 * passes to BaseBinding. It binds no variables and observes no fields, so its only state is one
 * dirty-flag word. The constructor sets that word and requests a rebind, and executeBindings
 * clears it again.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class BreadcrumbAnalyticsEventReceiver extends BaseBinding {
  /**
   * Holds -1 (all bits set) only until the constructor stores 1; any nonzero value means a rebind
   * is still pending.
   */
  private long mDirtyFlags = -1;

  public BreadcrumbAnalyticsEventReceiver(@Nullable final getCurrentName bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private BreadcrumbAnalyticsEventReceiver(final getCurrentName bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]);
    this.breadcrumbImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0 marks the first binding as due, so hasPendingBindings reports true until
      // executeBindings runs.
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
      // Clearing the flags is the whole binding pass, because no variable or field feeds any view.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, so callers see each variable as handled even though nothing is
    // stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
