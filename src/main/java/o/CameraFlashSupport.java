package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.nio.BufferUnderflowException;

/**
 * Reads the flash availability of a camera, tolerating devices that fail to read it.
 */
public final class CameraFlashSupport {

  /**
   * Returns {@link CameraCharacteristics#FLASH_INFO_AVAILABLE}, or false if it is missing or
   * cannot be read.
   */
  public static boolean isFlashAvailable(CharacteristicProvider reader) {
    Boolean isAvailable;

    try {
      // Some devices throw BufferUnderflowException reading this key; that is reported and treated
      // as no flash.
      isAvailable = reader.getCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    } catch (BufferUnderflowException e) {
      ErrorReporter.report(CameraError.class);

      int sdkInt = Build.VERSION.SDK_INT;
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      Integer.valueOf(sdkInt);

      isAvailable = false;
    }

    // A missing key returns null, which also maps to false.
    return isAvailable != null ? isAvailable : false;
  }
}
