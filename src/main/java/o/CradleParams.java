/*
 * Holds final anchor, mode, start and end values for building an offset, plus an options value
 * typed only as Object.
 */
package o;

/** The parameters a {@link CradleOffsetRunnable} makes its offset from. */
public final class CradleParams {
    public final float anchor;
    public final int mode;
    public final int start;
    public final int end;
    public final Object options;

    public CradleParams(float anchor, int mode, int start, int end, Object options) {
        this.anchor = anchor;
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.options = options;
    }
}
