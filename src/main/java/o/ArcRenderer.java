/*
 * Turns each chart entry into a bar rectangle. The entry's x gives a span as wide as the layout's
 * scale and centred on x, and its y, split around zero into two edges, gives the other extent.
 * Each rectangle goes through putRect, and finish runs once after the loop.
 */
package o;

public final class ArcRenderer extends RectLayout {
    public ArcRenderer(int size, int dataSetCount, boolean stacked) {
        super(size, dataSetCount, stacked);
    }

    @Override
    public final void apply(ChartDataSource source) {
        float entryCount = source.getEntryCount();
        float countScale = this.xFactor;
        float halfWidth = this.scale / 2.0f;
        // The bound is entryCount times xFactor, so with 10 entries and an xFactor of 0.5 only
        // indices 0 to 4 are read.
        for (int i = 0; i < entryCount * countScale; i++) {
            ChartEntry entry = source.getEntryForIndex(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                float[] values = entry.values;
                float left;
                float right;
                // The positive part of the value goes left when inverted, right otherwise.
                if (this.clamp) {
                    left = y >= 0.0f ? y : 0.0f;
                    right = y <= 0.0f ? y : 0.0f;
                } else {
                    left = y <= 0.0f ? y : 0.0f;
                    right = y >= 0.0f ? y : 0.0f;
                }
                // Only the nonzero edge is scaled. With clamp off, y = 5 and yFactor 0.5 give left
                // 0 and right 2.5. With clamp on, right is never positive, so left is always the
                // one scaled.
                if (right > 0.0f) {
                    right *= this.yFactor;
                } else {
                    left *= this.yFactor;
                }
                putRect(left, x + halfWidth, right, x - halfWidth);
            }
        }
        finish();
    }
}
