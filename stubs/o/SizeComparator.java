// Stand-in for CameraX's size-by-area comparator (not served), under the name the app carried it as
// (o.SizeComparator): orders sizes by their area, smallest first, or largest first when reversed.
package o;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator<Size> {
    private final boolean reversed;

    public SizeComparator() {
        this(false);
    }

    public SizeComparator(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public int compare(Size a, Size b) {
        int result = Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        return reversed ? -result : result;
    }
}
