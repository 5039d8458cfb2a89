package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The edit-text layout of a form field, as the bindings name it (the form_edit_text_layout of
 * o.parseOs): the app's material input layout.
 */
public class setXRange extends InputLayout {
    public setXRange(Context context) {
        super(context);
    }

    public setXRange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
