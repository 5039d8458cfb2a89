/*
 * Smooth-scrolls a RecyclerView to a target position in two phases. While the target is not laid
 * out, each step without remaining distance asks the layout manager for a direction, normalizes it
 * and starts a linear scroll of 10000 pixels along it. pendingDx and pendingDy count down the
 * distance left. Once the target view is found, the distance needed to bring it fully inside the
 * padded bounds is computed, and a decelerating scroll over that distance is issued. The snap side
 * follows the sign of the saved direction. onStop clears the shared state so the scroller can be
 * reused.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class LinearItemSmoothScroller extends androidx.recyclerview.widget.RecyclerView.SmoothScroller {
    private final DisplayMetrics displayMetrics;
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Computed lazily on the first call to calculateTimeForScrolling and then reused.
     * hasCalculatedSpeed guards this.
     */
    private float millisPerPixel;
    private int pendingDx = 0;
    private int pendingDy = 0;
    private PointF targetVector;
    private boolean hasCalculatedSpeed = false;

    public LinearItemSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At a densityDpi of 160 this gives 0.15625, so 10000 pixels take
        // ceil(1562.5) = 1563 ms.
        return 25f / displayMetrics.densityDpi;
    }

    protected final int calculateTimeForDeceleration(int dx) {
        // Stretches the linear time. With 0.15625 ms per pixel, 100 pixels give 16 ms linearly and
        // ceil(16 / 0.3356) = 48 ms here.
        return (int) Math.ceil(calculateTimeForScrolling(dx) / 0.3356);
    }

    protected int calculateTimeForScrolling(int dx) {
        // Negative distances take the same time as positive ones.
        float dxFloatAbs = Math.abs(dx);
        if (!hasCalculatedSpeed) {
            millisPerPixel = calculateSpeedPerPixel(displayMetrics);
            hasCalculatedSpeed = true;
        }
        return (int) Math.ceil(dxFloatAbs * millisPerPixel);
    }

    @Override
    public void read(View view, androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action action) {
        final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int dxForStart;
        // The snap side follows the direction of the last seek step: moving right aligns the
        // child's end with the box end, moving left aligns its start. With no saved vector, the
        // nearer edge is used.
        int direction = targetVector != null && targetVector.x != 0f ? targetVector.x > 0f ? 1 : -1 : 0;
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            dxForStart = 0;
        } else {
            final androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view
                    .getLayoutParams();
            // The child's extent includes item decorations and margins, so the whole item, not
            // just its content, is brought into view.
            final int left = view.getLeft() - androidx.recyclerview.widget.RecyclerView.LayoutManager.getLeftDecorationWidth(view) - params.leftMargin;
            final int right = view.getRight() + androidx.recyclerview.widget.RecyclerView.LayoutManager.getRightDecorationWidth(view) + params.rightMargin;
            dxForStart = calculateDistanceToSnap(left, right,
                    layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingLeft() : 0,
                    layoutManager.mWidth
                            - (layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingRight() : 0),
                    direction);
        }

        int dyForStart;
        direction = targetVector != null && targetVector.y != 0f ? targetVector.y > 0f ? 1 : -1 : 0;
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            dyForStart = 0;
        } else {
            final androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view
                    .getLayoutParams();
            final int top = view.getTop() - androidx.recyclerview.widget.RecyclerView.LayoutManager.getTopDecorationHeight(view) - params.topMargin;
            final int bottom = view.getBottom() + androidx.recyclerview.widget.RecyclerView.LayoutManager.getBottomDecorationHeight(view) + params.bottomMargin;
            dyForStart = calculateDistanceToSnap(top, bottom,
                    layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingTop() : 0,
                    layoutManager.mHeight - (layoutManager.mRecyclerView != null ? layoutManager.mRecyclerView.getPaddingBottom() : 0),
                    direction);
        }

        // The two axes are combined into a straight-line distance for timing only. For example, 30
        // and 40 give 50.
        final int distance = (int) Math.sqrt(dxForStart * dxForStart + dyForStart * dyForStart);
        final int time = calculateTimeForDeceleration(distance);
        // A child already fully in place gives distance 0 and time 0, and then the action is left
        // untouched.
        if (time > 0) {
            // Signs are flipped because calculateDistanceToSnap returns how far the child must
            // move, while the action scrolls the content the opposite way.
            action.mDx = -dxForStart;
            action.mDy = -dyForStart;
            action.mDuration = time;
            action.mInterpolator = decelerateInterpolator;
            action.mChanged = true;
        }
    }

    @Override
    public final void read(int dx, int dy, androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action action) {
        // Nothing is laid out to scroll, so the scroll ends at once.
        if (mRecyclerView.mLayout.getChildCount() == 0) {
            stop();
            return;
        }
        pendingDx = clampApplyScroll(pendingDx, dx);
        pendingDy = clampApplyScroll(pendingDy, dy);

        // A new seek step is issued only after the previous one's distance is used up or overshot.
        if (pendingDx == 0 && pendingDy == 0) {
            final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
            final PointF scrollVector;
            if (layoutManager instanceof androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider) {
                scrollVector = ((androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
                        .computeScrollVectorForPosition(mTargetPosition);
            } else {
                scrollVector = null;
            }
            // With no usable direction, the scroller jumps straight to the target position and
            // stops.
            if (scrollVector == null || (scrollVector.x == 0f && scrollVector.y == 0f)) {
                action.mJumpToPosition = mTargetPosition;
                stop();
                return;
            }
            // Normalizing to unit length makes the distance 10000 pixels however long the vector
            // is. For example, (0, 3) becomes (0, 1), so pendingDy is 10000.
            final float magnitude = (float) Math.sqrt(scrollVector.x * scrollVector.x + scrollVector.y * scrollVector.y);
            scrollVector.x /= magnitude;
            scrollVector.y /= magnitude;
            targetVector = scrollVector;
            // Target is not laid out yet: keep scrolling far towards it.
            pendingDx = (int) (10000f * scrollVector.x);
            pendingDy = (int) (10000f * scrollVector.y);
            final int time = calculateTimeForScrolling(10000);
            // The action scrolls 20% further and longer than the pending distance, so for (0, 1)
            // mDy is 12000 while pendingDy is 10000. The next step is therefore requested before
            // this scroll ends.
            final int dxToTarget = (int) (pendingDx * 1.2f);
            final int dyToTarget = (int) (pendingDy * 1.2f);
            action.mDx = dxToTarget;
            action.mDy = dyToTarget;
            action.mDuration = (int) (time * 1.2f);
            action.mInterpolator = linearInterpolator;
            action.mChanged = true;
        }
    }

    /**
     * Subtracts the distance just scrolled and returns 0 once the sign flips or reaches zero. For
     * example, 100 minus 30 gives 70, but 20 minus 30 gives 0. A starting value of 0 always
     * returns 0, which is what makes the first step compute a direction.
     */
    private int clampApplyScroll(int tmpPos, int dt) {
        final int before = tmpPos;
        tmpPos -= dt;
        if (before * tmpPos <= 0) {
            return 0;
        }
        return tmpPos;
    }

    // Snap preference: -1 aligns to the start, 1 to the end, 0 to the nearer edge.
    private static int calculateDistanceToSnap(int childStart, int childEnd, int boxStart,
                                               int boxEnd, int snapPreference) {
        // Only -1, 0 and 1 are handled. read passes only these, so the exception is not reached
        // from here.
        switch (snapPreference) {
            case -1:
                return boxStart - childStart;
            case 1:
                return boxEnd - childEnd;
            case 0:
                // A child starting before the box moves forward by the gap. For example, a box
                // starting at 0 and a child at -20 gives 20.
                final int diff1 = boxStart - childStart;
                if (diff1 > 0) {
                    return diff1;
                }

                // Otherwise, a child ending past the box end moves back. A child already fully
                // inside returns 0.
                final int diff2 = boxEnd - childEnd;
                if (diff2 < 0) {
                    return diff2;
                }
                return 0;
        }
        throw new IllegalArgumentException("snap preference should be one of the"
                + " constants defined in SmoothScroller, starting with SNAP_");
    }

    @Override
    public final void onStop() {
        pendingDx = pendingDy = 0;
        targetVector = null;
    }
}
