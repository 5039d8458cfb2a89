package o;

import static org.junit.Assert.assertEquals;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import org.junit.Test;

public class PageSizeScalerTest {
    private static void assertSize(float width, float height, SizeF size) {
        assertEquals(width, size.getWidth(), 0.001f);
        assertEquals(height, size.getHeight(), 0.001f);
    }

    @Test
    public void widthFitScalesPagesToTheMaximumWidth() {
        PageSizeScaler scaler = new PageSizeScaler(ScaleType.WIDTH, new Size(600, 800), new Size(300, 300),
                new Size(1080, 1920));
        assertSize(1080f, 1440f, scaler.scaledPageSize);
        assertSize(540f, 540f, scaler.scaledViewSize);
        // Another page of the document scales by the same factor (1.8).
        assertSize(1080f, 720f, scaler.getScaledSize(new Size(600, 400)));
    }

    @Test
    public void heightFitAndBothFitKeepAspectRatios() {
        PageSizeScaler byHeight = new PageSizeScaler(ScaleType.HEIGHT, new Size(600, 800), new Size(600, 800),
                new Size(1080, 1200));
        assertSize(900f, 1200f, byHeight.scaledViewSize);
        assertSize(900f, 1200f, byHeight.getScaledSize(new Size(600, 800)));

        PageSizeScaler both = new PageSizeScaler(ScaleType.BOTH, new Size(600, 800), new Size(600, 800),
                new Size(1080, 1200));
        assertSize(900f, 1200f, both.scaledPageSize);
    }

    @Test
    public void emptyPagesScaleToNothing() {
        PageSizeScaler scaler = new PageSizeScaler(ScaleType.WIDTH, new Size(600, 800), new Size(300, 300),
                new Size(1080, 1920));
        assertSize(0f, 0f, scaler.getScaledSize(new Size(0, 800)));
    }
}
