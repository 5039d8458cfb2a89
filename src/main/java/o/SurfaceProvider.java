package o;

import android.view.Surface;

public final class SurfaceProvider extends DeferredSurfaceBase {
   private Surface surface;

   @Override
   public final PendingResult<Surface> provideSurface() {
      // Returns an already-completed result that holds the current surface field.
      return ResultFutures.immediate(this.surface);
   }
}
