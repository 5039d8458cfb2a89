package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Base of every module's DataBinderMapperImpl: turns a layout id and its inflated root view(s)
 * into the binding class of that layout, or null when the layout is not one of the module's.
 */
public abstract class getDoubleValue {
    public abstract ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding read(getCurrentName bindingComponent, View[] views, int layoutId);

    /**
     * The mappers of the modules this one depends on; none by default.
     */
    public List<getDoubleValue> read() {
        return Collections.emptyList();
    }
}
