/*
 * Provides one shared range check that accepts only 1 and 2; every other integer, including 0 and
 * negatives, is rejected.
 */
package o;

final class _readAndUpdateStringKeyMap implements configureFromDoubleCreator {
   static final configureFromDoubleCreator instance = new _readAndUpdateStringKeyMap();

   private _readAndUpdateStringKeyMap() {
   }

   @Override
   public final boolean isInRange(int value) {
      boolean inRange;
      if(value != 1 && value != 2) {
         inRange = false;
      } else {
         inRange = true;
      }

      return inRange;
   }
}
