/*
 * Keyframed integer value that builds an IntegerKeyframeAnimation over its keyframes; the
 * no-argument constructor passes 100 to the base class.
 */
package app;

import java.util.List;

public final class IntegerSource extends BaseKeyframeValue<Integer, Integer> {
   public IntegerSource() {
      super(100);
   }

   public IntegerSource(List<Keyframe<Integer>> annotationReferences) {
      super(annotationReferences);
   }

   @Override
   public final KeyframeAnimation<Integer, Integer> createValue() {
      return new IntegerKeyframeAnimation(this.keyframes);
   }
}
