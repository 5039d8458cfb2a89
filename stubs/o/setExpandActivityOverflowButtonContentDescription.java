// Stand-in for appcompat's TintTypedArray (carried under this name; appcompat's own cannot be built
// around a TypedArray from outside): the styled attributes of a view (write), whose colour state
// lists are read through AppCompatResources so that they resolve theme attributes (lD_).
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class setExpandActivityOverflowButtonContentDescription {
    private final Context context;
    public final TypedArray write;

    public setExpandActivityOverflowButtonContentDescription(Context context, TypedArray array) {
        this.context = context;
        this.write = array;
    }

    /** The colour state list at that index: a colour resource (as AppCompat loads it) or a plain colour. */
    public ColorStateList lD_(int index) {
        if (write.hasValue(index)) {
            int resourceId = write.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return write.getColorStateList(index);
    }
}
