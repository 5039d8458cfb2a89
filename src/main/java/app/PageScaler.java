/*
 * Derives, once per document and view size, the ratios that every page is sized by, from the
 * widest page (maxWidthSize) and the tallest (maxHeightSize); scale() then applies those ratios to
 * one page. If any of the constructor's sizes is not positive, both fit sizes are zero and the
 * ratios stay zero, so every later scale() result is 0 x 0.
 */
package app;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/**
 * Scales page sizes to a view by one ratio for the whole document: the widest page fits the
 * view's width (WIDTH), the tallest its height (HEIGHT), or both fit inside the view (BOTH).
 * fitSizeMain is the widest page scaled, fitSizeCross the tallest.
 */
final class PageScaler {
    private final PageFitPolicy fitPolicy;
    SizeF fitSizeMain;
    SizeF fitSizeCross;
    private float widthRatio;
    private float heightRatio;

    PageScaler(PageFitPolicy fitPolicy, Size maxWidthSize, Size maxHeightSize, Size viewSize) {
        this.fitPolicy = fitPolicy;
        if (maxWidthSize.getWidth() <= 0 || maxHeightSize.getHeight() <= 0 || viewSize.getWidth() <= 0 || viewSize.getHeight() <= 0) {
            fitSizeMain = new SizeF(0.0f, 0.0f);
            fitSizeCross = new SizeF(0.0f, 0.0f);
            return;
        }
        switch (fitPolicy) {
            case HEIGHT:
                // The tallest page fills the view's height and the widest gets the same ratio: a
                // tallest page 600 high in a 1200-high view gives ratio 2, so a widest page of 800
                // x 500 becomes 1600 x 1000.
                fitSizeCross = fitHeight(maxHeightSize, viewSize.getHeight());
                heightRatio = fitSizeCross.getHeight() / maxHeightSize.getHeight();
                fitSizeMain = fitHeight(maxWidthSize, maxWidthSize.getHeight() * heightRatio);
                break;
            case BOTH:
                // The widest page is fitted inside the view first; its ratio sets the tallest
                // page's width, which is then fitted against the view's height; that height ratio
                // bounds the widest page once more, so both pages end up inside the view.
                SizeF widest = fitBoth(maxWidthSize, viewSize.getWidth(), viewSize.getHeight());
                float ratio = widest.getWidth() / maxWidthSize.getWidth();
                fitSizeCross = fitBoth(maxHeightSize, maxHeightSize.getWidth() * ratio, viewSize.getHeight());
                heightRatio = fitSizeCross.getHeight() / maxHeightSize.getHeight();
                fitSizeMain = fitBoth(maxWidthSize, viewSize.getWidth(), maxWidthSize.getHeight() * heightRatio);
                widthRatio = fitSizeMain.getWidth() / maxWidthSize.getWidth();
                break;
            default:
                // Also taken for WIDTH: the widest page fills the view's width, e.g. 500 wide in a
                // 1000-wide view gives ratio 2, so a tallest page of 500 x 1000 becomes 1000 x
                // 2000.
                fitSizeMain = fitWidth(maxWidthSize, viewSize.getWidth());
                widthRatio = fitSizeMain.getWidth() / maxWidthSize.getWidth();
                fitSizeCross = fitWidth(maxHeightSize, maxHeightSize.getWidth() * widthRatio);
                break;
        }
    }

    /** The page's size in the view; a page without area stays zero. */
    SizeF scale(Size pageSize) {
        // Checked first so the fit helpers never divide by a zero side.
        if (pageSize.getWidth() <= 0 || pageSize.getHeight() <= 0) {
            return new SizeF(0.0f, 0.0f);
        }
        switch (fitPolicy) {
            case HEIGHT:
                return fitHeight(pageSize, pageSize.getHeight() * heightRatio);
            case BOTH:
                return fitBoth(pageSize, pageSize.getWidth() * widthRatio, pageSize.getHeight() * heightRatio);
            default:
                return fitWidth(pageSize, pageSize.getWidth() * widthRatio);
        }
    }

    /**
     * Keeps the page's aspect ratio and rounds the derived side down; fitHeight does the same with
     * width and height swapped.
     */
    private static SizeF fitWidth(Size size, float width) {
        float ratio = (float) size.getWidth() / size.getHeight();
        return new SizeF(width, (float) Math.floor(width / ratio));
    }

    private static SizeF fitHeight(Size size, float height) {
        float ratio = (float) size.getHeight() / size.getWidth();
        return new SizeF((float) Math.floor(height / ratio), height);
    }

    /**
     * Fits to the width first; if the derived height exceeds the limit, the height is pinned
     * instead and the width derived from it, rounded down.
     */
    private static SizeF fitBoth(Size size, float width, float height) {
        float ratio = (float) size.getWidth() / size.getHeight();
        float h = (float) Math.floor(width / ratio);
        if (h > height) {
            return new SizeF((float) Math.floor(height * ratio), height);
        }
        return new SizeF(width, h);
    }
}
