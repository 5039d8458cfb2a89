/*
 * Scales a reference view size and page sizes into a maximum size under one of three modes, then
 * reuses the stored factors to size other pages. The constructor fixes scaledViewSize,
 * scaledPageSize and viewScale or pageScale once. getScaledSize reads only the factors that the
 * same mode set.
 */
package o;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PageSizeScaler {
  private final Size viewSize;
  public SizeF scaledPageSize;
  public SizeF scaledViewSize;
  private ScaleType scaleType;
  private final Size pageSize;
  private final Size maxSize;
  private float viewScale;
  private float pageScale;

  public PageSizeScaler(final ScaleType scaleType, final Size pageSize, final Size viewSize,
                        final Size maxSize) {
    this.scaleType = scaleType;
    this.pageSize = pageSize;
    this.viewSize = viewSize;
    this.maxSize = maxSize;

    switch (this.scaleType) {
      case HEIGHT:
        // the view should have max height, and width should be calculated to
        // preserve aspect ratio

        float viewWidth = (float) Math.floor(maxSize.getHeight() / (viewSize.getHeight() / (float) viewSize
                                                                                      .getWidth()));

        // Example: a 1000x2000 view with max height 1000 becomes 500x1000 with viewScale 0.5, and
        // an 800x400 page then becomes 400x200. pageScale stays unset in this mode.
        scaledViewSize = new SizeF(viewWidth, maxSize.getHeight());

        viewScale = scaledViewSize.getHeight() / (float) viewSize.getHeight();

        float scaledPageHeight = pageSize.getHeight() * viewScale;
        float scaledPageWidth = (float) Math.floor(
                scaledPageHeight / (pageSize.getHeight() / (float) pageSize.getWidth()));
        scaledPageSize = new SizeF(scaledPageWidth, scaledPageHeight);
        break;
      case BOTH:
        // fit within both the maximum width and the maximum height
        float pdfScale = fitSize(pageSize, maxSize.getWidth(), maxSize.getHeight()).getWidth() / (float) pageSize
                .getWidth();

        // The view width is scaled by pdfScale but capped at max height, and the page is then
        // refitted to max width, capped by its height times viewScale. Both factors are set in
        // this mode.
        scaledViewSize = fitSize(viewSize, viewSize.getWidth() * pdfScale, maxSize.getHeight());
        viewScale = scaledViewSize.getHeight() / (float) viewSize.getHeight();

        scaledPageSize = fitSize(pageSize, maxSize.getWidth(), pageSize.getHeight() * viewScale);
        pageScale = scaledPageSize.getWidth() / (float) pageSize.getWidth();
        break;
      default:
        // the page should have max width, and height should be calculated to
        // preserve aspect ratio
        float pageHeight = (float) Math.floor(maxSize.getWidth() / ((float) pageSize.getWidth() / pageSize
                                                                                         .getHeight()));

        // Example: max width 1000 and a 500x250 page give 1000x500 and pageScale 2; a 300x600 view
        // then becomes 600x1200. Only pageScale is set here.
        scaledPageSize = new SizeF(maxSize.getWidth(), pageHeight);
        pageScale = scaledPageSize.getWidth() / (float) pageSize.getWidth();

        float scaledViewWidth = viewSize.getWidth() * pageScale;
        float scaledViewHeight = (float) Math.floor(scaledViewWidth / ((float) viewSize.getWidth() / viewSize.getHeight()));
        scaledViewSize = new SizeF(scaledViewWidth, scaledViewHeight);
        break;
    }
  }

  public SizeF getScaledSize(final Size size) {
    // Non-positive sides return 0x0 before any ratio is formed.
    if (size.getHeight() <= 0 || size.getWidth() <= 0) {
      return new SizeF(0, 0);
    }

    SizeF scaledSize;
    switch (scaleType) {
      case HEIGHT:
        float scaledHeight = viewScale * (float) size.getHeight();
        scaledSize = new SizeF((float) Math.floor(scaledHeight / (size.getHeight() / (float) size.getWidth())),
                               scaledHeight);
        break;
      case BOTH:
        scaledSize = fitSize(size, size.getWidth() * pageScale, size.getHeight() * viewScale);
        break;
      default:
        float scaledWidth = (float) size.getWidth() * pageScale;
        scaledSize = new SizeF(scaledWidth, (float) Math.floor(scaledWidth / ((float) size.getWidth() / size
                .getHeight())));
    }

    return scaledSize;
  }

  // Scales to the target width, limited by the maximum height.
  private static SizeF fitSize(final Size sourceSize, final float targetWidth,
                               final float maxHeight) {
    // Example: source 400x200 (ratio 2) with target width 1000 gives height 500. That exceeds max
    // height 300, so the result is 600x300. Only the computed side is floored.
    float ratio = (float) sourceSize.getWidth() / sourceSize.getHeight();

    float scaledHeight = (float) Math.floor(targetWidth / ratio);

    float scaledWidth;
    if (scaledHeight > maxHeight) {
      scaledWidth = (float) Math.floor(ratio * maxHeight);
      scaledHeight = maxHeight;
    } else {
      scaledWidth = targetWidth;
    }
    return new SizeF(scaledWidth, scaledHeight);
  }
}
