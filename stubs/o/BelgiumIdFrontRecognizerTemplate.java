// Stand-in for Joda-Time's DateTimeField as the app carried it (the fields that o.BruneiIdBackRecognizer,
// the app's copy of Joda's Chronology, hands out); Joda-Time is served, but the app names this copy.
package o;

public abstract class BelgiumIdFrontRecognizerTemplate {
}
