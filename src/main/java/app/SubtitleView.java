/*
 * A plain text view, with the usual constructors for code and for layout inflation, that a bound
 * layout uses as its subtitle.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The subtitle of the bound application layout.
 */
public class SubtitleView extends AppCompatTextView {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
