// Stand-in for Joda-Time's duration converter interface as the app carried it; only implemented by the app's converters.
package o;

public interface setExtractDriverRestrictions {
}
