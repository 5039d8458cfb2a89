// Stand-in for the chart library's dp-to-pixel conversion (MPAndroidChart's Utils), under the name
// the app carried it as; it hands on to o.UnitUtils.
package o;

public final class Dimensions {
    private Dimensions() {
    }

    public static float toPixels(float dp) {
        return UnitUtils.dpToPx(dp);
    }
}
