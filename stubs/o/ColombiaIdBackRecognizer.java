// Stand-in for Joda-Time's DividedDateTimeField as the app carried it: a wrapped field divided by a
// divisor (RemoteActionCompatParcelizer), with its range duration field (write); Joda-Time is served, but
// the app names this copy.
package o;

public class ColombiaIdBackRecognizer extends scanUncertainNativeGet {
    public final int RemoteActionCompatParcelizer;
    public final BruneiIdBackRecognizer1 write;
    private final BruneiIdBackRecognizer1 durationField;

    public ColombiaIdBackRecognizer(BelgiumIdFrontRecognizerTemplate field, BruneiIdBackRecognizer1 durationField,
            BelgiumIdFrontRecognizerTemplateResult type, int divisor) {
        super(field, type);
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.RemoteActionCompatParcelizer = divisor;
        this.durationField = durationField;
        this.write = field.RemoteActionCompatParcelizer();
    }

    @Override
    public int IconCompatParcelizer(long instant) {
        int value = MediaBrowserCompatSearchResultReceiver().IconCompatParcelizer(instant);
        return value >= 0 ? value / RemoteActionCompatParcelizer : ((value + 1) / RemoteActionCompatParcelizer) - 1;
    }

    @Override
    public long read(long instant, int value) {
        ColombiaDlFrontRecognizerTemplateResult.read(this, value, MediaBrowserCompatCustomActionResultReceiver(), write());
        int current = MediaBrowserCompatSearchResultReceiver().IconCompatParcelizer(instant);
        int remainder = current >= 0 ? current % RemoteActionCompatParcelizer
                : (RemoteActionCompatParcelizer - 1) + ((current + 1) % RemoteActionCompatParcelizer);
        return MediaBrowserCompatSearchResultReceiver().read(instant, value * RemoteActionCompatParcelizer + remainder);
    }

    @Override
    public BruneiIdBackRecognizer1 RemoteActionCompatParcelizer() {
        return durationField;
    }

    @Override
    public int write() {
        int max = MediaBrowserCompatSearchResultReceiver().write();
        return max >= 0 ? max / RemoteActionCompatParcelizer : ((max + 1) / RemoteActionCompatParcelizer) - 1;
    }

    @Override
    public int MediaBrowserCompatCustomActionResultReceiver() {
        int min = MediaBrowserCompatSearchResultReceiver().MediaBrowserCompatCustomActionResultReceiver();
        return min >= 0 ? min / RemoteActionCompatParcelizer : ((min + 1) / RemoteActionCompatParcelizer) - 1;
    }
}
