// Stand-in for Okio's Sink, under the name the app carried it as (o.BelgiumIdBackRecognizerResult1): takes
// bytes from a buffer (o.AustriaPassportRecognizerTemplateResult) and has a timeout. Called members only.
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BelgiumIdBackRecognizerResult1 extends Closeable, Flushable {
    /** Removes byteCount bytes from source and writes them here. */
    void MediaBrowserCompatCustomActionResultReceiver(AustriaPassportRecognizerTemplateResult source, long byteCount) throws IOException;

    /** The timeout of this sink. */
    BelgiumIdBackRecognizerTemplateResult RemoteActionCompatParcelizer();
}
