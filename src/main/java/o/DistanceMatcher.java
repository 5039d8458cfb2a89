/*
 * Pairs a caller's list of distance specs one-to-one with the stored specs by brute force. Every
 * ordering of the stored specs is generated first, then the orderings are tried in turn until each
 * stored spec accepts the input spec it is paired with. The number of orderings is the factorial
 * of the list size, and all of them are built before any is tested.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DistanceMatcher {
   /**
    * Stored specs in the order they were added; matchAll needs the input list to have exactly this
    * many entries.
    */
   public final List<DistanceSpec> distances = new ArrayList();

   // Collects every ordering of the indices 0..count-1 that fills the slots of current.
   private static void permute(List<int[]> result, int count, int[] current, int position) {
      if (position >= current.length) {
         // The clone is needed because current is reused and overwritten by later branches of the
         // recursion.
         result.add((int[])current.clone());
      } else {
         int candidate = 0;

         int index;
         while(true) {
            if (candidate >= count) {
               return;
            }

            index = 0;

            while(true) {
               if (index < position) {
                  // The candidate is already used in an earlier slot, so it is skipped; for count
                  // 3 the results come out as [0,1,2], [0,2,1], [1,0,2], [1,2,0], [2,0,1],
                  // [2,1,0].
                  if (candidate == current[index]) {
                     break;
                  }

                  ++index;
                  continue;
               }

               current[position] = candidate;
               permute(result, count, current, position + 1);
               break;
            }

            ++candidate;
         }
      }
   }

   public final boolean addDistance(DistanceSpec distance) {
      return this.distances.add(distance);
   }

   // Finds an ordering in which every stored spec accepts the given spec at its position.
   public final List<DistanceSpec> matchAll(List<DistanceSpec> list) {
      if (list.isEmpty()) {
         return new ArrayList();
      } else {
         // When the sizes differ, no one-to-one pairing can exist, so the method returns null; an
         // empty input returns an empty list instead.
         if (list.size() == this.distances.size()) {
            int count = this.distances.size();
            ArrayList arrangements = new ArrayList();
            permute(arrangements, count, new int[count], 0);
            DistanceSpec[] matched = new DistanceSpec[list.size()];
            Iterator iterator = arrangements.iterator();

            boolean allMatch;
            int[] arrangement;
            do {
               if (!iterator.hasNext()) {
                  // No ordering paired every spec, so the result is null.
                  return null;
               }

               arrangement = (int[])iterator.next();
               allMatch = true;

               for(int i = 0; i < this.distances.size(); ++i) {
                  if (arrangement[i] < list.size()) {
                     // Stored spec i is tested against input spec arrangement[i].
                     allMatch &= ((DistanceSpec)this.distances.get(i)).accepts((DistanceSpec)list.get(arrangement[i]));
                     if (!allMatch) {
                        break;
                     }

                     // The array is indexed by input position, so slot j holds the stored spec
                     // that accepts input j. A successful arrangement writes every slot, so
                     // nothing left over from earlier failed tries survives.
                     matched[arrangement[i]] = (DistanceSpec)this.distances.get(i);
                  }
               }
            } while(!allMatch);

            return Arrays.asList(matched);
         } else {
            return null;
         }
      }
   }
}
