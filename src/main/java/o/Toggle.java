package o;

/**
 * A camera quirk that is switched on for a device as a whole (see ParcelImpl.isEnabled).
 */
public interface Toggle extends Quirk {
}
