/*
 * Marker interface joining LegacyBlinkCardEliteRecognizerTemplateResult and
 * encodeFaceImageNativeSet, with no members.
 */
package o;

public interface extractLicenseExpiryNativeSet extends LegacyBlinkCardEliteRecognizerTemplateResult, encodeFaceImageNativeSet {
}
