// Stand-in for Joda-Time's ReadablePartial as the app carried it (a partial date/time that
// o.BruneiIdBackRecognizer, the app's copy of Joda's Chronology, turns into an instant); Joda-Time is
// served, but the app names this copy.
package o;

public interface BruneiMilitaryIdBackRecognizer {
}
