// Stand-in for Joda-Time's DateTimeZone as the app carried it (the zone that o.BruneiIdBackRecognizer,
// the app's copy of Joda's Chronology, is asked for or built with); Joda-Time is served, but the app
// names this copy.
package o;

public abstract class BruneiIdBackRecognizerResult {
}
