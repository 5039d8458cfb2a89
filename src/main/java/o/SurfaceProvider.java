/*
 * Supplies its surface through an already completed future that holds whatever the surface field
 * holds when provideSurface is called.
 */
package o;

import android.view.Surface;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceProvider extends DeferredSurfaceBase {
   private Surface surface;

   @Override
   public final ListenableFuture<Surface> provideSurface() {
      return Futures.immediateFuture(this.surface);
   }
}
