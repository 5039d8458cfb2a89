// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build step
// generates: it merges the app's mapper with every mapper that one names as a dependency
// (o.getDoubleValue.read()) and asks each in turn for the binding of a layout. The app's mapper
// is found by name, as it stands in the build only once every binding it names does; so are the
// mappers of the app's modules, so that a module whose bindings all stand serves its layouts
// while the app's mapper is still out of the build. A layout inflated under another name (an alias
// of the layout the mapper lists) is found through its root's tag, "layout/<name>_0". A layout whose
// module mapper is still out of the build is bound through the project's table of such layouts
// (common.ElementLayoutBindings).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import o.getCurrentName;
import o.getDoubleValue;

public class DataBinderMapperImpl extends getDoubleValue {
    private final List<getDoubleValue> mMappers = new ArrayList<>();
    private final Set<Class<? extends getDoubleValue>> mExistingMappers = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper("hr.telleza.android.jimba.mUCI.sme.rs.DataBinderMapperImpl");
        addMapper("hr.telleza.android.ae.core.DataBinderMapperImpl");
        addMapper("hr.telleza.android.muci.ae.DataBinderMapperImpl");
        addMapper("hr.telleza.android.muci.ui.DataBinderMapperImpl");
    }

    private void addMapper(String className) {
        try {
            addMapper((getDoubleValue) Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException notInBuild) {
            // no such mapper in this build: its layouts have no binding
        }
    }

    private void addMapper(getDoubleValue mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (getDoubleValue dependency : mapper.read()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding MediaBrowserCompatCustomActionResultReceiver(getCurrentName bindingComponent, View view,
            int layoutId) {
        for (getDoubleValue mapper : mMappers) {
            ViewDataBinding result = mapper.MediaBrowserCompatCustomActionResultReceiver(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        ViewDataBinding listed = common.ElementLayoutBindings.INSTANCE.create(layoutId, view);
        if (listed != null) {
            return listed;
        }
        int taggedLayoutId = taggedLayoutId(view);
        if (taggedLayoutId != 0 && taggedLayoutId != layoutId) {
            return MediaBrowserCompatCustomActionResultReceiver(bindingComponent, view, taggedLayoutId);
        }
        return null;
    }

    private static int taggedLayoutId(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return 0;
        }
        String name = (String) tag;
        int underscore = name.lastIndexOf('_');
        if (underscore <= "layout/".length()) {
            return 0;
        }
        return root.getResources().getIdentifier(name.substring("layout/".length(), underscore), "layout",
                root.getContext().getPackageName());
    }

    @Override
    public ViewDataBinding read(getCurrentName bindingComponent, View[] views, int layoutId) {
        for (getDoubleValue mapper : mMappers) {
            ViewDataBinding result = mapper.read(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
