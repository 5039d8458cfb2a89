/*
 * Runs each submitted Runnable on the Android main thread by posting it to a Handler bound to the
 * main Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class ByteBufferSerializer implements Executor {
    private final Handler handler = new JacksonAnnotationIntrospector1(Looper.getMainLooper());

    public ByteBufferSerializer() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
