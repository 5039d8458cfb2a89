package o;

import android.util.Size;

/**
 * Size constants and arithmetic for the camera size choice.
 */
public final class SizeHelper {
    /** The smallest size (VGA) above which a padded aspect ratio is still accepted. */
    public static final Size MIN_SIZE = new Size(640, 480);

    private SizeHelper() {
    }

    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
