/*
 * Routes nested-scroll callbacks from a child view to its ViewParent. A parent implementing
 * NestedScrollParent gets the typed calls, which carry the last int argument. Any other parent
 * gets the plain ViewParent method, and only when that last argument is 0. Calls that reach the
 * plain methods go through ParentCalls and are wrapped in try blocks. An AbstractMethodError from
 * them counts as "not handled". The two fling methods have no such argument and always use the
 * plain methods.
 */
package common;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollDispatcher {
    /**
     * Returns whether the parent takes part in the nested scroll. A plain parent given a non-zero
     * i2 refuses with false without being asked.
     */
    public static boolean startNestedScroll(ViewParent viewParent, View view, View view2, int i, int i2) {
        if (viewParent instanceof NestedScrollParent) {
            return ((NestedScrollParent) viewParent).onStartNestedScroll(view, view2, i, i2);
        } else if (i2 != 0) {
            return false;
        } else {
            try {
                return ParentCalls.onStartNestedScroll(viewParent, view, view2, i);
            } catch (AbstractMethodError e) {
                return false;
            }
        }
    }

    public static void acceptNestedScroll(ViewParent viewParent, View view, View view2, int i, int i2) {
        if (viewParent instanceof NestedScrollParent) {
            ((NestedScrollParent) viewParent).onNestedScrollAccepted(view, view2, i, i2);
        } else if (i2 == 0) {
            try {
                ParentCalls.onNestedScrollAccepted(viewParent, view, view2, i);
            } catch (AbstractMethodError e) {
            }
        }
    }

    public static void stopNestedScroll(ViewParent viewParent, View view, int i) {
        if (viewParent instanceof NestedScrollParent) {
            ((NestedScrollParent) viewParent).onStopNestedScroll(view, i);
        } else if (i == 0) {
            try {
                ParentCalls.onStopNestedScroll(viewParent, view);
            } catch (AbstractMethodError e) {
            }
        }
    }

    /**
     * A ConsumingNestedScrollParent writes what it consumed into iArr itself. The other parents
     * cannot report consumption.
     */
    public static void dispatchNestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        if (viewParent instanceof ConsumingNestedScrollParent) {
            ((ConsumingNestedScrollParent) viewParent).onNestedScroll(view, i, i2, i3, i4, i5, iArr);
            return;
        }
        // Parents that cannot report consumption are taken to consume all of the unconsumed
        // distance. With iArr {0, 0}, i3 = 5 and i4 = -3, iArr becomes {5, -3}. This runs before
        // the i5 check, so iArr changes even when no parent method is called.
        iArr[0] = iArr[0] + i3;
        iArr[1] = iArr[1] + i4;
        if (viewParent instanceof NestedScrollParent) {
            ((NestedScrollParent) viewParent).onNestedScroll(view, i, i2, i3, i4, i5);
        } else if (i5 == 0) {
            try {
                ParentCalls.onNestedScroll(viewParent, view, i, i2, i3, i4);
            } catch (AbstractMethodError e) {
            }
        }
    }

    /**
     * iArr is passed through so the parent can write how much of dx and dy it used before the
     * child scrolls.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] iArr, int i3) {
        if (viewParent instanceof NestedScrollParent) {
            ((NestedScrollParent) viewParent).onNestedPreScroll(view, i, i2, iArr, i3);
        } else if (i3 == 0) {
            try {
                ParentCalls.onNestedPreScroll(viewParent, view, i, i2, iArr);
            } catch (AbstractMethodError e) {
            }
        }
    }

    /**
     * Flings carry no extra int argument, so every parent gets the platform call, and a missing
     * implementation reads as "not consumed".
     */
    public static boolean dispatchNestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        try {
            return ParentCalls.onNestedFling(viewParent, view, f, f2, z);
        } catch (AbstractMethodError e) {
            return false;
        }
    }

    public static boolean dispatchNestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        try {
            return ParentCalls.onNestedPreFling(viewParent, view, f, f2);
        } catch (AbstractMethodError e) {
            return false;
        }
    }

    /**
     * Each method forwards its arguments unchanged to the same-named ViewParent method. The
     * callers surround them with try blocks.
     */
    static class ParentCalls {
        static boolean onStartNestedScroll(ViewParent viewParent, View view, View view2, int i) {
            return viewParent.onStartNestedScroll(view, view2, i);
        }

        static void onNestedScrollAccepted(ViewParent viewParent, View view, View view2, int i) {
            viewParent.onNestedScrollAccepted(view, view2, i);
        }

        static void onStopNestedScroll(ViewParent viewParent, View view) {
            viewParent.onStopNestedScroll(view);
        }

        static void onNestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4) {
            viewParent.onNestedScroll(view, i, i2, i3, i4);
        }

        static void onNestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] iArr) {
            viewParent.onNestedPreScroll(view, i, i2, iArr);
        }

        static boolean onNestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
            return viewParent.onNestedFling(view, f, f2, z);
        }

        static boolean onNestedPreFling(ViewParent viewParent, View view, float f, float f2) {
            return viewParent.onNestedPreFling(view, f, f2);
        }
    }
}
