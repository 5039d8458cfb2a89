/*
 * Wraps a TypedArray with its Context so that resource-valued attributes load through
 * ResourceLoader or DrawableManager rather than directly from the array. Each getter first looks
 * for a non-zero resource id at the given index. getColorStateList and getDrawable fall back to
 * the array's own lookup when there is no such id, while getTintedDrawable returns null instead.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemedAttributes {
    TypedValue typedValue;
    final Context context;
    public final TypedArray typedArray;

    public ThemedAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public final ColorStateList getColorStateList(int i) {
        ColorStateList colorStateList;
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            // If the loader returns null for a valid id, the array's own lookup is still used.
            if (!(resourceId == 0 || (colorStateList = ResourceLoader.loadColorStateList(this.context, resourceId)) == null)) {
                return colorStateList;
            }
        }
        return this.typedArray.getColorStateList(i);
    }

    public final Drawable getDrawable(int i) {
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                // Whatever the loader returns, null included, is returned as is; there is no
                // fallback here, unlike for color lists.
                return ResourceLoader.loadDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(i);
    }

    public final Drawable getTintedDrawable(int i) {
        int resourceId;
        // A missing attribute, or one holding a plain value rather than a resource reference,
        // gives null, because getResourceId then returns the default 0.
        if (!this.typedArray.hasValue(i) || (resourceId = this.typedArray.getResourceId(i, 0)) == 0) {
            return null;
        }
        return DrawableManager.getInstance().getDrawable(this.context, resourceId, true);
    }
}
