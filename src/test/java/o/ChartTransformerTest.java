package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import app.ChartDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartTransformerTest {
    private static ChartViewport viewport() {
        ChartViewport viewport = new ChartViewport();
        viewport.chartWidth = 120f;
        viewport.chartHeight = 240f;
        viewport.contentRect.set(10f, 20f, 110f, 220f);
        return viewport;
    }

    private static ChartDataSet<ChartEntry> dataSet(final List<ChartEntry> entries) {
        return (ChartDataSet<ChartEntry>) Proxy.newProxyInstance(ChartTransformerTest.class.getClassLoader(),
                new Class<?>[] {ChartDataSet.class},
                (proxy, method, args) -> "getEntryForIndex".equals(method.getName()) ? entries.get((Integer) args[0]) : null);
    }

    @Test
    public void valuesMapToPixelsInsideTheContent() {
        ChartTransformer transformer = new ChartTransformer(viewport());
        // x from 0 over 10 units, y from 0 over 50 units: 10 px per x, 4 px per y.
        transformer.updatePreMatrix(0f, 10f, 50f, 0f);
        transformer.updatePostMatrix(false);

        float[] points = {0f, 0f, 10f, 50f, 5f, 25f};
        transformer.mapPoints(points);
        assertArrayEquals(new float[] {10f, 220f, 110f, 20f, 60f, 120f}, points, 0.001f);

        DoublePoint value = transformer.mapPoint(60f, 120f);
        assertEquals(5.0, value.x, 0.001);
        assertEquals(25.0, value.y, 0.001);
    }

    @Test
    public void barRectAndLinePointsFollowTheData() {
        ChartTransformer transformer = new ChartTransformer(viewport());
        transformer.updatePreMatrix(0f, 10f, 50f, 0f);
        transformer.updatePostMatrix(false);

        RectF bar = new RectF(1f, 40f, 3f, 0f);
        transformer.mapRect(bar);
        assertEquals(new RectF(20f, 60f, 40f, 220f), bar);

        ChartDataSet<ChartEntry> set = dataSet(Arrays.asList(new ChartEntry(0f, 10f), new ChartEntry(5f, 50f)));
        // Phase 0.5 halves every y before mapping.
        float[] path = transformer.getPathPoints(set, 1f, 0.5f, 0, 1);
        assertArrayEquals(new float[] {10f, 200f, 60f, 120f}, path, 0.001f);
    }

    @Test
    public void invertedAxisFlipsYAndHorizontalChartsFlipX() {
        ChartTransformer vertical = new ChartTransformer(viewport());
        vertical.updatePreMatrix(0f, 10f, 50f, 0f);
        vertical.updatePostMatrix(true);
        float[] low = {0f, 0f};
        vertical.mapPoints(low);
        assertArrayEquals(new float[] {10f, 20f}, low, 0.001f);

        HorizontalChartTransformer horizontal = new HorizontalChartTransformer(viewport());
        horizontal.updatePreMatrix(0f, 10f, 50f, 0f);
        horizontal.updatePostMatrix(true);
        float[] first = {0f, 0f};
        horizontal.mapPoints(first);
        assertArrayEquals(new float[] {110f, 220f}, first, 0.001f);
    }
}
