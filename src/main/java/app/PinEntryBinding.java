/*
 * Data binding for a PIN entry layout. The constructor maps the views under the root into the base
 * class fields, marks the binding dirty and requests a first rebind. Setting the view model raises
 * a dirty bit and requests another rebind. executeBindings takes those bits and shows or hides a
 * view based on a boolean from the view model. It also attaches a click listener that forwards
 * clicks to the view model's action.
 */
package app;

import o.LabelView;
import o.ActionView;
import o.RootLayout;

import o.ClickCallback;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class PinEntryBinding extends PinEntryBindingBase implements ClickCallback.Listener {
   /**
    * Maps view ids to slots in the array built by mapBindings; slots 3, 4 and 5 become the title
    * label, the confirm-PIN input and the new-PIN input in the base constructor.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks a changed view model and bit 2 a pending initial binding.
    */
   private long mDirtyFlags;
   private final View.OnClickListener mCallback;

   static {
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputNewPin, 4);
      sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.inputConfirmNewPin, 5);
   }

   public PinEntryBinding(getCurrentName component, View root) {
      // The 6 is the number of view slots to collect.
      this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private PinEntryBinding(getCurrentName component, View root, Object[] views) {
      super(component, root, (LabelView)views[1], (PinInputView)views[5], (PinInputView)views[4], (ActionView)views[2], (RootLayout)views[0], (LabelView)views[3]);
      this.mDirtyFlags = -1L;
      this.conditionalView.setTag(null);
      this.clickableView.setTag(null);
      this.boundView.setTag(null);
      root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
      this.mCallback = new ClickCallback(this, 1);
      synchronized(this) {
         // With only bit 2 set, the first pass still meets the mask of 3. With no view model,
         // shown stays false and the view becomes GONE, and the click listener is attached.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending work.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   // Variable id 20 is the view model.
   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(20 == variableId) {
         this.setViewModel((PinEntryViewModel)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(PinEntryViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(20);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits under the lock means changes made while bindings run set
         // fresh bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PinEntryViewModel viewModel = this.mViewModel;
      // 0 is View.VISIBLE, the default when the model reports shown.
      int visibility = 0;
      long viewModelFlags = dirtyFlags & 3L;
      boolean shown = false;
      if(viewModelFlags != 0L) {
         if(viewModel != null) {
            // Reads the second delegated property of the model as a Boolean; a null model leaves
            // the view hidden.
            shown = ((Boolean)viewModel.propertyDelegate.getValue((BaseViewModel)viewModel, PinEntryViewModel.delegatedProperties[1])).booleanValue();
         }

         if(viewModelFlags != 0L) {
            if(shown) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         boolean hidden = !shown;
         if(hidden) {
            // View.GONE
            visibility = 8;
         }
      }

      // After setViewModel only bit 1 is set, so visibility is refreshed but the listener is not
      // set again.
      if((dirtyFlags & 3L) != 0L) {
         this.conditionalView.setVisibility(visibility);
      }

      // Bit 2 is only set at construction, so the listener is attached on the first pass.
      if((dirtyFlags & 2L) != 0L) {
         this.clickableView.setOnClickListener(this.mCallback);
      }

   }

   @Override
   public final void onCallbackClick(int sourceId, View view) {
      PinEntryViewModel viewModel = this.mViewModel;
      // Clicks that arrive before a view model is set are ignored.
      if(viewModel != null) {
         viewModel.onActionClicked();
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields are registered, so no field change ever triggers a rebind here.
      return false;
   }
}
