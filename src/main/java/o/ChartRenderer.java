/*
 * Abstract base for chart renderers that owns the paints shared by subclasses and the data
 * provider, and declares the drawing steps each subclass implements. The constructor sets up
 * anti-aliased fill, label and highlight paints. drawLabel writes its color argument into the
 * shared label paint on every call, so the paint keeps the color of the last label drawn.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import shared.ChartAnimator;

public abstract class ChartRenderer extends BaseRenderer
{
    private Paint bitmapPaint;
    public Paint fillPaint;
    protected Paint highlightPaint;
    protected Paint labelPaint;
    public ChartAnimator dataProvider;
    
    public ChartRenderer(final ChartAnimator dataProvider, final ViewportHandler viewportHandler) {
        super(viewportHandler);
        this.dataProvider = dataProvider;
        (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
        // Flag 4 is Paint.FILTER_BITMAP_FLAG, so bitmaps drawn with this paint are filtered when
        // scaled.
        this.bitmapPaint = new Paint(4);
        (this.labelPaint = new Paint(1)).setColor(Color.rgb(63, 63, 63));
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        // The label size is 9 dp, converted to pixels for the current display.
        this.labelPaint.setTextSize(UnitUtils.dpToPx(9.0f));
        (this.highlightPaint = new Paint(1)).setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2.0f);
        this.highlightPaint.setColor(Color.rgb(255, 187, 115));
    }
    
    protected boolean fitsWithin(final ChartDataProvider provider) {
        // True when the entry count is below the max visible count scaled by the viewport's
        // horizontal zoom; for example, a max of 100 at scaleX 2 allows up to 199 entries.
        return provider.getData().getEntryCount() < provider.getMaxVisibleCount() * this.viewportHandler.scaleX;
    }
    
    /**
     * Replaces the label typeface and size, which then stay in effect for later drawLabel calls.
     */
    protected final void applyTextStyle(final TextStyle style) {
        this.labelPaint.setTypeface(style.getTypeface());
        this.labelPaint.setTextSize(style.getTextSize());
    }
    
    public final void drawLabel(final Canvas canvas, final ValueFormatter formatter, final float value, final float x, final float y, final int color) {
        this.labelPaint.setColor(color);
        canvas.drawText(formatter.format(value), x, y, this.labelPaint);
    }
    
    public abstract void drawBackground(final Canvas canvas);
    
    public abstract void drawGrid(final Canvas canvas);
    
    public abstract void drawSeries(final Canvas canvas, final Highlight[] highlights);
    
    public abstract void drawHighlight(final Canvas canvas);
    
    public abstract void prepareData();
}
