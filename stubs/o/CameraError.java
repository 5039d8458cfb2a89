// Stand-in for a CameraX device quirk (FlashAvailabilityBufferUnderflowQuirk: devices that throw
// BufferUnderflowException when the flash availability is read), under the name the app carried it as.
package o;

public final class CameraError implements Quirk {
}
