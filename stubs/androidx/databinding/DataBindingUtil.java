// Stand-in for androidx.databinding's DataBindingUtil (the data-binding runtime is not served):
// inflates a layout and builds its binding through the project's own copy of it, o.BindingInflater
// (which asks the app's merged mapper, androidx.databinding.DataBinderMapperImpl), or finds the
// binding a view already has.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o.BindingInflater;
import o.getCurrentName;

public final class DataBindingUtil {
    /**
     * This stub has no setDefaultComponent, so the default component always stays null; the
     * library's DataBindingUtil lets callers set it.
     */
    private static getCurrentName sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static getCurrentName getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, getCurrentName bindingComponent) {
        return BindingInflater.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T bind(View root, getCurrentName bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = (String) tag;
        int slash = name.indexOf('/');
        int underscore = name.lastIndexOf('_');
        if (slash < 0 || underscore <= slash) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + name);
        }
        // Takes the layout name from the tag through resources ("layout/foo_0" gives "foo"),
        // whereas the library asks its generated mapper for the layout id.
        int layoutId = root.getResources().getIdentifier(name.substring(slash + 1, underscore), "layout",
                root.getContext().getPackageName());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + name);
        }
        return BindingInflater.bind(bindingComponent, root, layoutId);
    }

    static <T extends ViewDataBinding> T bind(getCurrentName bindingComponent, View root, int layoutId) {
        return BindingInflater.bind(bindingComponent, root, layoutId);
    }

    static ViewDataBinding bind(View root, int layoutId, getCurrentName bindingComponent) {
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return BindingInflater.bind(activity, layoutId);
    }
}
