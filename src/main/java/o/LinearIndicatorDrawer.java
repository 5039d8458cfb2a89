/*
 * Draws a horizontal progress track and its coloured segments. drawBar must run first: it moves
 * the canvas origin to the bar centre, applies the mirroring, clips to the bar and stores the
 * width, height and corner radius. drawSegment and drawBackground then read those stored values to
 * draw rounded rectangles centred on that origin.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

final class LinearIndicatorDrawer extends IndicatorDrawer<LinearIndicatorSpec> {
    private float barHeight;
    /**
     * 300 only until drawBar replaces it with the clip width.
     */
    private float barWidth = 300.0f;
    private float cornerRadius;

    public LinearIndicatorDrawer(LinearIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }

    @Override
    public final int getPreferredHeight() {
        return ((LinearIndicatorSpec) this.spec).trackThickness;
    }

    @Override
    public final void drawBar(Canvas canvas, float heightFraction) {
        Rect clipBounds = canvas.getClipBounds();
        this.barWidth = (float) clipBounds.width();
        float thickness = (float) ((LinearIndicatorSpec) this.spec).trackThickness;
        // The origin moves to the clip centre and then down by half of any clip height beyond the
        // track thickness. For example, a clip height of 20 with thickness 4 moves it 8 further,
        // so the bar's bottom touches the clip's bottom.
        canvas.translate(((float) clipBounds.left) + (((float) clipBounds.width()) / 2.0f), (((float) clipBounds.top) + (((float) clipBounds.height()) / 2.0f)) + Math.max(0.0f, ((((float) clipBounds.height()) - thickness) / 2.0f)));
        if (((LinearIndicatorSpec) this.spec).inverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        // The vertical flip reverses the direction of the show/hide translate below, for show
        // behaviour 1 or hide behaviour 2.
        if ((drawable.isShowing() && ((LinearIndicatorSpec) this.spec).showBehavior == 1) || (drawable.isHiding() && ((LinearIndicatorSpec) this.spec).hideBehavior == 2)) {
            canvas.scale(1.0f, -1.0f);
        }
        // While showing or hiding, the bar shifts by half its missing height. With thickness 4 and
        // heightFraction 0.5, the shift is -1, so the 2-high bar spans -2 to 0 and shares one edge
        // with the full track.
        if (drawable.isShowing() || drawable.isHiding()) {
            canvas.translate(0.0f, (((float) ((LinearIndicatorSpec) this.spec).trackThickness) * (heightFraction - 1.0f)) / 2.0f);
        }
        float width = this.barWidth;
        canvas.clipRect((-width) / 2.0f, (-thickness) / 2.0f, width / 2.0f, thickness / 2.0f);
        // Height and corner radius both scale with heightFraction, and the segment and background
        // drawing below use these stored values.
        this.barHeight = ((float) ((LinearIndicatorSpec) this.spec).trackThickness) * heightFraction;
        this.cornerRadius = heightFraction * ((float) ((LinearIndicatorSpec) this.spec).trackCornerRadius);
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        // Equal fractions draw nothing.
        if (startFraction != endFraction) {
            float width = this.barWidth;
            float left = (-width) / 2.0f;
            float radius = this.cornerRadius;
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(color);
            float height = this.barHeight;
            // Fractions are mapped over the width minus both corner radii, and each rectangle is
            // widened by twice the radius. For example, width 300, radius 5 and fractions 0 to 0.5
            // give a rectangle from -150 to 5.
            RectF rectF = new RectF(left + ((width - (2.0f * radius)) * startFraction), (-height) / 2.0f, left + ((width - (2.0f * radius)) * endFraction) + (radius * 2.0f), height / 2.0f);
            canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
        }
    }

    @Override
    final void drawBackground(Canvas canvas, Paint paint) {
        int trackColor = ((LinearIndicatorSpec) this.spec).trackColor;
        int alpha = drawable.getAlpha();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The track colour's own alpha is scaled by the drawable alpha before ColorUtil.withAlpha.
        // For example, 128 scaled by 128 gives 64 after integer division.
        paint.setColor(ColorUtil.withAlpha(trackColor, (alpha * Color.alpha(trackColor)) / 255));
        float width = this.barWidth;
        float height = this.barHeight;
        RectF rectF = new RectF((-width) / 2.0f, (-height) / 2.0f, width / 2.0f, height / 2.0f);
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
    }
}
