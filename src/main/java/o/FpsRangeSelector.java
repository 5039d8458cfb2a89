/*
 * Picks one auto-exposure target FPS range from the camera's advertised list and keeps it as
 * fpsRange. Any bound of 1000 or more is first divided by 1000. Among the results, it keeps the
 * range whose upper bound is 30 and whose lower bound is smallest. fpsRange stays null when the
 * key is missing, the list is empty, or no range ends at 30.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class FpsRangeSelector implements Quirk {
   public final Range<Integer> fpsRange;

   public FpsRangeSelector(CachedCameraCharacteristics characteristics) {
      Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
      Range<Integer> selected = null;
      if (ranges != null && ranges.length != 0) {
         for (Range<Integer> candidate : ranges) {
            int upper = candidate.getUpper();
            int lower = candidate.getLower();
            // Bounds of 1000 or more are scaled down by 1000.
            if (candidate.getUpper() >= 1000) {
               upper = candidate.getUpper() / 1000;
            }

            if (candidate.getLower() >= 1000) {
               lower = candidate.getLower() / 1000;
            }

            // Each bound is scaled on its own, for example [15000, 30000] becomes [15, 30] and [7,
            // 30000] becomes [7, 30].
            Range<Integer> normalized = new Range<>(lower, upper);
            // Keep the range ending at 30 with the lowest lower bound.
            if (normalized.getUpper() == 30 && (selected == null || normalized.getLower() < selected.getLower())) {
               selected = normalized;
            }
         }
      }

      this.fpsRange = selected;
   }

   /**
    * Static check, independent of fpsRange: true only when the reported hardware level is present
    * and equals 2.
    */
   static boolean isLegacyHardwareLevel(CachedCameraCharacteristics characteristics) {
      Integer level = (Integer)characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
      return level != null && level == 2;
   }
}
