// Stand-in for Play services' GooglePlayServicesNotAvailableException: Play services cannot be used;
// keeps the availability error code.
package o;

public final class ServicesUnavailableException extends Exception {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
