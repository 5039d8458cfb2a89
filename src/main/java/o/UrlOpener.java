package o;

import java.io.IOException;

/**
 * Opens a URL and answers with its response.
 */
public interface UrlOpener {
    UrlResponse read(String url) throws IOException;
}
