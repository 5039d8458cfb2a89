/*
 * Chart transformer whose post matrix, when inverted, mirrors along x instead of y.
 */
package o;

public final class HorizontalChartTransformer extends ChartTransformer
{
    public HorizontalChartTransformer(final ChartViewport viewport) {
        super(viewport);
    }
    
    @Override
    public final void updatePostMatrix(final boolean b) {
        super.postMatrix.reset();
        if (!b) {
            super.postMatrix.postTranslate(super.validator.contentRect.left, super.validator.chartHeight - (super.validator.chartHeight - super.validator.contentRect.bottom));
        }
        else {
            // chartWidth - (chartWidth - right) reduces to right. Translating by -right and then
            // scaling x by -1 maps x to right - x, so values grow leftward from the right edge
            // while y still starts at bottom.
            super.postMatrix.setTranslate(-(super.validator.chartWidth - (super.validator.chartWidth - super.validator.contentRect.right)), super.validator.chartHeight - (super.validator.chartHeight - super.validator.contentRect.bottom));
            super.postMatrix.postScale(-1.0f, 1.0f);
        }
    }
}
