// Stand-in for the mapper of androidx.databinding's base adapters library (not served): that
// library has no layouts of its own, so it builds no binding.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.getCurrentName;
import o.getDoubleValue;

public class DataBinderMapperImpl extends getDoubleValue {
    @Override
    public ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding read(getCurrentName bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
