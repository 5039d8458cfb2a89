// Stand-in for Okio's SegmentPool, under the name the app carried it as (o.BelgiumCombinedRecognizerTemplateResult):
// keeps up to 64 KiB of spent buffer segments for reuse. Called members only.
package o;

public final class BelgiumCombinedRecognizerTemplateResult {
    private static final long MAX_SIZE = 64 * 1024;
    private static AustriaPassportRecognizerTemplateResult.Segment next;
    private static long byteCount;

    private BelgiumCombinedRecognizerTemplateResult() {
    }

    /** A kept segment, or a new one. */
    static synchronized AustriaPassportRecognizerTemplateResult.Segment take() {
        if (next != null) {
            AustriaPassportRecognizerTemplateResult.Segment result = next;
            next = result.next;
            result.next = null;
            byteCount -= AustriaPassportRecognizerTemplateResult.Segment.SIZE;
            return result;
        }
        return new AustriaPassportRecognizerTemplateResult.Segment();
    }

    /** Gives back a segment taken out of its buffer, to be reused while the pool has room. */
    public static void write(AustriaPassportRecognizerTemplateResult.Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        synchronized (BelgiumCombinedRecognizerTemplateResult.class) {
            if (byteCount + AustriaPassportRecognizerTemplateResult.Segment.SIZE > MAX_SIZE) {
                return;
            }
            byteCount += AustriaPassportRecognizerTemplateResult.Segment.SIZE;
            segment.next = next;
            segment.MediaDescriptionCompat = 0;
            segment.read = 0;
            next = segment;
        }
    }
}
