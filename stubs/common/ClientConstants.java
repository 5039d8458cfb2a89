// Stand-in for the constants of a Play services API client, under the name the app carried them as:
// the API code its calls carry. No Play services run here.
package common;

public final class ClientConstants {
    /** The code of the API whose service the calls reach. */
    public static final int API_CODE = 0;

    private ClientConstants() {
    }
}
