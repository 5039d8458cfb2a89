/*
 * Computes a MessageDigest hash of raw bytes. The algorithm name is built once, at class load,
 * from a chain of o-package objects and read through toString().
 */
package hr.telleza.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import o.AmountParserResult;
import o.EmailParser;
import o.IbanParser;
import o.dateFormatsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.setDateFormats;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;

public final class Digests {

    private static final setDateFormats digestAlgorithm = new getAmount(new emailNativeGet(new setShownScanRegionRelativeHeight(new dateFormatsNativeGet(new setShownScanRegionRelativeWidth(new AmountParserResult(new IbanParser(EmailParser.read()))))))).addOnConfigurationChangedListener();

    /**
     * A new MessageDigest is obtained on every call, so concurrent callers share no digest state.
     * A missing provider surfaces as NoSuchAlgorithmException.
     */
    public static byte[] digest2(byte[] bytes) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(digestAlgorithm.toString()).digest(bytes);
    }
}
