/*
 * Implements SuffixProvider by concatenating one of three suffixes taken from ParserConfigs onto
 * the given string. Under Java string concatenation, a null input becomes "null" followed by the
 * suffix.
 */
package hr.telleza.android.crypto;

public final class SuffixAppender implements SuffixProvider {
    @Override
    public final String appendThirdSuffix(String str) {
        return str + ParserConfigs.thirdSuffix.toString();
    }

    @Override
    public final String appendSecondSuffix(String str) {
        return str + ParserConfigs.secondSuffix.toString();
    }

    @Override
    public final String appendFirstSuffix(String str) {
        return str + ParserConfigs.firstSuffix.toString();
    }
}
