// Stand-in for Google Play services' result releaser (carried under this name): made for a releasable
// result that was set before any callback; release() frees that result.
package o;

public final class ResultReleaser {
    private final BasePendingResult<?> pendingResult;

    public ResultReleaser(BasePendingResult<?> pendingResult, Object unused) {
        this.pendingResult = pendingResult;
    }

    /** Releases the pending result's stored result (when releasable). */
    public void release() {
        BasePendingResult.releaseIfReleasable(BasePendingResult.getResult(pendingResult));
    }
}
