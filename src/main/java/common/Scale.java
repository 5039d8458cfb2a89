/*
 * Holds a horizontal and a vertical float scale factor, each defaulting to 1, and prints them as X
 * "x" Y, such as "2.0x1.5".
 */
package common;

public final class Scale {
   public float scaleX;
   public float scaleY;

   public Scale(float scaleX, float scaleY) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   public Scale() {
      this(1.0F, 1.0F);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.scaleX);
      builder.append("x");
      builder.append(this.scaleY);
      return builder.toString();
   }
}
