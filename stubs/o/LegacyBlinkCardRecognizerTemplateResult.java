// Stand-in for a JWT library's AEAD encryption algorithm (jjwt's AeadAlgorithm), under the name the app
// carried it as; not served. The key request only carries it.
package o;

public interface LegacyBlinkCardRecognizerTemplateResult {
}
