// Stand-in for Okio's ByteString, under the name the app carried it as (o.getPassportNumber). The app's
// buffered-source interface (o.AustriaPassportRecognizerTemplate) names it as a type only; no member is called.
package o;

public final class getPassportNumber {
}
