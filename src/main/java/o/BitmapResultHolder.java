package o;

import android.graphics.Bitmap;

/**
 * Where a BitmapDecodeTask leaves its outcome: the decoded bitmap or the failure.
 */
public final class BitmapResultHolder {
    public final Result result = new Result();

    public static final class Result {
        public Bitmap bitmap;
        public Exception exception;

        public synchronized void setResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public synchronized void setException(Exception exception) {
            this.exception = exception;
        }
    }
}
