/*
 * Read-only contract exposing one extractPlaceOfBirthNativeGet and one extractSurnameNativeSet.
 */
package o;

public interface extractIssuingAuthorityNativeGet {
    extractPlaceOfBirthNativeGet getPlace();

    extractSurnameNativeSet getSurname();
}
