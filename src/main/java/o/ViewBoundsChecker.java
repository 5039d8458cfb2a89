/*
 * Tests child views of a parent against edge-comparison masks given by the caller, reading every
 * edge through ViewBoundsCallback. findViewInRange walks indices from fromIndex toward toIndex,
 * excluding toIndex, and returns the first child that passes preferredFlags or, failing that, the
 * last child that passes acceptableFlags. isWithinBounds checks a single view against a fixed
 * mask. Both methods reuse one ViewBounds instance as scratch and overwrite its four edges and
 * flags before each check.
 */
package o;

import android.view.View;

public final class ViewBoundsChecker {
    final ViewBoundsCallback callback;
    private ViewBounds bounds;

    static final class ViewBounds {
        int childEnd;
        int childStart;
        int parentEnd;
        int parentStart;
        int flags = 0;

        ViewBounds() {
        }

        // Each 4-bit group of the flags holds the allowed outcomes (1 = greater, 2 = equal, 4 = less)
        // of one comparison between a child edge and a parent edge.
        final boolean boundsMatch() {
            int result;
            int flags = this.flags;
            // A group that is zero is skipped, so flags of 0 pass every view. Example: childStart
            // 10, parentStart 0 and flags 3 give result 1, and 3 & 1 is nonzero, so this group
            // passes.
            if ((flags & 7) != 0) {
                int childEdge = this.childStart;
                int parentEdge = this.parentStart;
                result = childEdge > parentEdge ? 1 : childEdge == parentEdge ? 2 : 4;
                if ((flags & result) == 0) {
                    return false;
                }
            }
            if ((flags & 112) != 0) {
                int childEdge = this.childStart;
                int parentEdge = this.parentEnd;
                result = childEdge > parentEdge ? 1 : childEdge == parentEdge ? 2 : 4;
                // The result is shifted into the second group, so it is tested against bits 16, 32
                // and 64.
                if ((flags & (result << 4)) == 0) {
                    return false;
                }
            }
            if ((flags & 1792) != 0) {
                int childEdge = this.childEnd;
                int parentEdge = this.parentStart;
                result = childEdge > parentEdge ? 1 : childEdge == parentEdge ? 2 : 4;
                if ((flags & (result << 8)) == 0) {
                    return false;
                }
            }
            if ((flags & 28672) != 0) {
                int childEdge = this.childEnd;
                int parentEdge = this.parentEnd;
                result = childEdge > parentEdge ? 1 : childEdge == parentEdge ? 2 : 4;
                if ((flags & (result << 12)) == 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public interface ViewBoundsCallback {
        View getChildAt(int index);

        int getChildEnd(View view);

        int getChildStart(View view);

        int getParentEnd();

        int getParentStart();
    }

    public ViewBoundsChecker(ViewBoundsCallback viewBoundsCallback) {
        this.callback = viewBoundsCallback;
        this.bounds = new ViewBounds();
    }

    public final View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        int parentStart = this.callback.getParentStart();
        int parentEnd = this.callback.getParentEnd();
        // The step follows the order of the indices, so a range can be scanned backwards; equal
        // indices skip the loop and return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View childAt = this.callback.getChildAt(fromIndex);
            int childStart = this.callback.getChildStart(childAt);
            int childEnd = this.callback.getChildEnd(childAt);
            this.bounds.parentStart = parentStart;
            this.bounds.parentEnd = parentEnd;
            this.bounds.childStart = childStart;
            this.bounds.childEnd = childEnd;
            if (preferredFlags != 0) {
                this.bounds.flags = 0;
                this.bounds.flags = preferredFlags | this.bounds.flags;
                if (this.bounds.boundsMatch()) {
                    return childAt;
                }
            }
            if (acceptableFlags != 0) {
                this.bounds.flags = 0;
                this.bounds.flags = acceptableFlags | this.bounds.flags;
                if (this.bounds.boundsMatch()) {
                    // Because view is overwritten on every acceptable match, the fallback is the
                    // last acceptable child in scan order, not the first.
                    view = childAt;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    public final boolean isWithinBounds(View view) {
        ViewBounds viewBounds = this.bounds;
        int parentStart = this.callback.getParentStart();
        int parentEnd = this.callback.getParentEnd();
        int childStart = this.callback.getChildStart(view);
        int childEnd = this.callback.getChildEnd(view);
        viewBounds.parentStart = parentStart;
        viewBounds.parentEnd = parentEnd;
        viewBounds.childStart = childStart;
        viewBounds.childEnd = childEnd;
        this.bounds.flags = 0;
        // 24579 is 0x6003: bits 1 and 2 allow greater or equal in the childStart against
        // parentStart group, and 0x6000 allows equal or less in the childEnd against parentEnd
        // group. The view passes only when childStart >= parentStart and childEnd <= parentEnd.
        this.bounds.flags = 24579 | this.bounds.flags;
        return this.bounds.boundsMatch();
    }
}
