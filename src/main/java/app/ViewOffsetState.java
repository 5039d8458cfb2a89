/*
 * Tracks target and applied offsets for one view and reapplies the targets when updatePosition
 * runs.
 */
package app;

import android.view.View;

final class ViewOffsetState {
    final View view;
    int topTarget;
    int topOffset;
    private int leftTarget;
    int leftOffset;
    boolean topFixed = true;
    private boolean leftFixed = true;

    public ViewOffsetState(View view) {
        this.view = view;
    }

    final void updatePosition() {
        // With top 50, topOffset 10 and topTarget 15, the base position is 40, and the vertical
        // amount passed is 15 - 40 = -25.
        ViewOffsets.offsetVertically(this.view, this.topTarget - (this.view.getTop() - this.topOffset));
        ViewOffsets.offsetHorizontally(this.view, this.leftTarget - (this.view.getLeft() - this.leftOffset));
    }
}
