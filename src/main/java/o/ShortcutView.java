package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The shortcut text view view of the app's layouts: a text view, as its bindings name it.
 */
public class ShortcutView extends AppCompatTextView {
    public ShortcutView(Context context) {
        super(context);
    }

    public ShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
