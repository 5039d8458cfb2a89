// Stand-in for Joda-Time's DecoratedDateTimeField as the app carried it: a field of one type that hands
// every call on to the field it wraps (o.BelgiumIdFrontRecognizerTemplate, the app's copy of Joda's
// DateTimeField); Joda-Time is served, but the app names this copy.
package o;

public abstract class scanUncertainNativeGet extends BelgiumIdFrontRecognizerTemplate {
    private final BelgiumIdFrontRecognizerTemplate field;
    private final BelgiumIdFrontRecognizerTemplateResult type;

    protected scanUncertainNativeGet(BelgiumIdFrontRecognizerTemplate field, BelgiumIdFrontRecognizerTemplateResult type) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.field = field;
        this.type = type;
    }

    /** The wrapped field. */
    public final BelgiumIdFrontRecognizerTemplate MediaBrowserCompatSearchResultReceiver() {
        return field;
    }

    /** The field's type. */
    public BelgiumIdFrontRecognizerTemplateResult MediaMetadataCompat() {
        return type;
    }

    @Override
    public int IconCompatParcelizer(long instant) {
        return field.IconCompatParcelizer(instant);
    }

    @Override
    public long read(long instant, int value) {
        return field.read(instant, value);
    }

    @Override
    public BruneiIdBackRecognizer1 RemoteActionCompatParcelizer() {
        return field.RemoteActionCompatParcelizer();
    }

    @Override
    public BruneiIdBackRecognizer1 MediaBrowserCompatMediaItem() {
        return field.MediaBrowserCompatMediaItem();
    }

    @Override
    public int write() {
        return field.write();
    }

    @Override
    public int MediaBrowserCompatCustomActionResultReceiver() {
        return field.MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public long MediaDescriptionCompat(long instant) {
        return field.MediaDescriptionCompat(instant);
    }

    @Override
    public long MediaBrowserCompatCustomActionResultReceiver(long instant) {
        return field.MediaBrowserCompatCustomActionResultReceiver(instant);
    }

    @Override
    public long RemoteActionCompatParcelizer(long instant) {
        return field.RemoteActionCompatParcelizer(instant);
    }
}
