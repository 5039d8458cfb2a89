/*
 * Runs a looping animation that moves six segment positions and cycles three segment colors for
 * the object held in the inherited field. Starting builds one ObjectAnimator on first use, which
 * drives animationFraction from 0 to 1 every 333 ms without end. On each frame,
 * setAnimationFraction fills the inherited position array and asks the held object to redraw.
 * RepeatListener, attached to that animator, moves colorIndex through the spec's colors and sets
 * shouldShift, so the next suitable frame rotates the color array once.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.Property;

import java.util.Arrays;

final class ArrayType extends _appendShort<ObjectAnimator> {
   private ObjectAnimator animator;
   private ParserBase interpolator;
   /**
    * Starts at 1 because resetting puts the spec's color 0 in front, so the first rotation brings
    * in color 1.
    */
   int colorIndex = 1;
   float animationFraction;
   boolean shouldShift;
   final TokenBufferSerializer spec;
   /**
    * Lets the ObjectAnimator read and write animationFraction, and each write goes through
    * setAnimationFraction so every frame recomputes positions and colors.
    */
   private static final Property<ArrayType, Float> ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
      @Override
      public final Object get(Object object) {
         return ((ArrayType)object).animationFraction;
      }

      @Override
      public final void set(Object object, Object value) {
         ((ArrayType)object).setAnimationFraction((Float)value);
      }
   };

   public ArrayType(CollectionType type) {
      super(3);
      this.spec = type;
      this.interpolator = new ParserBase();
   }

   @Override
   public final void MediaBrowserCompatCustomActionResultReceiver() {
      if (this.animator == null) {
         // The animator is built once and reused on later starts, so only one RepeatListener is
         // ever attached.
         this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
         this.animator.setDuration(333L);
         // A null interpolator makes the animator run linearly; the ParserBase's getInterpolation
         // is applied afterwards to each segment instead.
         this.animator.setInterpolator(null);
         // -1 repeats forever, and each repeat calls RepeatListener.onAnimationRepeat.
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new RepeatListener(this));
      }

      // Resetting before each start makes every run begin from the spec's first color.
      this.resetColors();
      this.animator.start();
   }

   @Override
   public final void write() {
      // Stopping before any start is allowed; with no animator there is nothing to cancel.
      if (this.animator != null) {
         this.animator.cancel();
      }

   }

   @Override
   public final void IconCompatParcelizer() {
      this.resetColors();
   }

   // Fills every segment with the first color, scaled by the drawable's alpha.
   private void resetColors() {
      this.shouldShift = true;
      this.colorIndex = 1;
      // The alpha is rescaled by the held object's alpha; e.g. a color alpha of 255 with a held
      // alpha of 128 gives 255*128/255 = 128.
      Arrays.fill(this.write, OptBoolean.RemoteActionCompatParcelizer(this.spec.write[0], Color.alpha(this.spec.write[0]) * this.MediaBrowserCompatCustomActionResultReceiver.getAlpha() / 255));
   }

   @Override
   public final void IconCompatParcelizer(_skipCR.MediaBrowserCompatCustomActionResultReceiver callback) {
   }

   @Override
   public final void RemoteActionCompatParcelizer() {
   }

   @Override
   public final void read() {
   }

   final void setAnimationFraction(float fraction) {
      this.animationFraction = fraction;
      this.read[0] = 0.0F;
      // The fraction is cut to whole milliseconds of the 333 ms cycle and divided by 667, so it
      // spans about 0 to 0.499; e.g. fraction 0.5 gives 166/667 ≈ 0.249. The added 0.49925038 is
      // 333/667, which keeps the second pair half a span ahead.
      float segmentFraction = (float)((int)(fraction * 333.0F)) / 667.0F;
      this.read[1] = this.read[2] = this.interpolator.getInterpolation(segmentFraction);
      this.read[3] = this.read[4] = this.interpolator.getInterpolation(0.49925038F + segmentFraction);
      this.read[5] = 1.0F;
      // Once per cycle, shift the colors back and bring in the next one at the front.
      if (this.shouldShift && this.read[3] < 1.0F) {
         this.write[2] = this.write[1];
         this.write[1] = this.write[0];
         this.write[0] = OptBoolean.RemoteActionCompatParcelizer(this.spec.write[this.colorIndex], Color.alpha(this.spec.write[this.colorIndex]) * this.MediaBrowserCompatCustomActionResultReceiver.getAlpha() / 255);
         this.shouldShift = false;
      }

      this.MediaBrowserCompatCustomActionResultReceiver.invalidateSelf();
   }
}
