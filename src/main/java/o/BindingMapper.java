/*
 * Abstract mapper that turns one inflated view, or an array of root views, for a layout id into a
 * data binding; by default it has no child mappers.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingMapper {
    public abstract ViewDataBinding bindView(getCurrentName component, View view, int layoutId);

    public abstract ViewDataBinding bindViews(getCurrentName component, View[] views, int layoutId);

    public List<BindingMapper> getChildMappers() {
        return Collections.emptyList();
    }
}
