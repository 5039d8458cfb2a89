// Stand-in for appcompat's tint-aware typed array, under the name the app carried it as
// (o.StyledAttributes): it wraps the styled attributes read for a view, and reads a drawable given as
// a resource through the served AppCompatResources (so vector and tinted drawables load on every
// version). Called members only.
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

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
}
