/*
 * Orders Size objects by pixel area, smallest first, or largest first when reverse is true.
 */
package app;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    private boolean reverse;

    public SizeAreaComparator() {
        this(false);
    }

    public SizeAreaComparator(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The comparator is raw, so any element that is not a Size throws ClassCastException here.
        Size size = (Size) first;
        Size size2 = (Size) second;
        // The products are computed in long so large sizes cannot overflow int, and signum limits
        // the result to -1, 0 or 1. For example, 1920x1080 (2073600) against 1280x720 (921600)
        // gives 1.
        int signum = Long.signum((long) size.getWidth() * size.getHeight() - (long) size2.getWidth() * size2.getHeight());
        return this.reverse ? -signum : signum;
    }
}
