// Stand-in for appcompat's tint-aware typed array (carried under this name): the attributes of one
// menu item as read from XML; their colour state lists are read through o.StyledAttributes.
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

final class TypedItemAttributes {
    private final StyledAttributes attributes;
    final TypedArray typedArray;

    TypedItemAttributes(Context context, TypedArray typedArray) {
        this.attributes = new StyledAttributes(context, typedArray);
        this.typedArray = typedArray;
    }

    ColorStateList getColorStateList(int index) {
        return attributes.getColorStateList(index);
    }
}
