// Stand-in for Play services' messenger request failure (the instance-ID RPC's request exception),
// under the name the app carried it as: an error code with its message and cause.
package o;

final class MapperConfigBase extends Exception {
    final int errorCode;

    MapperConfigBase(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
