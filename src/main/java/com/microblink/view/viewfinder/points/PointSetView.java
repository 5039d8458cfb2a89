package com.microblink.view.viewfinder.points;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Shows a set of points (x, y pairs) over the camera view; PointSetAnimator moves them from
 * firstPoints to secondPoints.
 */
class PointSetView extends View implements ValueAnimator.AnimatorUpdateListener {
    ValueAnimator pointAnimator;
    float[] firstPoints = new float[0];
    float[] secondPoints = new float[0];
    private float[] shownPoints = new float[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    PointSetView(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        shownPoints = ((PointSnapshot) animation.getAnimatedValue()).points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i + 1 < shownPoints.length; i += 2) {
            canvas.drawCircle(shownPoints[i], shownPoints[i + 1], 6f, paint);
        }
    }

    /** The points shown at one end of an animation, beside the set they move to or from. */
    class PointSnapshot {
        final float[] points;
        final float[] counterpart;

        PointSnapshot(float[] points, float[] counterpart) {
            this.points = points;
            this.counterpart = counterpart;
        }
    }

    /** Moves each point in a straight line from its start place to its end place. */
    class PointEvaluator implements TypeEvaluator<PointSnapshot> {
        @Override
        public PointSnapshot evaluate(float fraction, PointSnapshot start, PointSnapshot end) {
            int length = Math.min(start.points.length, end.points.length);
            float[] points = new float[length];
            for (int i = 0; i < length; i++) {
                points[i] = start.points[i] + (end.points[i] - start.points[i]) * fraction;
            }
            return new PointSnapshot(points, end.points);
        }
    }
}
