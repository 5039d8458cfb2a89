/*
 * A FrameLayout that meets the FitWindowsViewGroup contract by keeping a listener, while inset
 * handling stays with the default FrameLayout behavior.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.FitWindowsViewGroup;

public class FitWindowsFrameLayout extends FrameLayout implements FitWindowsViewGroup {
    /**
     * Replaced on each setOnFitSystemWindowsListener call and null until the first one.
     */
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public FitWindowsFrameLayout(Context context) {
        super(context);
    }

    public FitWindowsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Returns whatever the superclass reports about consuming the insets.
        return super.fitSystemWindows(insets);
    }
}
