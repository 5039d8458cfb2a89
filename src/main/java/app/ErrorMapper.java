/*
 * Declares a single conversion from a Play services Status to an Exception.
 */
package app;

public interface ErrorMapper {
  Exception toException(com.google.android.gms.common.api.Status status);
}
