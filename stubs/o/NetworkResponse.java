// Stand-in for the Adobe Mobile SDK's network response (not served), under the name the app carried it as:
// a response's status code and body.
package o;

public final class NetworkResponse {
    public final int statusCode;
    public final String body;

    public NetworkResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
