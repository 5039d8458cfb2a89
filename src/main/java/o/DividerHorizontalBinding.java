/*
 * Binds a layout whose one mapped view is a LinearLayout container, and no variable drives any
 * view. The constructor marks the binding dirty and requests a rebind. executeBindings then clears
 * the flags, and hasPendingBindings reports whether that has happened yet.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class DividerHorizontalBinding extends GroupVerticalLayoutBinding {
   private long mDirtyFlags = -1L;

   public DividerHorizontalBinding(getCurrentName component, View root) {
      // Maps exactly one view out of the root, which the private constructor reads as views[0].
      this(component, root, mapViews(component, root, 1, null, null));
   }

   private DividerHorizontalBinding(getCurrentName component, View root, Object[] views) {
      super(component, root, (LinearLayout)views[0]);
      this.container.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Set under the same monitor that executeBindings and hasPendingBindings use to read and
         // clear the flags.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 20 is claimed, and its value must be the presenter type or the cast
      // throws; any other id returns false.
      if (20 == variableId) {
         AEGroupVerticalPresenter presenter = (AEGroupVerticalPresenter)variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false reports that no field change needs a rebind.
      return false;
   }
}
