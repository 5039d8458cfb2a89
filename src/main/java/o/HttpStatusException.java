/*
 * An IOException that carries the HTTP status code of a failed request, or -1 when it is built
 * from a message alone.
 */
package o;

import java.io.IOException;

public final class HttpStatusException extends IOException
{
    private final int statusCode;
    
    public HttpStatusException(final int n) {
        this("Http request failed with status code: " + n, n);
    }
    
    public HttpStatusException(final String s) {
        this(s, -1);
    }
    
    public HttpStatusException(final String s, final int statusCode) {
        super(s, null);
        this.statusCode = statusCode;
    }
}
