/*
 * Keeps the device info taken from a camera characteristics wrapper and offers a static check for
 * legacy hardware.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;

public class CameraHardwareInfo implements CameraInfoSource {
   private final CameraDeviceInfo cameraInfo;
   private List<Size> supportedSizes = null;

   // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
   static boolean isLegacyHardware(CharacteristicsWrapper characteristics) {
      Integer level = (Integer)characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
      // A missing level counts as not legacy; the null check also keeps the unboxing from failing.
      return level != null && 2 == level;
   }

   public CameraHardwareInfo(CharacteristicsWrapper characteristics) {
      this.cameraInfo = characteristics.getDeviceInfo();
   }
}
