/*
 * A text view type with the constructors for creating it in code and inflating it from XML; all
 * its behaviour comes from AppCompatTextView.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title of the bound application layout.
 */
public class HeadlineView extends AppCompatTextView {
    public HeadlineView(Context context) {
        super(context);
    }

    public HeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
