package o;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a progress indicator of one shape from its spec: the bar, the track behind it and the
 * segments of progress on it.
 */
abstract class IndicatorDrawer<S> {
    S spec;
    IndicatorDrawable drawable;

    IndicatorDrawer(S spec) {
        this.spec = spec;
    }

    abstract int getPreferredWidth();

    abstract int getPreferredHeight();

    abstract void drawBar(Canvas canvas, float heightFraction);

    abstract void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color);

    abstract void drawBackground(Canvas canvas, Paint paint);
}
