/*
 * Source of a request body stream and a matching response stream for one exchange.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public interface ExchangeStreams {
    public OutputStream openOutputStream() throws ExchangeException;
    public InputStream openInputStream() throws ExchangeException;
}
