// Stand-in for Joda-Time's DateTimeFieldType as the app carried it (the type of a date-time field of the
// app's copy of Joda's Chronology); Joda-Time is served, but the app names this copy.
package o;

public abstract class BelgiumIdFrontRecognizerTemplateResult {
}
