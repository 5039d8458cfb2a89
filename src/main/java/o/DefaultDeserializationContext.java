/*
 * An Executor that posts each runnable to a handler on the given looper, so tasks run on that
 * looper's thread in posting order.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DefaultDeserializationContext implements Executor {
   private final Handler handler;

   public DefaultDeserializationContext(Looper looper) {
      this.handler = new LooperHandler(looper);
   }

   @Override
   public final void execute(Runnable runnable) {
      this.handler.post(runnable);
   }
}
