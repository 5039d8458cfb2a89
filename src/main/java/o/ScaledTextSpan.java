/*
 * Sizes a replacement span to the surrounding text. getSize scales the metadata's width and height
 * by the paint's font height and copies the paint's metrics, so the line keeps the text's height.
 */
package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class ScaledTextSpan extends ReplacementSpan {
    private final Paint.FontMetricsInt fontMetrics;
    private float scale;
    private final SpanMetadata metadata;
    private short width;
    private short height;

    ScaledTextSpan(SpanMetadata metadata) {
        this.fontMetrics = new Paint.FontMetricsInt();
        // Both stay -1 until the first getSize call, so getWidth reports -1 before layout.
        this.width = -1;
        this.height = -1;
        this.scale = 1.0f;
        if (metadata == null) {
            throw new NullPointerException("metadata cannot be null");
        }
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Example: ascent -30 and descent 10 give 40. With a metadata height of 20 the scale is 2,
        // so a metadata width of 15 becomes 30. Results are truncated to short.
        this.scale = ((float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent)) / ((float) this.metadata.getMetrics().getHeight());
        this.height = (short) ((float) (((float) this.metadata.getMetrics().getHeight()) * this.scale));
        this.width = (short) ((float) (((float) this.metadata.getMetrics().getWidth()) * this.scale));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }

    public final SpanMetadata getMetadata() {
        return this.metadata;
    }

    final int getWidth() {
        return this.width;
    }
}
