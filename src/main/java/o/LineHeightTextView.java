/*
 * Text view that applies a line height from the theme when a theme boolean is true, which is also
 * its value when unset. The constructor first looks for a line height on the view's own attributes
 * and, only if none is found, reads a style resource id from those attributes and applies that
 * style's line height. setTextAppearance re-applies the line height from each new text appearance
 * after the superclass has applied the appearance.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class LineHeightTextView
extends AppCompatTextView {
    public LineHeightTextView(Context context) {
        this(context, null);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int styleAttr) {
        this(context, attributeSet, styleAttr, (byte)0);
    }

    private LineHeightTextView(Context context, AttributeSet attributeSet, int styleAttr, byte ignored) {
        // The context is wrapped with the Material theme overlay before the superclass sees it, so
        // the later lookups use getContext() rather than the raw argument.
        super(MaterialThemeOverlay.wrap(context, attributeSet, styleAttr, 0), attributeSet, styleAttr);
        Context themedContext = this.getContext();
        if (!ThemeAttributes.getThemeBooleanOrDefault(themedContext, 2130969726, true)) return;
        Resources.Theme theme = themedContext.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, styleAttr, 0);
        int lineHeight = LineHeightTextView.resolveLineHeight(themedContext, typedArray, 1, 2);
        typedArray.recycle();
        if (lineHeight != -1) return;
        // No line height on the view itself: fall back to the one of its text appearance
        TypedArray appearanceArray = theme.obtainStyledAttributes(attributeSet, R.styleable.MaterialTextView, styleAttr, 0);
        int resourceId = appearanceArray.getResourceId(0, -1);
        appearanceArray.recycle();
        if (resourceId == -1) return;
        this.applyLineHeightStyle(theme, resourceId);
    }

    private void applyLineHeightStyle(Resources.Theme theme, int styleRes) {
        TypedArray typedArray = theme.obtainStyledAttributes(styleRes, R.styleable.MaterialTextAppearance);
        int lineHeight = LineHeightTextView.resolveLineHeight(this.getContext(), typedArray, 1, 2);
        typedArray.recycle();
        // A negative result means the style gives no line height, so the current one is kept.
        if (lineHeight < 0) return;
        this.setLineHeight(lineHeight);
    }

    /**
     * Returns the first index that resolves to a non-negative pixel size, or -1 when none does;
     * later indices are read only while earlier ones give -1.
     */
    private static int resolveLineHeight(Context context, TypedArray typedArray, int ... indices) {
        int lineHeight;
        int count = indices.length;
        lineHeight = -1;
        for (int i = 0; i < count && lineHeight < 0; ++i) {
            lineHeight = MaterialResources.getDimensionPixelSize(context, typedArray, indices[i], -1);
        }
        return lineHeight;
    }

    @Override
    public final void setTextAppearance(Context context, int styleRes) {
        super.setTextAppearance(context, styleRes);
        if (!ThemeAttributes.getThemeBooleanOrDefault(context, 2130969726, true)) return;
        this.applyLineHeightStyle(context.getTheme(), styleRes);
    }
}
