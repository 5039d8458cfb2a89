/*
 * Three ways to extend a string, one for each configured suffix slot.
 */
package hr.telleza.android.crypto;

public interface SuffixProvider {
    String appendFirstSuffix(String str);

    String appendSecondSuffix(String str);

    String appendThirdSuffix(String str);
}
