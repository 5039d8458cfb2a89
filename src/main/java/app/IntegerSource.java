package app;

import java.util.List;

public final class IntegerSource extends ValueSource<Integer, Integer> {
   public IntegerSource() {
      super(100);
   }

   public IntegerSource(List<ValueEntry<Integer>> annotationReferences) {
      super(annotationReferences);
   }

   @Override
   public final ValueTrack<Integer, Integer> createTrack() {
      // Hands this source's entries to a new IntegerTrack on each call.
      return new IntegerTrack(this.entries);
   }
}
