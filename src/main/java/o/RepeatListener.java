/*
 * Moves an ArrayType's color cycle forward each time its animator repeats.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RepeatListener extends AnimatorListenerAdapter {
   private ArrayType arrayType;

   RepeatListener(ArrayType type) {
      this.arrayType = type;
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      super.onAnimationRepeat(animator);
      // The index wraps at the spec's color count, e.g. with 4 colors index 3 becomes 0. Setting
      // shouldShift then lets the next frame rotate the colors once.
      this.arrayType.colorIndex = (this.arrayType.colorIndex + 1) % this.arrayType.spec.write.length;
      this.arrayType.shouldShift = true;
   }
}
