// Stand-in for appcompat's tint-aware typed array (carried under this name): the attributes of one
// menu item as read from XML, and their colour state lists, which may name a colour resource that
// appcompat's resources resolve (themed colours included).
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

final class TypedItemAttributes {
    private final Context context;
    final TypedArray typedArray;

    TypedItemAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
}
