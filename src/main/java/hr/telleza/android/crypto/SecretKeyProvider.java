/*
 * Supplies the password, salt and IV that the AES cipher base class needs, all assembled from
 * setDateFormats holders rather than stored as plain fields. A static initializer builds three
 * blobs once, when the class loads. The constructor merges the caller's key fragments with the
 * primary blob into keyHolder, keeps the caller's key as keySource, and then calls initCiphers.
 * getPassword returns keyHolder's characters, getIv Base64-decodes the IV blob, and getSalt
 * Base64-decodes the secret blob and runs it through deriveKey together with keySource. Character
 * buffers read from the blobs are passed to setDateFormats.IconCompatParcelizer once each getter
 * is done with them.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParserTemplate;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResult;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeGet;
import o.alwaysReturnPrefixNativeGet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getElements;
import o.getEmail;
import o.getIban;
import o.getResultState;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeHeight;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.nativeGetState;
import o.setAllowNegativeAmounts;
import o.setAlwaysReturnPrefix;
import o.setArabicIndicMode;
import o.setCountryCodeWhitelist;
import o.setDateFormats;
import o.setOptional;
import o.setParser;
import o.setScanRegionRelativeHeight;
import o.setScanRegionRelativeWidth;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;
import o.setTitleResource;
import o.shouldAllowNegativeAmounts;
import o.shouldAllowSpaceSeparators;

/**
 * The class is final and its three-argument constructor is private, so the two-argument
 * constructor is the only public way to create one.
 */
public final class SecretKeyProvider extends AbstractAesCipher {

    /**
     * Base64 text whose decoded bytes go to deriveKey in getSalt, with the decoded length passed
     * alongside.
     */
    private static final setDateFormats secretKeyBlob;
    /**
     * Base64 text that getIv decodes and returns as the IV.
     */
    private static final setDateFormats ivKeyBlob;
    /**
     * Static and final, so one instance is shared by every object; the constructor combines it
     * into each keyHolder after the caller's fragments.
     */
    private static final setDateFormats primaryKeyBlob;

    /**
     * Reads the merged characters from keyHolder on each call. Unlike the other getters, this
     * method does not pass the result to IconCompatParcelizer.
     */
    @Override
    public final char[] getPassword() {
        return keyHolder.RemoteActionCompatParcelizer();
    }

    /**
     * Any failure in reading the blob, Base64 decoding or key derivation is rethrown as getIban
     * with code -1 and the original exception as its cause.
     */
    @Override
    public final byte[] getSalt() throws getIban {
        // Declared outside the try so that the finally block can reach it.
        char[] keyBytes64 = null;
        try {

            keyBytes64 = secretKeyBlob.RemoteActionCompatParcelizer();
            final byte[] keyBytes = Base64.decode(new String(keyBytes64), Base64.DEFAULT);
            // deriveKey gets keySource's characters, the decoded bytes and their length. For
            // example, 24 Base64 characters without padding decode to 18 bytes, because each 4
            // characters give 3 bytes, so 18 is passed. Only the encoded form of the derived key
            // is returned.
            return deriveKey(keySource.RemoteActionCompatParcelizer(), keyBytes, keyBytes.length).getEncoded();

        } catch (Exception ex) {

            throw new getIban(-1, ex);

        } finally {

            // Runs on success and on failure alike. If reading the blob threw, keyBytes64 is still
            // null, and null is what gets passed.
            setDateFormats.IconCompatParcelizer(keyBytes64);
        }
    }

    /**
     * Unlike getSalt, this method has no catch, so an IllegalArgumentException from Base64.decode
     * on malformed text reaches the caller unwrapped.
     */
    @Override
    public final byte[] getIv() {
        char[] buffer64 = null;
        try {
            buffer64 = ivKeyBlob.RemoteActionCompatParcelizer();
            // The decoded bytes are returned as they are, so the IV length is whatever the blob
            // decodes to.
            return Base64.decode(new String(buffer64), Base64.DEFAULT);
        } finally {
            // Handles the character buffer the same way as getSalt, before the decoded bytes reach
            // the caller.
            setDateFormats.IconCompatParcelizer(buffer64);
        }

    }

    /**
     * super.finalize() runs first. Then RemoteActionCompatParcelizer is called on keyHolder's
     * write member and the field is cleared. The null check makes a repeated call do nothing.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();

        if (keyHolder != null) {
            keyHolder.write.RemoteActionCompatParcelizer();
            keyHolder = null;
        }
    }

    /**
     * The caller's key, held by reference and read only in getSalt.
     */
    private setDateFormats keySource;
    /**
     * Built in the constructor from keyFragments plus primaryKeyBlob and read by getPassword. It
     * is null after finalize has run.
     */
    private setDateFormats keyHolder;

    /**
     * super(false, true) always gets these fixed values, whatever arguments are passed.
     */
    private SecretKeyProvider(final setDateFormats key, final setDateFormats keyFragments, final boolean synchronize) {
        super(false, true);

        // Each RemoteActionCompatParcelizer(…, true) call returns the holder that replaces
        // keyHolder. The result of combining with keyFragments is what primaryKeyBlob is combined
        // with next, so swapping the two calls changes the order of combination.
        keyHolder = new setDateFormats();
        keyHolder = keyHolder.RemoteActionCompatParcelizer(keyFragments, true);
        keyHolder = keyHolder.RemoteActionCompatParcelizer(primaryKeyBlob, true);

        keySource = key;

        // Called last, after keyHolder and keySource are assigned, so the overridden getters that
        // read them have values if initCiphers calls them.
        initCiphers();
    }

    /**
     * Public entry point, which always passes true as the third argument.
     */
    public SecretKeyProvider(final setDateFormats key, final setDateFormats keys) {
        this(key, keys, true);
    }

    static {

        // Each blob is assembled at runtime from a chain of wrapping builders.
        primaryKeyBlob = new amountNativeGet(
                new amountNativeGet(
                new DateFormat(
                new ParserResult(
                new IbanParserTemplate(
                new setTitleResource(
                new EmailParserTemplateResult(
                new setScanRegionRelativeWidth(
                new EmailParserResult1(
                new allowMissingDecimalsNativeSet(
                new emailNativeGet(
                new countryCodeWhitelistNativeGet(
                new allowMissingDecimalsNativeGet(
                new setAlwaysReturnPrefix(
                new allowSpaceSeparatorsNativeGet(
                new IbanParserResult(
                new setShownScanRegionRelativeHeight(
                new DateFormat(
                new setAlwaysReturnPrefix(
                new shouldAllowNegativeAmounts(
                new alwaysReturnPrefixNativeGet(
                new allowMissingDecimalsNativeSet(
                new getAmount(
                new EmailParserResult1(
                new setOptional(
                new setParser(
                new allowNegativeAmountsNativeSet(
                new setParser(
                new arabicIndicModeNativeSet(
                new setShownScanRegionRelativeWidth(
                new countryCodeWhitelistNativeGet(
                new getEmail(
                new ParserResultState(
                new dateFormatsNativeSet(
                new setShownScanRegionRelativeWidth(
                new allowMissingDecimalsNativeSet(
                new EmailParserTemplate(
                new IbanParser(
                new arabicIndicModeNativeSet(
                new ParserResultState(
                new nativeGetState(
                new IbanParser1(
                new AmountParserTemplate(
                new DateFormat(
                new setArabicIndicMode(
                new AmountParserTemplate(
                new allowMissingDecimalsNativeSet(
                new arabicIndicModeNativeGet(
                new FieldByFieldElement1(
                new getEmail(
                new ParserResult(
                new shouldAllowSpaceSeparators(
                new dateSeparatorCharsNativeGet(
                new ParserResultState(
                new allowSpaceSeparatorsNativeGet(
                new getScanRegionRelativeWidth(
                new AmountParserTemplateResult(
                new setTitleResource(
                new allowNegativeAmountsNativeSet(
                new getAmount(
                new getEmail(
                new FieldByFieldElement1(
                new setScanRegionRelativeWidth(
                new setParser(
                new allowMissingDecimalsNativeGet(
                new setAlwaysReturnPrefix(
                new getAmount(
                new DateParserTemplate(
                new allowNegativeAmountsNativeGet(
                new IbanParser1(
                new DateParserTemplate(
                new getScanRegionRelativeWidth(
                new AmountParserTemplateResult(
                new allowMissingDecimalsNativeSet(
                new emailNativeGet(
                new AmountParserTemplateResult(
                new setScanRegionRelativeHeight(
                new getTextResource(
                new getTextResource(
                new arabicIndicModeNativeGet(
                new allowMissingDecimalsNativeSet(
                new IbanParserResult(
                new setAllowNegativeAmounts(
                new getResultState(
                new getResultState(
                new getElements(
                new allowMissingDecimalsNativeGet(
                new setShownScanRegionRelativeHeight(
                EmailParser.read()))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))
                .addOnConfigurationChangedListener();

        // Built like the primary blob: a chain of nested builders around EmailParser.read(),
        // wrapped twice in amountNativeGet and finished with addOnConfigurationChangedListener().
        // Its text must be valid Base64 for getSalt to succeed.
        secretKeyBlob = new amountNativeGet(
                new amountNativeGet(
                new allowNegativeAmountsNativeGet(
                new ParserResultState(
                new setCountryCodeWhitelist(
                new allowNegativeAmountsNativeGet(
                new getCountryCodeWhitelist(
                new getEmail(
                new getCountryCodeWhitelist(
                new setShownScanRegionRelativeHeight(
                new setAllowNegativeAmounts(
                new getShownScanRegionRelativeWidth(
                new FieldByFieldElement1(
                new allowMissingDecimalsNativeSet(
                new EmailParser1(
                new alwaysReturnPrefixNativeGet(
                new getCountryCodeWhitelist(
                new getAmount(
                new IbanParser1(
                new allowMissingDecimalsNativeSet(
                new FieldByFieldElement1(
                new getElements(
                new shouldAllowNegativeAmounts(
                new EmailParserResult1(
                EmailParser.read()))))))))))))))))))))))))
                .addOnConfigurationChangedListener();

        // Built the same way. Its text must also be valid Base64, because getIv decodes it without
        // catching errors.
        ivKeyBlob = new amountNativeGet(
                new amountNativeGet(
                new IbanParser(
                new getResultState(
                new dateFormatsNativeSet(
                new EmailParserTemplate(
                new allowNegativeAmountsNativeGet(
                new AmountParserTemplateResult(
                new allowNegativeAmountsNativeGet(
                new setScanRegionRelativeWidth(
                new setTitleResource(
                new AmountParserTemplateResult(
                new AmountParser1(
                new allowMissingDecimalsNativeSet(
                new setParser(
                new countryCodeWhitelistNativeSet(
                new getResultState(
                new setShownScanRegionRelativeHeight(
                new ParserResult(
                new EmailParser1(
                new setAlwaysReturnPrefix(
                new allowMissingDecimalsNativeSet(
                new shouldAllowNegativeAmounts(
                new getShownScanRegionRelativeHeight(
                EmailParser.read()))))))))))))))))))))))))
                .addOnConfigurationChangedListener();
    }
}
