package o;

public final class MaxDistanceCalculator {

    /**
     * Return the distance to the farthest corner of the given surface from the focal point
     * located at the given coordinates relative to the surface.
     *
     * @param focalPointX - The focal point's x coordinate relative to the surface.
     * @param focalPointY - The focal point's y coordinate relative to the surface.
     * @param surfaceWidth - The width of the surface.
     * @param surfaceHeight - The height of the surface.
     * @return - The distance of the farthest corner to the focal point on this surface.
     */
    public static float maxCornerDistance(float focalPointX, float focalPointY,
        float surfaceWidth, float surfaceHeight) {
      // Corners are (0,0), (w,0), (w,h) and (0,h). With a focal point at (0,0) on a 3x4 surface,
      // the farthest is (3,4) at 5.
      float distances[] = new float[4];
      distances[0] = (float) Math.hypot(0 - focalPointX,  0 - focalPointY);
      distances[1] = (float) Math.hypot(surfaceWidth - focalPointX,  0 - focalPointY);
      distances[2] = (float) Math.hypot(surfaceWidth - focalPointX,  surfaceHeight - focalPointY);
      distances[3] = (float) Math.hypot(0 - focalPointX,  surfaceHeight - focalPointY);
      return maxOf4(distances[0], distances[1], distances[2], distances[3]);
    }

    /**
     * Strict comparisons let ties fall through to later arguments, which returns the same value.
     */
    private static float maxOf4(float a, float b, float c, float d) {
      if (a > b && a > c && a > d) {
        return a;
      }
      if (b > c && b > d) {
        return b;
      }
      return c > d ? c : d;
    }

}
