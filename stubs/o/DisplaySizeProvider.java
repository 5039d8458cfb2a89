// Stand-in for CameraX's DisplayInfoManager (androidx.camera is not served), under the name the app
// carried it as: the display to size the preview for, and the preview size (at most 1920x1080) it gives.
package o;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public final class DisplaySizeProvider {
    private static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    private static volatile DisplaySizeProvider instance;

    private final DisplayManager displayManager;
    public volatile Size previewSize;

    private DisplaySizeProvider(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public static DisplaySizeProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (DisplaySizeProvider.class) {
                if (instance == null) {
                    instance = new DisplaySizeProvider(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The largest display (by area), of the ones on, or of all when asked for any. */
    public Display getDisplay(boolean skipOffDisplays) {
        Display[] displays = displayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        }
        Display best = null;
        int bestArea = -1;
        for (Display display : displays) {
            if (skipOffDisplays && display.getState() == Display.STATE_OFF) {
                continue;
            }
            Point size = new Point();
            display.getRealSize(size);
            if (size.x * size.y > bestArea) {
                bestArea = size.x * size.y;
                best = display;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }
        return best;
    }

    /** The display's size in landscape, capped at 1920x1080. */
    public Size computePreviewSize() {
        Point size = new Point();
        getDisplay(false).getRealSize(size);
        Size displaySize = size.x > size.y ? new Size(size.x, size.y) : new Size(size.y, size.x);
        if ((long) displaySize.getWidth() * displaySize.getHeight() > (long) MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            return MAX_PREVIEW_SIZE;
        }
        return displaySize;
    }
}
