/*
 * Inflates layouts and wraps the views in ViewDataBinding objects through one static mapper. When
 * inflating into a parent with attachToParent set, the parent's child count is taken before and
 * after so that only the added children are bound; otherwise the inflated root alone goes to the
 * mapper. A single view goes to the mapper's MediaBrowserCompatCustomActionResultReceiver method,
 * and several views go to its read method.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class BindingInflater {
    private static getDoubleValue sMapper = new androidx.databinding.DataBinderMapperImpl();

    public static getCurrentName getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, getCurrentName bindingComponent) {
        boolean useChildren = false;
        if ((parent != null) && attachToParent) {
            useChildren = true;
        }
        // Counted before inflating, because an attached inflate adds children to the parent. If
        // the parent has 3 children and the layout adds 1 root, startChildren is 3 and
        // bindChildren later sees 4, so it binds only the new child.
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return useChildren ? bindChildren(bindingComponent, parent, startChildren, layoutId) : (T) sMapper.MediaBrowserCompatCustomActionResultReceiver(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(getCurrentName component, View[] roots, int layoutId) {
        return (T) sMapper.read(component, roots, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(getCurrentName component, View root, int layoutId) {
        return (T) sMapper.MediaBrowserCompatCustomActionResultReceiver(component, root, layoutId);
    }

    private static <T extends ViewDataBinding> T bindChildren(getCurrentName component, ViewGroup group, int startChildren, int layoutId) {
        int childCount = group.getChildCount();
        // Only children at or above startChildren are bound. Exactly one becomes a single-root
        // binding, and any other count becomes an array binding.
        int childrenToBind = childCount - startChildren;
        if (childrenToBind == 1) {
            View child = group.getChildAt(childCount - 1);
            return (T) sMapper.MediaBrowserCompatCustomActionResultReceiver(component, child, layoutId);
        } else {
            View[] children = new View[childrenToBind];
            for (int i = 0; i < childrenToBind; i++) {
                children[i] = group.getChildAt(i + startChildren);
            }
            return (T) sMapper.read(component, children, layoutId);
        }
    }

    public static <T extends ViewDataBinding> T bind(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // setContentView must run first so the content frame already holds the layout's views,
        // which bindChildren then binds from index 0.
        final ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildren(null, content, 0, layoutId);
    }
}
