/*
 * Wraps a view's WindowId so that two wrappers are equal, and hash alike, exactly when their views
 * report equal window ids.
 */
package o;

import android.view.View;
import android.view.WindowId;

class _readBinary implements _parseName {
   private final WindowId windowId;

   _readBinary(View view) {
      this.windowId = view.getWindowId();
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other instanceof _readBinary && ((_readBinary)other).windowId.equals(this.windowId)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return this.windowId.hashCode();
   }
}
