/*
 * Runnable that refreshes a render target when run, unless the target has been released by then.
 */
package app;

public final class RefreshTask implements Runnable {
    public final RenderTarget target;

    public RefreshTask(RenderTarget extractAbstractConsumeApiCall) {
        this.target = extractAbstractConsumeApiCall;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RenderTarget extractAbstractConsumeApiCall = this.target;
        // Checking the flag at run time skips work for targets released while the task waited to
        // run.
        if (!extractAbstractConsumeApiCall.released) {
            extractAbstractConsumeApiCall.refresh();
        }
    }
}
