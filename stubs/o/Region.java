// Stand-in for Joda-Time's DurationField as the scanner's date-time copy carried it (the duration and
// range fields of a date-time field); Joda-Time is served, but the app names this copy.
package o;

public abstract class Region {
}
