package o;

/** An offset of the cradle around its anchor, as made by a {@link WeakTargetTask.Callback}. */
public final class CradleOffset {
    public final float anchor;
    public final int mode;
    public final int start;
    public final int end;

    public CradleOffset(float anchor, int mode, int start, int end) {
        this.anchor = anchor;
        this.mode = mode;
        this.start = start;
        this.end = end;
    }
}
