/*
 * Converts surface rotation constants to degrees, and combines two rotation angles into one.
 */
package app;

public final class RotationUtils {
    /**
     * Maps 0, 1, 2 and 3 to 0, 90, 180 and 270 degrees; any other value throws
     * IllegalArgumentException.
     */
    public static int surfaceRotationToDegrees(int i) {
        if (i == 0) {
            return 0;
        }
        if (i == 1) {
            return 90;
        }
        if (i == 2) {
            return 180;
        }
        if (i == 3) {
            return 270;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unsupported surface rotation: ");
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * With z true, returns i2 minus i, kept in 0..359 by adding 360 before the modulo, so i=270
     * and i2=90 give 180. Otherwise it returns (i + i2) mod 360, so 270 and 180 give 90. The added
     * 360 keeps the result non-negative only while i2 - i is at least -360.
     */
    public static int getRelativeRotation(int i, int i2, boolean z) {
        int i3;
        if (z) {
            i3 = ((i2 - i) + 360) % 360;
        } else {
            i3 = (i + i2) % 360;
        }
        if (Logger.isDebugEnabled("CameraOrientationUtil")) {
            Integer.valueOf(i);
            Integer.valueOf(i2);
            Boolean.valueOf(z);
            Integer.valueOf(i3);
        }
        return i3;
    }
}
