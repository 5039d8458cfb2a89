// Stand-in for Okio's Source, under the name the app carried it as (o.BelgiumIdFrontRecognizer): reads
// bytes into a buffer (o.AustriaPassportRecognizerTemplateResult) and has a timeout. Called members only.
package o;

import java.io.Closeable;
import java.io.IOException;

public interface BelgiumIdFrontRecognizer extends Closeable {
    /** Reads at most byteCount bytes into sink; the count read, or -1 at the end of the source. */
    long RemoteActionCompatParcelizer(AustriaPassportRecognizerTemplateResult sink, long byteCount) throws IOException;

    /** The timeout of this source. */
    BelgiumIdBackRecognizerTemplateResult RemoteActionCompatParcelizer();
}
