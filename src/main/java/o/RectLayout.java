/*
 * Fills the inherited coordinate buffer with four floats per non-null data entry: a bar centered
 * on its x, scale wide, reaching from zero to its y value multiplied by yFactor.
 */
package o;

public class RectLayout extends CoordinateBuffer<ChartDataSource> {


    private int offset = 0;
    protected boolean clamp = false;
    protected float scale = 1.0f;
    protected boolean enabled;
    private int columns;

    public RectLayout(int amount, int columns, boolean stacked) {
        super(amount);
        this.columns = columns;
        enabled = stacked;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    final public void setClamp(boolean clamp) {
        this.clamp = clamp;
    }

    /**
     * Writes one rectangle and advances index by four; a buffer with too little room throws
     * ArrayIndexOutOfBoundsException.
     */
    protected final void putRect(float a, float b, float c, float d) {
        buffer[index++] = a;
        buffer[index++] = b;
        buffer[index++] = c;
        buffer[index++] = d;
    }

    public void apply(ChartDataSource source) {
        float entryCount = (float) source.getEntryCount();
        float barWidth = xFactor;
        float scale = this.scale / 2.0f;
        // Null entries are skipped, so fewer rectangles than entries may be written.
        for (int i = 0; ((float) i) < entryCount * barWidth; i++) {
            ChartEntry barSet = source.getEntryForIndex(i);
            if (barSet != null) {
                float x = barSet.getX();
                float lastEntry = barSet.getY();
                float[] values = barSet.values;
                float bottom;
                float top;
                // when clamping, the positive part goes last and the negative part second
                if (this.clamp) {
                    top = lastEntry >= 0.0f ? lastEntry : 0.0f;
                    lastEntry = lastEntry <= 0.0f ? lastEntry : 0.0f;
                } else {
                    top = lastEntry >= 0.0f ? lastEntry : 0.0f;
                    bottom = lastEntry <= 0.0f ? lastEntry : 0.0f;
                    lastEntry = top;
                    top = bottom;
                }
                // Only the nonzero side is scaled. Example with x 2, scale 1, yFactor 0.5 and y 3:
                // unclamped gives (1.5, 1.5, 2.5, 0), while clamped gives (1.5, 0, 2.5, 1.5).
                if (lastEntry > 0.0f) {
                    lastEntry *= yFactor;
                } else {
                    top *= yFactor;
                }
                putRect(x - scale, lastEntry, x + scale, top);
            }
        }
        finish();
    }
}
