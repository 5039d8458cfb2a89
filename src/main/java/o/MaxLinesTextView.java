/*
 * A text view that measures normally and then checks whether the last laid-out line was cut with
 * an ellipsis. If it was, the view allows at most two lines, applies the text size of the medium
 * text appearance and measures again. When no layout exists yet, or the last line is not
 * ellipsized, the first measurement stands.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public class MaxLinesTextView extends BaseTextView {
    public MaxLinesTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public MaxLinesTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MaxLinesTextView(Context context) {
        super(context);
    }

    @Override // android.widget.TextView, android.view.View
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Layout layout = getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // Example: a last line with an ellipsis count of 5 takes the two-line path. A
            // lineCount of 0 returns early, which also keeps lineCount - 1 from becoming -1.
            if (lineCount <= 0 || layout.getEllipsisCount(lineCount - 1) <= 0) {
                return;
            }
            // The last line is ellipsized: allow a second line and use the medium text appearance size.
            setSingleLine(false);
            setMaxLines(2);
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, R.styleable.TextAppearance, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0);
            // A result of 0, which is the default when the attribute is absent, leaves the current
            // size unchanged.
            if (dimensionPixelSize != 0) {
                setTextSize(0, dimensionPixelSize);
            }
            obtainStyledAttributes.recycle();
            // Measures again because the line limit and text size changed after the first pass had
            // set the dimensions.
            super.onMeasure(i, i2);
        }
    }
}
