package o;

/**
 * Subclass of shouldScanUpca that adds a public MaterialCalendar2 field.
 */
public final class onScanningDone extends shouldScanUpca {
    public MaterialCalendar2 materialCalendar;
}
