// Stand-in for Joda-Time's DateTimeField as the app carried it (the fields that o.BruneiIdBackRecognizer,
// the app's copy of Joda's Chronology, hands out); Joda-Time is served, but the app names this copy.
package o;

public abstract class BelgiumIdFrontRecognizerTemplate {
    /** The field's value at the instant (Joda's get). */
    public abstract int IconCompatParcelizer(long instant);

    /** The instant with the field set to the value (Joda's set). */
    public abstract long read(long instant, int value);

    /** The field's duration field. */
    public abstract BruneiIdBackRecognizer1 RemoteActionCompatParcelizer();

    /** The field's range duration field. */
    public abstract BruneiIdBackRecognizer1 MediaBrowserCompatMediaItem();

    /** The field's maximum value. */
    public abstract int write();

    /** The field's minimum value. */
    public abstract int MediaBrowserCompatCustomActionResultReceiver();

    /** The instant rounded down to the field's unit (Joda's roundFloor). */
    public abstract long MediaDescriptionCompat(long instant);

    /** The instant rounded up to the field's unit (Joda's roundCeiling). */
    public abstract long MediaBrowserCompatCustomActionResultReceiver(long instant);

    /** What is left of the instant past the field's unit (Joda's remainder). */
    public abstract long RemoteActionCompatParcelizer(long instant);
}
