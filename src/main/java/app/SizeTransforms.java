/*
 * Static helpers for image geometry. They convert between Rect, RectF and Size, swap dimensions
 * for quarter-turn rotations, compare aspect ratios with a pixel of tolerance, and build Matrix
 * transforms that map one rectangle onto another with rotation and optional mirroring. Rotation
 * angles must be multiples of 90 degrees; other values raise IllegalArgumentException.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class SizeTransforms {
  // Normalized space from -1 to 1 on both axes.
  private static RectF NORMALIZED_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);
  
  public static Size toSize(Rect rect) {
    return new Size(rect.width(), rect.height());
  }
  
  /**
   * True unless the rect starts at the origin and has exactly the size's width and height.
   */
  public static boolean isCropped(Rect rect, Size size) {
    return (rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight());
  }
  
  /**
   * Normalizes the angle before testing for a quarter turn, so negatives work: 1920x1080 at -90
   * becomes 270 and yields 1080x1920, while 45 fails the multiple-of-90 check and throws.
   */
  public static Size rotateSize(Size size, int degrees) {
    boolean validDegrees;
    if (degrees % 90 == 0) {
      validDegrees = true;
    } else {
      validDegrees = false;
    } 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Invalid rotation degrees: ");
    stringBuilder.append(degrees);
    stringBuilder.append("");
    String message = stringBuilder.toString();
    if (validDegrees) {
      if (isQuarterTurn((degrees % 360 + 360) % 360))
        size = new Size(size.getHeight(), size.getWidth()); 
      return size;
    } 
    throw new IllegalArgumentException(String.valueOf(message));
  }
  
  public static Size rotateRectSize(Rect rect, int degrees) {
    return rotateSize(new Size(rect.width(), rect.height()), degrees);
  }
  
  /**
   * Maps any angle into 0..359; for -90, -90 % 360 is -90, adding 360 gives 270, and % 360 keeps
   * 270.
   */
  public static int normalizeDegrees(int degrees) {
    return (degrees % 360 + 360) % 360;
  }
  
  /**
   * Expects an already normalized angle; passing 360 or -90 directly throws.
   */
  public static boolean isQuarterTurn(int degrees) {
    if (degrees == 90 || degrees == 270)
      return true; 
    if (degrees == 0 || degrees == 180)
      return false; 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Invalid rotation degrees: ");
    stringBuilder.append(degrees);
    throw new IllegalArgumentException(stringBuilder.toString());
  }
  
  public static boolean aspectRatioMatches(Size size, Size target) {
    return aspectRatioMatchesWithMode(size, false, target);
  }
  
  // Compares aspect ratios, allowing one pixel of rounding error on the first size unless exact.
  public static boolean aspectRatioMatchesWithMode(Size size, boolean exact, Size target) {
    // Each size gives a ratio range, and the sizes match when the ranges overlap. For example,
    // 1920x1080 spans 1919/1081 to 1921/1079 (about 1.775 to 1.780) and target 1280x720 spans
    // about 1.774 to 1.782, so they match.
    float maxRatio;
    float minRatio;
    if (exact) {
      maxRatio = (float) size.getWidth() / size.getHeight();
      minRatio = maxRatio;
    } else {
      maxRatio = (size.getWidth() + 1.0F) / (size.getHeight() - 1.0F);
      minRatio = (size.getWidth() - 1.0F) / (size.getHeight() + 1.0F);
    } 
    float targetMaxRatio = (target.getWidth() + 1.0F) / (target.getHeight() - 1.0F);
    float targetMinRatio = (target.getWidth() - 1.0F) / (target.getHeight() + 1.0F);
    if (maxRatio >= targetMinRatio && targetMaxRatio >= minRatio)
      return true; 
    return false;
  }
  
  public static Matrix getRotateMatrix(RectF source, RectF target, int degrees) {
    return getRectMatrix(source, target, degrees, false);
  }
  
  /**
   * Maps source onto the square centered on the origin first, so the rotation and mirror act about
   * the rectangle's center; only then is that square mapped onto target.
   */
  public static Matrix getRectMatrix(RectF source, RectF target, int degrees, boolean mirror) {
    Matrix matrix = new Matrix();
    matrix.setRectToRect(source, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
    matrix.postRotate(degrees);
    if (mirror)
      matrix.postScale(-1.0F, 1.0F); 
    Matrix normalizedToTarget = new Matrix();
    normalizedToTarget.setRectToRect(NORMALIZED_RECT, target, Matrix.ScaleToFit.FILL);
    matrix.postConcat(normalizedToTarget);
    return matrix;
  }
  
  /**
   * Works on a copy, shifting results so the rect's top-left corner becomes the origin.
   */
  public static Matrix translateMatrix(Matrix source, Rect rect) {
    Matrix matrix = new Matrix(source);
    matrix.postTranslate(-rect.left, -rect.top);
    return matrix;
  }
  
  public static Rect toRect(Size size) {
    return new Rect(0, 0, size.getWidth(), size.getHeight());
  }
  
  public static RectF toRectF(Size size) {
    return new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight());
  }
}
