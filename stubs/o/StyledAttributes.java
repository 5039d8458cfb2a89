// Stand-in for appcompat's tint-aware typed array, under the name the app carried it as
// (o.StyledAttributes): it wraps the styled attributes read for a view, and reads a drawable given as
// a resource through the served AppCompatResources (so vector and tinted drawables load on every
// version). Called members only.
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;

public final class StyledAttributes {
    private final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public Drawable getDrawable(int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * The drawable the attribute names as a resource, through the served AppCompatDrawableManager
     * (which tints the ones it knows); null when the attribute names no resource.
     */
    public Drawable getTintedDrawable(int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatDrawableManager.get().getDrawable(context, resourceId);
            }
        }
        return null;
    }

    public ColorStateList getColorStateList(int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return array.getColorStateList(index);
    }
}
