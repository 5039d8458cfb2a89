/*
 * A text view type with both constructors used for creation in code and XML inflation;
 * AppCompatTextView supplies all its behaviour.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The action of a bound info item.
 */
public class InfoActionView extends AppCompatTextView {
    public InfoActionView(Context context) {
        super(context);
    }

    public InfoActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
