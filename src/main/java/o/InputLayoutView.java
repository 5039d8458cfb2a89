package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The input layout view of the app's layouts: a material text input layout that frames its field, as its bindings name it.
 */
public class InputLayoutView extends TextInputLayout {
    public InputLayoutView(Context context) {
        super(context);
    }

    public InputLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
