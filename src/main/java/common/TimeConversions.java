/*
 * Converts milliseconds to whole seconds by integer division (1999 gives 1) and keeps -1 as -1.
 */
package common;

public final class TimeConversions {
   public static int millisToSeconds(int millis) {
      int seconds;
      if(millis == -1) {
         seconds = -1;
      } else {
         seconds = millis / 1000;
      }

      return seconds;
   }
}
