package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The progress bar of a bound details screen or of a progress element, whose track and indicator
 * colours can be set.
 */
public class ProgressBarView extends ProgressBar {
    private int trackColor;
    private int indicatorColor;

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTrackColor() {
        return trackColor;
    }

    /** The colour of the part not yet done. */
    public void setTrackColor(int color) {
        trackColor = color;
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    /** The colour of the part done. */
    public void setIndicatorColor(int color) {
        indicatorColor = color;
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
