package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * The answer to a URL request: status code and body.
 */
public interface UrlResponse {
    int getCode() throws IOException;

    InputStream getBody() throws IOException;
}
