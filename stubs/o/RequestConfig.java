// Stand-in for the device-security SDK's API configuration as the app carried it (o.RequestConfig): the
// API methods it calls, each a path name and an HTTP method type.
package o;

public final class RequestConfig {
    private RequestConfig() {
    }

    /** One API method: the name appended to the base URL and its HTTP method (GET, POST). */
    public static final class ApiMethod {
        public final String name;
        public final String type;

        public ApiMethod(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }
}
