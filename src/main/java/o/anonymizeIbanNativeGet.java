/*
 * Combines getValidThru, parameterized by itself, with LegacyBlinkCardEliteRecognizerResult1 over
 * P.
 */
package o;

public interface anonymizeIbanNativeGet<E, P> extends getValidThru<E, anonymizeIbanNativeGet<E, P>>, LegacyBlinkCardEliteRecognizerResult1<P> {
}
