// Stand-in for an ads/measurement SDK internal (not served): the result of one HTTP request made by
// o.HttpHelper.request, under the name the app carried it as. It keeps what the request puts into it.
package o;

import java.util.List;
import java.util.Map;

final class HttpResult {
    /** The response status code, 0 until a response arrives. */
    int code;
    /** The response body with line breaks dropped, or null when none was read. */
    String body;
    /** The response header fields, or null when none were read. */
    Map<String, List<String>> headers;
}
