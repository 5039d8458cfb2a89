/*
 * A LinearLayout that implements WindowFitting and stores a WindowFitting.Listener given through
 * setOnFitSystemWindowsListener. Its fitSystemWindows override passes the insets rect to
 * LinearLayout's own handling and returns that result unchanged.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InsetsLinearLayout extends LinearLayout implements WindowFitting {
    private WindowFitting.Listener listener;

    public InsetsLinearLayout(Context context) {
        super(context);
    }

    public InsetsLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnFitSystemWindowsListener(WindowFitting.Listener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        return super.fitSystemWindows(rect);
    }
}
