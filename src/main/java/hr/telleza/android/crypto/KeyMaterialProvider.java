/*
 * Overrides the password, salt and IV accessors of AbstractAesCipher, drawing on three static char
 * buffers built once at class load and on the values handed to the constructor. The static block
 * fills seedChars, privateKeyChars and secretKeyChars. The constructor merges passwordChars and
 * then seedChars into writer, stores keyAlgorithm and only then calls initCiphers. getPassword
 * reads writer, getSalt Base64-decodes privateKeyChars and feeds it with keyAlgorithm's chars to
 * deriveKey, and getIv Base64-decodes secretKeyChars. Both decoders pass their temporary char
 * array to IconCompatParcelizer in a finally block, and finalize runs
 * writer.write.RemoteActionCompatParcelizer() once before dropping writer.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResult;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.alwaysReturnPrefixNativeSet;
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
import o.isArabicIndicMode;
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
import o.setTextResource;
import o.setTitleResource;
import o.shouldAllowNegativeAmounts;
import o.shouldAllowSpaceSeparators;

public final class KeyMaterialProvider extends AbstractAesCipher {
    /**
     * Assigned only in the static block below, so all three are set before any constructor can
     * read seedChars; privateKeyChars feeds getSalt and secretKeyChars feeds getIv.
     */
    private static final setDateFormats secretKeyChars, privateKeyChars, seedChars;
    /**
     * Supplies the char array passed as the first argument to deriveKey in getSalt; it is kept as
     * given, with no null check here.
     */
    private setDateFormats keyAlgorithm;
    /**
     * Starts as a fresh setDateFormats and is replaced by each merge in the constructor, so it
     * ends up holding the result of combining with passwordChars and then seedChars; getPassword
     * reads it and finalize clears it.
     */
    private setDateFormats writer = new setDateFormats();

    // Each wrapper chain builds one protected char buffer.
    static {
        // First chain: every constructor takes the object built on the line before, so the
        // sequence of lines fixes the nesting, and the outermost amountNativeGet turns the whole
        // stack into seedChars.
        EmailParser parser = EmailParser.read();
        EmailParserTemplateResult result = new EmailParserTemplateResult(parser);
        allowMissingDecimalsNativeGet get = new allowMissingDecimalsNativeGet(result);
        nativeGetState state = new nativeGetState(get);
        DateParserTemplateResult result1 = new DateParserTemplateResult(state);
        setAllowMissingDecimals decimals = new setAllowMissingDecimals(result1);
        getAmount amount = new getAmount(decimals);
        DateParserTemplateResult result2 = new DateParserTemplateResult(amount);
        getScanRegionRelativeWidth width = new getScanRegionRelativeWidth(result2);
        ParserResult result3 = new ParserResult(width);
        setShownScanRegionRelativeWidth width1 = new setShownScanRegionRelativeWidth(result3);
        AmountParserTemplateResult result4 = new AmountParserTemplateResult(width1);
        DateFormat format = new DateFormat(result4);
        AmountParserResult result5 = new AmountParserResult(format);
        setShownScanRegionRelativeHeight height = new setShownScanRegionRelativeHeight(result5);
        getAmount amount1 = new getAmount(height);
        setParser parser1 = new setParser(amount1);
        ParserResultState state1 = new ParserResultState(parser1);
        setArabicIndicMode mode = new setArabicIndicMode(state1);
        EmailParserTemplate template = new EmailParserTemplate(mode);
        getEmail email = new getEmail(template);
        arabicIndicModeNativeGet get1 = new arabicIndicModeNativeGet(email);
        setAllowMissingDecimals decimals1 = new setAllowMissingDecimals(get1);
        DateParserTemplateResult result6 = new DateParserTemplateResult(decimals1);
        dateSeparatorCharsNativeGet get2 = new dateSeparatorCharsNativeGet(result6);
        isArabicIndicMode mode1 = new isArabicIndicMode(get2);
        dateFormatsNativeSet set = new dateFormatsNativeSet(mode1);
        getAmount amount2 = new getAmount(set);
        setTextResource resource = new setTextResource(amount2);
        getEmail email1 = new getEmail(resource);
        dateFormatsNativeSet set1 = new dateFormatsNativeSet(email1);
        setTitleResource resource1 = new setTitleResource(set1);
        getScanRegionRelativeWidth width2 = new getScanRegionRelativeWidth(resource1);
        AmountParserTemplate template1 = new AmountParserTemplate(width2);
        emailNativeGet get3 = new emailNativeGet(template1);
        allowSpaceSeparatorsNativeSet set2 = new allowSpaceSeparatorsNativeSet(get3);
        IbanParserTemplate template2 = new IbanParserTemplate(set2);
        FieldByFieldElement1 element = new FieldByFieldElement1(template2);
        getScanRegionRelativeWidth width3 = new getScanRegionRelativeWidth(element);
        isArabicIndicMode mode2 = new isArabicIndicMode(width3);
        IbanParserTemplate template3 = new IbanParserTemplate(mode2);
        FieldByFieldElement1 element1 = new FieldByFieldElement1(template3);
        FieldByFieldElement1 element2 = new FieldByFieldElement1(element1);
        allowMissingDecimalsNativeGet get4 = new allowMissingDecimalsNativeGet(element2);
        setAllowNegativeAmounts amounts = new setAllowNegativeAmounts(get4);
        getElements elements = new getElements(amounts);
        FieldByFieldElement element3 = new FieldByFieldElement(elements);
        EmailParserTemplate template4 = new EmailParserTemplate(element3);
        getScanRegionRelativeWidth width4 = new getScanRegionRelativeWidth(template4);
        IbanParser1 parser2 = new IbanParser1(width4);
        allowMissingDecimalsNativeSet set3 = new allowMissingDecimalsNativeSet(parser2);
        setTextResource resource2 = new setTextResource(set3);
        setAlwaysReturnPrefix prefix = new setAlwaysReturnPrefix(resource2);
        setScanRegionRelativeWidth width5 = new setScanRegionRelativeWidth(prefix);
        getShownScanRegionRelativeWidth width6 = new getShownScanRegionRelativeWidth(width5);
        ParserResult result7 = new ParserResult(width6);
        allowNegativeAmountsNativeSet set4 = new allowNegativeAmountsNativeSet(result7);
        allowMissingDecimalsNativeSet set5 = new allowMissingDecimalsNativeSet(set4);
        getTextResource resource3 = new getTextResource(set5);
        setOptional optional = new setOptional(resource3);
        dateFormatsNativeSet set6 = new dateFormatsNativeSet(optional);
        FieldByFieldElement element4 = new FieldByFieldElement(set6);
        DateFormat format1 = new DateFormat(element4);
        getAmount amount3 = new getAmount(format1);
        DateParserTemplate template5 = new DateParserTemplate(amount3);
        setShownScanRegionRelativeHeight height1 = new setShownScanRegionRelativeHeight(template5);
        ParserResult result8 = new ParserResult(height1);
        DateFormat format2 = new DateFormat(result8);
        getShownScanRegionRelativeHeight height2 = new getShownScanRegionRelativeHeight(format2);
        IbanParserTemplate template6 = new IbanParserTemplate(height2);
        setCountryCodeWhitelist whitelist = new setCountryCodeWhitelist(template6);
        FieldByFieldElement element5 = new FieldByFieldElement(whitelist);
        getEmail email2 = new getEmail(element5);
        DateParserTemplateResult result9 = new DateParserTemplateResult(email2);
        countryCodeWhitelistNativeGet get5 = new countryCodeWhitelistNativeGet(result9);
        getScanRegionRelativeWidth width7 = new getScanRegionRelativeWidth(get5);
        arabicIndicModeNativeGet get6 = new arabicIndicModeNativeGet(width7);
        setScanRegionRelativeWidth width8 = new setScanRegionRelativeWidth(get6);
        IbanParser parser3 = new IbanParser(width8);
        FieldByFieldBundle1 bundle = new FieldByFieldBundle1(parser3);
        FieldByFieldElement element6 = new FieldByFieldElement(bundle);
        EmailParserTemplateResult result10 = new EmailParserTemplateResult(element6);
        DateParserTemplate template7 = new DateParserTemplate(result10);
        AmountParserTemplateResult result11 = new AmountParserTemplateResult(template7);
        arabicIndicModeNativeGet get7 = new arabicIndicModeNativeGet(result11);
        nativeGetState state2 = new nativeGetState(get7);
        AmountParserTemplate template8 = new AmountParserTemplate(state2);
        amountNativeGet get8 = new amountNativeGet(template8);
        // Two amountNativeGet layers close this chain, and addOnConfigurationChangedListener on
        // the outer one produces the setDateFormats stored in seedChars.
        seedChars = new amountNativeGet(get8).addOnConfigurationChangedListener();
        // Second chain, built from its own EmailParser.read() result and sharing no objects with
        // the first; it ends in privateKeyChars.
        EmailParser parser4 = EmailParser.read();
        alwaysReturnPrefixNativeSet set7 = new alwaysReturnPrefixNativeSet(parser4);
        FieldByFieldElement element7 = new FieldByFieldElement(set7);
        isArabicIndicMode mode3 = new isArabicIndicMode(element7);
        shouldAllowNegativeAmounts amounts1 = new shouldAllowNegativeAmounts(mode3);
        setOptional optional1 = new setOptional(amounts1);
        FieldByFieldElement1 element8 = new FieldByFieldElement1(optional1);
        countryCodeWhitelistNativeSet set8 = new countryCodeWhitelistNativeSet(element8);
        setScanRegionRelativeWidth width9 = new setScanRegionRelativeWidth(set8);
        countryCodeWhitelistNativeGet get9 = new countryCodeWhitelistNativeGet(width9);
        setScanRegionRelativeHeight height3 = new setScanRegionRelativeHeight(get9);
        allowSpaceSeparatorsNativeSet set9 = new allowSpaceSeparatorsNativeSet(height3);
        alwaysReturnPrefixNativeSet set10 = new alwaysReturnPrefixNativeSet(set9);
        alwaysReturnPrefixNativeSet set11 = new alwaysReturnPrefixNativeSet(set10);
        isArabicIndicMode mode4 = new isArabicIndicMode(set11);
        IbanParser parser5 = new IbanParser(mode4);
        getResultState state3 = new getResultState(parser5);
        FieldByFieldElement1 element9 = new FieldByFieldElement1(state3);
        arabicIndicModeNativeSet set12 = new arabicIndicModeNativeSet(element9);
        setAllowMissingDecimals decimals2 = new setAllowMissingDecimals(set12);
        IbanParser parser6 = new IbanParser(decimals2);
        shouldAllowNegativeAmounts amounts2 = new shouldAllowNegativeAmounts(parser6);
        setParser parser7 = new setParser(amounts2);
        amountNativeGet get10 = new amountNativeGet(parser7);
        // privateKeyChars is read only by getSalt, where its chars must be valid Base64.
        privateKeyChars = new amountNativeGet(get10).addOnConfigurationChangedListener();
        // Third chain, again from a separate EmailParser.read() call; it ends in secretKeyChars,
        // which getIv decodes.
        EmailParser parser8 = EmailParser.read();
        FieldByFieldElement1 element10 = new FieldByFieldElement1(parser8);
        DateParserTemplateResult result12 = new DateParserTemplateResult(element10);
        allowMissingDecimalsNativeGet get11 = new allowMissingDecimalsNativeGet(result12);
        setShownScanRegionRelativeWidth width10 = new setShownScanRegionRelativeWidth(get11);
        DateFormat format3 = new DateFormat(width10);
        IbanParserTemplate template9 = new IbanParserTemplate(format3);
        ParserResultState state4 = new ParserResultState(template9);
        EmailParser1 parser9 = new EmailParser1(state4);
        getCountryCodeWhitelist whitelist1 = new getCountryCodeWhitelist(parser9);
        FieldByFieldBundle1 bundle1 = new FieldByFieldBundle1(whitelist1);
        ParserResultState state5 = new ParserResultState(bundle1);
        allowMissingDecimalsNativeSet set13 = new allowMissingDecimalsNativeSet(state5);
        dateFormatsNativeSet set14 = new dateFormatsNativeSet(set13);
        shouldAllowSpaceSeparators separators = new shouldAllowSpaceSeparators(set14);
        allowNegativeAmountsNativeSet set15 = new allowNegativeAmountsNativeSet(separators);
        AmountParser1 parser10 = new AmountParser1(set15);
        alwaysReturnPrefixNativeGet get12 = new alwaysReturnPrefixNativeGet(parser10);
        AmountParser1 parser11 = new AmountParser1(get12);
        emailNativeGet get13 = new emailNativeGet(parser11);
        arabicIndicModeNativeGet get14 = new arabicIndicModeNativeGet(get13);
        IbanParserResult result13 = new IbanParserResult(get14);
        setShownScanRegionRelativeWidth width11 = new setShownScanRegionRelativeWidth(result13);
        amountNativeGet get15 = new amountNativeGet(width11);
        // secretKeyChars must hold Base64 text, because getIv decodes it with no error handling of
        // its own.
        secretKeyChars = new amountNativeGet(get15).addOnConfigurationChangedListener();
    }

    @Override
    public final char[] getPassword() {
        // Returns the chars of the merged buffer built in the constructor, that is passwordChars
        // combined with seedChars; unlike getSalt and getIv, this method does not pass the array
        // to IconCompatParcelizer.
        return writer.RemoteActionCompatParcelizer();
    }

    /**
     * reserved is accepted but never read in this body.
     */
    public KeyMaterialProvider(setDateFormats keyAlgorithm, setDateFormats passwordChars, boolean reserved) {
        super(false, true);
        // Merge order matters: passwordChars goes in first and seedChars second, and each call's
        // result replaces writer, so the second merge builds on the first.
        this.writer = this.writer.RemoteActionCompatParcelizer(passwordChars, true);
        this.writer = this.writer.RemoteActionCompatParcelizer(seedChars, true);
        // Assigned before initCiphers so getSalt, which reads keyAlgorithm, sees the value if it
        // runs during that call.
        this.keyAlgorithm = keyAlgorithm;
        // Called last, once writer and keyAlgorithm are both set, because getPassword and getSalt
        // read those fields.
        initCiphers();
    }

    @Override
    public final byte[] getSalt() throws getIban {
        // Declared outside the try so the finally block can reach it; it stays null if fetching
        // the chars throws, and null is then what IconCompatParcelizer receives.
        char[] secret_key = null;
        try {
            secret_key = privateKeyChars.RemoteActionCompatParcelizer();
            // Flag 0 is Base64.DEFAULT. For example, the text AAECAw== decodes to the four bytes
            // 0, 1, 2, 3, so deriveKey below would get a length of 4.
            byte[] ivParameterSpec = Base64.decode(new String(secret_key), 0);
            // The decoded bytes are passed both as deriveKey's second argument and, through their
            // length, as its third, so the whole decoded array is used; the method returns the
            // encoded form of the derived key.
            return deriveKey(this.keyAlgorithm.RemoteActionCompatParcelizer(), ivParameterSpec, ivParameterSpec.length).getEncoded();
        } catch (Exception e) {
            // Any failure, whether bad Base64 from IllegalArgumentException or an error in
            // deriveKey, is wrapped in getIban with code -1, so callers see a single exception
            // type.
            throw new getIban(-1, e);
        } finally {
            // Runs on success and on failure alike, so the char array taken from privateKeyChars
            // always reaches IconCompatParcelizer before the method exits.
            setDateFormats.IconCompatParcelizer(secret_key);
        }
    }

    @Override
    public final byte[] getIv() {
        char[] chars = null;
        try {
            // Unlike getSalt there is no catch here, so an IllegalArgumentException from malformed
            // Base64 reaches the caller unwrapped.
            chars = secretKeyChars.RemoteActionCompatParcelizer();
            // Returns the raw decoded bytes with no length check; the IV length is whatever the
            // stored text decodes to, for example 16 bytes from 24 Base64 characters with padding.
            return Base64.decode(new String(chars), 0);
        } finally {
            // Hands the char array to IconCompatParcelizer whether decoding worked or threw; if
            // RemoteActionCompatParcelizer itself threw, chars is still null here.
            setDateFormats.IconCompatParcelizer(chars);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // The superclass finalizer runs first; if it throws, the clearing of writer below is
        // skipped.
        super.finalize();
        // The null check, together with setting writer to null after clearing, means a second pass
        // through this method does nothing.
        if (this.writer != null) {
            // Acts on the write member of the merged buffer, which holds the password material
            // built in the constructor.
            this.writer.write.RemoteActionCompatParcelizer();
            this.writer = null;
        }
    }
}
