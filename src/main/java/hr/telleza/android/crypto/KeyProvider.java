/*
 * Supplies a password, a derived byte array and an IV to AbstractAesCipher by overriding its three
 * getters. Three static setDateFormats holders are built once at class load, each by passing
 * EmailParser.read() through its own chain of nested wrappers and calling
 * addOnConfigurationChangedListener on the result; a fourth holder, keyMaterial, comes from the
 * constructor. getSalt and getIv decode Base64 text read from a holder and then hand that char
 * array to setDateFormats.IconCompatParcelizer, and getSalt also feeds the decoded bytes and
 * keyMaterial into deriveKey. The constructor stores keyMaterial before calling initCiphers.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeGet;
import o.allowSpaceSeparatorsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.alwaysReturnPrefixNativeSet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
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
import o.isOptional;
import o.nativeGetState;
import o.setAllowMissingDecimals;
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
import o.shouldAllowSpaceSeparators;
import o.shouldAlwaysReturnPrefix;

public final class KeyProvider extends AbstractAesCipher {

    /**
     * Holders for the IV, salt and password text; being static final and assigned in the static
     * initializer, they are shared by all instances and exist before any constructor runs.
     */
    private static final setDateFormats ivSource;
    private static final setDateFormats saltSource;
    private static final setDateFormats passwordSource;

    /**
     * Per-instance holder from the caller; it is read only inside getSalt, where its chars become
     * the first argument to deriveKey.
     */
    private setDateFormats keyMaterial;

    /**
     * Returns the chars from passwordSource directly; unlike the other two getters, this method
     * does not pass them to IconCompatParcelizer, so the caller receives the array without that
     * step.
     */
    @Override
    public final char[] getPassword() {
        return passwordSource.RemoteActionCompatParcelizer();
    }

    /**
     * Returns not the decoded salt itself but the getEncoded() bytes of what deriveKey builds from
     * keyMaterial's chars and that decoded salt.
     */
    @Override
    public final byte[] getSalt() throws getIban {
        // Starts as null so the finally block can still run when reading saltSource throws before
        // assignment.
        char[] salt = null;
        try {
            salt = saltSource.RemoteActionCompatParcelizer();
            // Uses Base64.DEFAULT decoding; for example, the four chars AAEC would decode to the
            // three bytes 0x00 0x01 0x02.
            final byte[] saltBytes = Base64.decode(new String(salt), Base64.DEFAULT);
            // The decoded length is the third argument to deriveKey, so in the example above a
            // three-byte salt passes 3.
            return deriveKey(keyMaterial.RemoteActionCompatParcelizer(), saltBytes, saltBytes.length).getEncoded();
        } catch (final Exception e) {
            // Any failure here, including an IllegalArgumentException from malformed Base64 or an
            // error inside deriveKey, is rethrown as getIban with code -1 and the caught exception
            // as its second argument.
            throw new getIban(-1, e);
        } finally {
            // Runs on both success and failure; salt may still be null at this point if the first
            // read threw.
            setDateFormats.IconCompatParcelizer(salt);
        }
    }

    @Override
    public final byte[] getIv() {
        // Null until the read succeeds, for the same reason as in getSalt.
        char[] iv = null;
        try {
            iv = ivSource.RemoteActionCompatParcelizer();
            // There is no catch here, so an IllegalArgumentException from malformed IV text leaves
            // the method as is, not wrapped in getIban as getSalt would do.
            return Base64.decode(new String(iv), Base64.DEFAULT);
        } finally {
            // The IV chars go to IconCompatParcelizer after decoding; the byte array already
            // returned by Base64.decode is a separate object.
            setDateFormats.IconCompatParcelizer(iv);
        }
    }

    public KeyProvider(setDateFormats keyMaterial) {
        super(false);
        this.keyMaterial = keyMaterial;
        // Called only after keyMaterial is assigned, so if cipher setup invokes getSalt it finds a
        // non-null field.
        initCiphers();
    }

    /**
     * Only delegates to the superclass and adds no cleanup of its own.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    // Each secret source is built by wrapping a freshly read source in a fixed chain of decoding layers.
    static {
        // Password holder: EmailParser.read() is the innermost argument, each enclosing
        // constructor wraps the one inside it, and calling addOnConfigurationChangedListener on
        // the outermost amountNativeGet yields the setDateFormats stored here. This chain is the
        // longest of the three.
        passwordSource = new amountNativeGet(
                new amountNativeGet(
                new alwaysReturnPrefixNativeGet(
                new EmailParserTemplateResult(
                new EmailParserResult1(
                new IbanParser(
                new setAllowNegativeAmounts(
                new getShownScanRegionRelativeHeight(
                new setScanRegionRelativeHeight(
                new countryCodeWhitelistNativeGet(
                new DateParserTemplateResult(
                new setAllowMissingDecimals(
                new alwaysReturnPrefixNativeSet(
                new alwaysReturnPrefixNativeGet(
                new allowNegativeAmountsNativeSet(
                new nativeGetState(
                new allowMissingDecimalsNativeSet(
                new EmailParserTemplate(
                new FieldByFieldElement(
                new allowSpaceSeparatorsNativeGet(
                new setOptional(
                new getTextResource(
                new getTextResource(
                new setParser(
                new shouldAlwaysReturnPrefix(
                new IbanParser(
                new countryCodeWhitelistNativeGet(
                new EmailParserTemplateResult(
                new DateFormat(
                new allowNegativeAmountsNativeGet(
                new IbanParserResult(
                new setParser(
                new AmountParserTemplateResult(
                new AmountParserTemplateResult(
                new IbanParserTemplate(
                new setCountryCodeWhitelist(
                new allowSpaceSeparatorsNativeSet(
                new getResultState(
                new IbanParser1(
                new FieldByFieldBundle1(
                new IbanParser(
                new EmailParserTemplateResult(
                new allowNegativeAmountsNativeGet(
                new nativeGetState(
                new setArabicIndicMode(
                new DateParserTemplate(
                new setOptional(
                new EmailParserResult(
                new dateFormatsNativeSet(
                new allowNegativeAmountsNativeSet(
                new arabicIndicModeNativeGet(
                new arabicIndicModeNativeGet(
                new allowMissingDecimalsNativeGet(
                new setCountryCodeWhitelist(
                new getScanRegionRelativeWidth(
                new setTitleResource(
                new getElements(
                new setShownScanRegionRelativeHeight(
                new setShownScanRegionRelativeWidth(
                new setScanRegionRelativeWidth(
                new getAmount(
                new AmountParser1(
                new getCountryCodeWhitelist(
                new setScanRegionRelativeWidth(
                new DateParserTemplateResult(
                new setShownScanRegionRelativeHeight(
                new getCountryCodeWhitelist(
                new setOptional(
                new getAmount(
                new allowNegativeAmountsNativeSet(
                new getElements(
                new IbanParserResult(
                new allowSpaceSeparatorsNativeSet(
                new EmailParser1(
                new getShownScanRegionRelativeWidth(
                new getAmount(
                new shouldAlwaysReturnPrefix(
                new EmailParserResult(
                new AmountParser1(
                new setAlwaysReturnPrefix(
                new setScanRegionRelativeHeight(
                new ParserResultState(
                new getResultState(
                new arabicIndicModeNativeSet(
                new shouldAllowSpaceSeparators(
                new setArabicIndicMode(
                new getScanRegionRelativeWidth(
                new DateFormat(
                EmailParser.read()
                ))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))
                .addOnConfigurationChangedListener();
        // Salt holder, built the same way from its own EmailParser.read() call but with a shorter
        // and different layer order; the text it yields must be valid Base64 for getSalt to
        // succeed.
        saltSource = new amountNativeGet(
                new amountNativeGet(
                new alwaysReturnPrefixNativeGet(
                new getAmount(
                new dateSeparatorCharsNativeGet(
                new AmountParser1(
                new getEmail(
                new setCountryCodeWhitelist(
                new setAllowMissingDecimals(
                new setScanRegionRelativeWidth(
                new DateParserTemplateResult(
                new setTitleResource(
                new IbanParser(
                new EmailParserResult1(
                new IbanParserTemplate(
                new setScanRegionRelativeHeight(
                new getTextResource(
                new emailNativeGet(
                new IbanParserTemplate(
                new alwaysReturnPrefixNativeSet(
                new DateParserTemplate(
                new getElements(
                new allowSpaceSeparatorsNativeGet(
                new getEmail(
                EmailParser.read()
                ))))))))))))))))))))))))
                .addOnConfigurationChangedListener();
        // IV holder, likewise built from a separate read; getIv decodes its output on every call,
        // so each call returns a new byte array.
        ivSource = new amountNativeGet(
                new amountNativeGet(
                new setShownScanRegionRelativeWidth(
                new setCountryCodeWhitelist(
                new arabicIndicModeNativeSet(
                new FieldByFieldElement(
                new arabicIndicModeNativeSet(
                new nativeGetState(
                new isOptional(
                new shouldAllowSpaceSeparators(
                new setOptional(
                new IbanParser1(
                new dateFormatsNativeSet(
                new setParser(
                new EmailParserTemplateResult(
                new getEmail(
                new EmailParser1(
                new alwaysReturnPrefixNativeSet(
                new setTitleResource(
                new setCountryCodeWhitelist(
                new emailNativeGet(
                new allowNegativeAmountsNativeSet(
                new setScanRegionRelativeHeight(
                new AmountParserTemplateResult(
                EmailParser.read()
                ))))))))))))))))))))))))
                .addOnConfigurationChangedListener();
    }
}
