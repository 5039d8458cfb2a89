/*
 * Maps layout resource ids to generated binding classes for eleven layouts. A static
 * SparseIntArray turns each R.layout id into a local index from 1 to 11. The single-view lookup
 * switches on that index, checks the view's tag against the expected "layout/<name>_0" string and
 * constructs the paired binding with the given component. Ids not in the table give null, a view
 * without a tag gets a RuntimeException, and a tag that does not match gets an
 * IllegalArgumentException naming the layout. The multi-view lookup only checks the tag and
 * returns null, and the dependency list holds the androidx base adapters mapper.
 */
package hr.telleza.android.ae.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.getCurrentName;
import o.getDoubleValue;
import shared.ElementAeGroupAsyncBindingImpl;
import shared.ElementAeGroupHorizontalBindingImpl;
import shared.ElementAeGroupVerticalBindingImpl;
import shared.ElementAeUnknownVmBindingImpl;
import o.VerticalSpacingBindingImpl;
import o.HorizontalSpacingBindingImpl;
import app.GroupConstraintBindingImpl;
import o.GroupVerticalBinding;
import shared.ViewAdaptiveGroupValidatorBindingImpl;
import o.DividerHorizontalBinding;
import o.DividerVerticalBinding;

public class DataBinderMapperImpl extends getDoubleValue {
  /**
   * The capacity of 11 matches the eleven entries below. SparseIntArray.get returns 0 for an id it
   * does not hold, so 0 means the layout is not handled here and the indices start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.element_ae_group_async, 1);
    layoutIds.put(R.layout.element_ae_group_horizontal, 2);
    layoutIds.put(R.layout.element_ae_group_vertical, 3);
    layoutIds.put(R.layout.element_ae_unknown_vm, 4);
    layoutIds.put(R.layout.view_adaptive_broadcast_receiver, 5);
    layoutIds.put(R.layout.view_adaptive_group_async, 6);
    layoutIds.put(R.layout.view_adaptive_group_constraint, 7);
    layoutIds.put(R.layout.view_adaptive_group_horizontal, 8);
    layoutIds.put(R.layout.view_adaptive_group_validator, 9);
    layoutIds.put(R.layout.view_adaptive_group_vertical, 10);
    layoutIds.put(R.layout.view_adaptive_unknown, 11);
  }

  @Override
  public final ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName bindingComponent, View view, int layoutId) {
    // For example, R.layout.element_ae_group_vertical gives 3 and goes to case 3, while a layout
    // id from another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so every layout in the table must carry a tag,
      // whichever case it reaches.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
          // The literal comes first in equals, so a tag that is not a String fails the match and
          // reaches the IllegalArgumentException rather than a ClassCastException.
          if ("layout/element_ae_group_async_0".equals(tag)) {
            return new ElementAeGroupAsyncBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_async is invalid. Received: " + tag);
        case  2:
          if ("layout/element_ae_group_horizontal_0".equals(tag)) {
            return new ElementAeGroupHorizontalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_horizontal is invalid. Received: " + tag);
        case  3:
          if ("layout/element_ae_group_vertical_0".equals(tag)) {
            return new ElementAeGroupVerticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_group_vertical is invalid. Received: " + tag);
        case  4:
          if ("layout/element_ae_unknown_vm_0".equals(tag)) {
            return new ElementAeUnknownVmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for element_ae_unknown_vm is invalid. Received: " + tag);
        // From here on, the binding class built for each layout does not follow the layout's name.
        // The switch alone pairs them, so renaming either side means editing this case and its tag
        // string together.
        case  5:
          if ("layout/view_adaptive_broadcast_receiver_0".equals(tag)) {
            return new VerticalSpacingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_broadcast_receiver is invalid. Received: " + tag);
        case  6:
          if ("layout/view_adaptive_group_async_0".equals(tag)) {
            return new HorizontalSpacingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_async is invalid. Received: " + tag);
        case  7:
          if ("layout/view_adaptive_group_constraint_0".equals(tag)) {
            return new GroupConstraintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_constraint is invalid. Received: " + tag);
        case  8:
          if ("layout/view_adaptive_group_horizontal_0".equals(tag)) {
            return new GroupVerticalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_horizontal is invalid. Received: " + tag);
        case  9:
          if ("layout/view_adaptive_group_validator_0".equals(tag)) {
            return new ViewAdaptiveGroupValidatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_validator is invalid. Received: " + tag);
        case  10:
          if ("layout/view_adaptive_group_vertical_0".equals(tag)) {
            return new DividerHorizontalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_group_vertical is invalid. Received: " + tag);
        case  11:
          if ("layout/view_adaptive_unknown_0".equals(tag)) {
            return new DividerVerticalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_adaptive_unknown is invalid. Received: " + tag);
      }
    }
    // Only ids that are not in the table get here, because each index from 1 to 11 either returns
    // a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding read(getCurrentName bindingComponent, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the views[0] read below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for a layout in the table, this method only checks that the first view has a tag. No
    // case builds a binding from several root views, so a tagged first view still gives null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<getDoubleValue> read() {
    // The capacity of 1 matches the single dependency mapper added.
    ArrayList<getDoubleValue> result = new ArrayList<getDoubleValue>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
