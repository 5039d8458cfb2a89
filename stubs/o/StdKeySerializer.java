// Stand-in for material's CheckableImageButton, under the name the app carried it as: it is the served
// com.google.android.material.internal.CheckableImageButton (a checkable icon of a text input layout).
// The app's end icon layout (res/layout/design_text_input_end_icon.xml) makes the input layouts' end
// icon one, so o._findPrimitive finds it.
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.CheckableImageButton;

public class StdKeySerializer extends CheckableImageButton {
    public StdKeySerializer(Context context) {
        super(context);
    }

    public StdKeySerializer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
