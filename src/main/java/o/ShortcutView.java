package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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

    /**
     * Places the view between its horizontal constraints: 0 at the start, 1 at the end.
     */
    public void setHorizontalBias(float bias) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).horizontalBias = bias;
            setLayoutParams(params);
        }
    }
}
