/*
 * Animatable Float property that fades all children of a ViewGroup together. The last value set is
 * kept in a view tag, because the group has no field of its own for it.
 */
package app;

import android.util.Property;
import android.view.ViewGroup;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    @Override
    public final Object get(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Before the first set the tag is empty, so the property reads as fully opaque 1.0.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float alpha = (Float) value;
        float floatValue = alpha.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();
        // Only the children present now are updated; views added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    private ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }
}
