package app;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int endLine;
    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;
    /**
     * Recycling is on unless a caller turns it off.
     */
    public boolean recycle = true;
    public boolean stopInFocusable;
    public int startLine;

    public LayoutState() {
        this.startLine = 0;
        this.endLine = 0;
    }

    public final boolean hasMore(RecyclerView.State state) {
        // Valid positions run from 0 to count minus one, where count is the state's item count
        // (in pre-layout the previous count less the deleted invisible items; e.g. 10 and 2 allow 0–7).
        boolean bl = this.currentPosition >= 0 && this.currentPosition < state.getItemCount();
        return bl;
    }

    @Override
    public final String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
    }
}
