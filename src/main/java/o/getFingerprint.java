/*
 * Wraps the object returned by MediaBrowserCompatSearchResultReceiver() and exposes its int value
 * reduced modulo a divisor, with a range of 0 to divisor-1. Reads use floor modulo, so negative
 * inner values still land in range. Setting a value keeps the inner value's floor quotient and
 * replaces only the remainder. The divisor is 100 in the first constructor and comes from the
 * recognizer in the others. The long-valued methods pass straight through to the wrapped object.
 */
package o;

public final class getFingerprint extends scanUncertainNativeGet {

    private BruneiIdBackRecognizer1 rangeField;
    private BruneiIdBackRecognizer1 templateParcel;
    private int divisor;

    public getFingerprint(BelgiumIdFrontRecognizerTemplate template,
                          BruneiIdBackRecognizer1 rangeField,
                          BelgiumIdFrontRecognizerTemplateResult result) {
        super(template, result);
        this.rangeField = rangeField;
        // Here the value returned by RemoteActionCompatParcelizer() is taken from the template
        // itself, and the divisor defaults to 100.
        this.templateParcel = template.RemoteActionCompatParcelizer();
        this.divisor = 100;
    }

    public getFingerprint(ColombiaIdBackRecognizer recognizer) {
        this(recognizer, recognizer.MediaMetadataCompat());
    }

    public getFingerprint(ColombiaIdBackRecognizer recognizer, BelgiumIdFrontRecognizerTemplateResult result) {
        this(recognizer, recognizer.MediaBrowserCompatSearchResultReceiver().RemoteActionCompatParcelizer(), result);
    }

    public getFingerprint(ColombiaIdBackRecognizer recognizer, BruneiIdBackRecognizer1 field,
                          BelgiumIdFrontRecognizerTemplateResult result) {
        super(recognizer.MediaBrowserCompatSearchResultReceiver(), result);
        // Both the divisor and rangeField are copied from the recognizer's public fields; a zero
        // divisor makes the % and / below throw ArithmeticException.
        this.divisor = recognizer.RemoteActionCompatParcelizer;
        this.templateParcel = field;
        this.rangeField = recognizer.write;
    }

    @Override
    public final int IconCompatParcelizer(long instant) {
        int value = MediaBrowserCompatSearchResultReceiver().IconCompatParcelizer(instant);
        if (value >= 0) {
            return value % this.divisor;
        } else {
            int divisor = this.divisor;
            // Floor modulo for negatives, with divisor 100: -1 gives 99 + 0 = 99, -100 gives 99 +
            // (-99) = 0, and -101 gives 99 + 0 = 99.
            return divisor - 1 + (value + 1) % divisor;
        }
    }

    @Override
    public final long read(long instant, int value) {
        // value and the bounds 0 and divisor-1 go to ColombiaDlFrontRecognizerTemplateResult.read
        // before anything is changed.
        ColombiaDlFrontRecognizerTemplateResult.read(this, value, 0, this.divisor - 1);
        int wrapped = MediaBrowserCompatSearchResultReceiver().IconCompatParcelizer(instant);
        int quotient;
        if (wrapped >= 0) {
            quotient = wrapped / this.divisor;
        } else {
            // Floor division: wrapped -1 with divisor 100 gives 0/100 - 1 = -1, so setting 5
            // yields -95 and stays in the block -100..-1.
            quotient = (wrapped + 1) / this.divisor - 1;
        }

        // The wrapped object receives quotient*divisor+value; for example, wrapped 1234 and value
        // 7 become 12*100+7 = 1207.
        return MediaBrowserCompatSearchResultReceiver().read(instant, quotient * this.divisor + value);
    }

    @Override
    public final BruneiIdBackRecognizer1 RemoteActionCompatParcelizer() {
        return this.templateParcel;
    }

    @Override
    public final BruneiIdBackRecognizer1 MediaBrowserCompatMediaItem() {
        return this.rangeField;
    }

    @Override
    public final int write() {
        // Largest value IconCompatParcelizer can return when the divisor is positive.
        return this.divisor - 1;
    }

    /**
     * The modulo does not affect the three long-valued methods, which delegate unchanged.
     */
    @Override
    public final long MediaDescriptionCompat(long instant) {
        return MediaBrowserCompatSearchResultReceiver().MediaDescriptionCompat(instant);
    }

    @Override
    public final long MediaBrowserCompatCustomActionResultReceiver(long instant) {
        return MediaBrowserCompatSearchResultReceiver().MediaBrowserCompatCustomActionResultReceiver(instant);
    }

    @Override
    public final long RemoteActionCompatParcelizer(long instant) {
        return MediaBrowserCompatSearchResultReceiver().RemoteActionCompatParcelizer(instant);
    }

    @Override
    public final int MediaBrowserCompatCustomActionResultReceiver() {
        // Smallest value, because results are reduced into 0..divisor-1.
        return 0;
    }
}
