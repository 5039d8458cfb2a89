/*
 * Acts as a data-binding mapper with no layouts of its own and lists four module mappers,
 * including the ae.core one, as its dependencies. The layout table is empty, so every id maps to 0
 * and both lookup methods return null. The multi-view lookup also returns null early for a null or
 * empty array.
 */
package hr.telleza.android.jimba.mUCI.sme.rs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.getCurrentName;
import o.getDoubleValue;

public class DataBinderMapperImpl extends getDoubleValue {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName bindingComponent, View view, int layoutId) {
    // An empty SparseIntArray returns 0 for every id, so the tag check below never runs.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding read(getCurrentName bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // The capacity of 4 matches the four mappers added, in this order.
    ArrayList<getDoubleValue> result = new ArrayList<getDoubleValue>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new hr.telleza.android.ae.core.DataBinderMapperImpl());
    result.add(new hr.telleza.android.muci.ae.DataBinderMapperImpl());
    result.add(new hr.telleza.android.muci.ui.DataBinderMapperImpl());
    return result;
  }
}
