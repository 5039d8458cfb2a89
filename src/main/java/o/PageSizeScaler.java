package o;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/**
 * Scales a page size and a view size to a maximum size, keeping each aspect ratio and flooring the
 * derived side.
 */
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

    // Each mode sets only the scale that its branch in getScaledSize reads. HEIGHT sets viewScale,
    // the default sets pageScale, and BOTH sets both.
    switch (this.scaleType) {
      case HEIGHT:
        // the view should have max height, and width should be calculated to
        // preserve aspect ratio

        float viewWidth = (float) Math.floor(maxSize.height / (viewSize.height / (float) viewSize
                                                                                      .width));

        scaledViewSize = new SizeF(viewWidth, maxSize.height);

        viewScale = scaledViewSize.height / (float) viewSize.height;

        float scaledPageHeight = pageSize.height * viewScale;
        float scaledPageWidth = (float) Math.floor(
                scaledPageHeight / (pageSize.height / (float) pageSize.width));
        scaledPageSize = new SizeF(scaledPageWidth, scaledPageHeight);
        break;
      case BOTH:
        // fit within both the maximum width and the maximum height
        float pdfScale = fitSize(pageSize, maxSize.width, maxSize.height).width / (float) pageSize
                .width;

        scaledViewSize = fitSize(viewSize, viewSize.width * pdfScale, maxSize.height);
        viewScale = scaledViewSize.height / (float) viewSize.height;

        scaledPageSize = fitSize(pageSize, maxSize.width, pageSize.height * viewScale);
        pageScale = scaledPageSize.width / (float) pageSize.width;
        break;
      default:
        // the page should have max width, and height should be calculated to
        // preserve aspect ratio
        float pageHeight = (float) Math.floor(maxSize.width / ((float) pageSize.width / pageSize
                                                                                         .height));

        // Example: a 600x800 page with a max width of 1080 gets height floor(1080 / 0.75) = 1440
        // and a pageScale of 1.8.
        scaledPageSize = new SizeF(maxSize.width, pageHeight);
        pageScale = scaledPageSize.width / (float) pageSize.width;

        float scaledViewWidth = viewSize.width * pageScale;
        float scaledViewHeight = (float) Math.floor(scaledViewWidth / ((float) viewSize.width / viewSize.height));
        scaledViewSize = new SizeF(scaledViewWidth, scaledViewHeight);
        break;
    }
  }

  public SizeF getScaledSize(final Size size) {
    // Non-positive sides return 0x0 so the ratio below never divides by a zero dimension.
    if (size.height <= 0 || size.width <= 0) {
      return new SizeF(0, 0);
    }

    SizeF scaledSize;
    switch (scaleType) {
      case HEIGHT:
        float scaledHeight = viewScale * (float) size.height;
        scaledSize = new SizeF((float) Math.floor(scaledHeight / (size.height / (float) size.width)),
                               scaledHeight);
        break;
      case BOTH:
        scaledSize = fitSize(size, size.width * pageScale, size.height * viewScale);
        break;
      default:
        float scaledWidth = (float) size.width * pageScale;
        scaledSize = new SizeF(scaledWidth, (float) Math.floor(scaledWidth / ((float) size.width / size
                .height)));
    }

    return scaledSize;
  }

  // Scales to the target width, limited by the maximum height.
  private static SizeF fitSize(final Size sourceSize, final float targetWidth,
                               final float maxHeight) {
    // Example: source 600x800, target width 1080, max height 1200. The ratio is 0.75 and the
    // height of 1440 exceeds 1200, so the result is 900x1200.
    float ratio = (float) sourceSize.width / sourceSize.height;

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
