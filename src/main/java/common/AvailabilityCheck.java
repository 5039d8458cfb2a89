/*
 * Reports, through two separate checks, whether something is available and whether it is enabled.
 */
package common;

public interface AvailabilityCheck {
   boolean isAvailable();

   boolean isEnabled();
}
