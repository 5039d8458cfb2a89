// Stand-in for Okio's Util, under the name the app carried it as (o.AustriaIdFrontRecognizerTemplateResult),
// called members only.
package o;

public final class AustriaIdFrontRecognizerTemplateResult {
    private AustriaIdFrontRecognizerTemplateResult() {
    }

    /** Throws when offset and byteCount do not lie within size. */
    public static void RemoteActionCompatParcelizer(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
