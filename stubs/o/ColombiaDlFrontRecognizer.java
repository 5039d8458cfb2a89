// Stand-in for Joda-Time's period converter interface as the app carried it; only implemented by the app's converters.
package o;

public interface ColombiaDlFrontRecognizer {
}
