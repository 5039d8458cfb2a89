/*
 * Runnable that applies a new width and height to a render target, and calls its write only when
 * at least one dimension actually changed.
 */
package app;

public final class SizeUpdateTask implements Runnable {
    public final RenderTarget target;
    public final int width;
    public final int height;

    public SizeUpdateTask(RenderTarget extractAbstractConsumeApiCall, int i, int i2) {
        this.target = extractAbstractConsumeApiCall;
        this.width = i;
        this.height = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RenderTarget extractAbstractConsumeApiCall = this.target;
        int i = this.width;
        int i2 = this.height;
        // z starts true and is cleared only when neither dimension differs. For example, a 100x50
        // target given 100x50 skips write, while 100x60 updates the height and writes.
        boolean z = true;
        boolean z2 = false;
        if (extractAbstractConsumeApiCall.width != i) {
            extractAbstractConsumeApiCall.width = i;
            z2 = true;
        }
        if (extractAbstractConsumeApiCall.height != i2) {
            extractAbstractConsumeApiCall.height = i2;
        } else if (!z2) {
            z = false;
        }
        if (z) {
            extractAbstractConsumeApiCall.write();
        }
    }
}
