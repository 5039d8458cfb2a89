/*
 * Holds one app's package name, SHA-256 digest bytes and integer category, and renders all three
 * as text in toString.
 */
package o;

import java.util.Arrays;

public final class HarmfulAppsData {
   private String apkPackageName;
   private byte[] apkSha256;
   private int apkCategory;

   HarmfulAppsData(String apkPackageName, byte[] apkSha256, int apkCategory) {
      this.apkPackageName = apkPackageName;
      // The array is kept as passed, so later changes the caller makes to it show through.
      this.apkSha256 = apkSha256;
      this.apkCategory = apkCategory;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HarmfulAppsData{apkPackageName='");
      builder.append(this.apkPackageName);
      builder.append('\'');
      builder.append(", apkSha256=");
      // Arrays.toString prints the bytes as signed decimals in brackets, or "null" for a null
      // array.
      builder.append(Arrays.toString(this.apkSha256));
      builder.append(", apkCategory=");
      builder.append(this.apkCategory);
      builder.append('}');
      return builder.toString();
   }
}
