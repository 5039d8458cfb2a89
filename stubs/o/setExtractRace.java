// Stand-in for Joda-Time's DurationFieldType as the app carried it (o.setExtractRace, the type that
// o.BruneiIdBackRecognizer1, the app's copy of Joda's DurationField, answers); the app calls none of its members.
package o;

public final class setExtractRace {
}
