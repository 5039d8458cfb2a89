/*
 * Orders int arrays ascending by their first element. For [3, ...] against [5, ...], compare
 * returns 3 - 5 = -2.
 */
package app;

import java.util.Comparator;

final class LayoutChangeDetector$2 implements Comparator<int[]> {
    final LayoutChangeDetector owner;


    LayoutChangeDetector$2(LayoutChangeDetector detector) {
        this.owner = detector;
    }

    @Override // java.util.Comparator
    public final int compare(int[] iArr, int[] iArr2) {
        return iArr[0] - iArr2[0];
    }
}
