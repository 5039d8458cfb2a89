/*
 * Supplies a password, a salt and an IV to its superclass through three overridden getters, all
 * backed by static setDateFormats values that are built once in the class's static initializer.
 * Each value comes from its own chain of wrapper objects, which starts at EmailParser.read() and
 * ends with addOnConfigurationChangedListener(). getPassword hands out its characters as they
 * come. getSalt and getIv instead treat their characters as Base64 text, decode it to bytes, and
 * pass the char array to a cleanup call in a finally block. The constructor calls initCiphers only
 * after the superclass constructor has run, and by then static initialization has already set all
 * three fields.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParserResult;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.EmailParser;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.ParserResult;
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
import o.countryCodeWhitelistNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getCountryCodeWhitelist;
import o.getElements;
import o.getEmail;
import o.getResultState;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeHeight;
import o.getTextResource;
import o.isArabicIndicMode;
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
import o.setTextResource;
import o.setTitleResource;
import o.shouldAllowNegativeAmounts;
import o.shouldAllowSpaceSeparators;
import o.shouldAlwaysReturnPrefix;

/**
 * Being final, the class cannot be subclassed, so the overridden getters and the static values
 * below cannot be replaced. Instances differ only in what the superclass keeps; the key material
 * lives in static fields shared by every instance.
 */
public final class DataProvider extends AbstractAesCipher {

    /**
     * Built by the first chain in the static block; its characters are returned by getPassword
     * without any decoding.
     */
    private static final setDateFormats rawChars;
    /**
     * Built by the second chain; getSalt reads its characters as Base64 text, so they must form
     * valid Base64 or decoding fails.
     */
    private static final setDateFormats encodedFirst;
    /**
     * Built by the third chain; getIv decodes its characters as Base64 in the same way getSalt
     * does for encodedFirst.
     */
    private static final setDateFormats encodedSecond;

    @Override
    public final char[] getPassword() {
        // The result of RemoteActionCompatParcelizer goes straight to the caller, with no Base64
        // step and no cleanup here, unlike getSalt and getIv.
        return rawChars.RemoteActionCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // Starts as null so the finally block can reference it even when the read on the next
        // lines throws before assignment; in that case the cleanup call receives null.
        char[] readEncSalt = null;

        try {
            readEncSalt = encodedFirst.RemoteActionCompatParcelizer();
            // Base64.DEFAULT tolerates line breaks in the text. Malformed input makes
            // Base64.decode throw IllegalArgumentException, which propagates to the caller after
            // the finally block has still run.
            return Base64.decode(new String(readEncSalt), Base64.DEFAULT);
        } finally {
            // wipe the encoded chars once decoded
            setDateFormats.IconCompatParcelizer(readEncSalt);
        }
    }

    @Override
    public final byte[] getIv() {
        // Declared null before the try for the same reason as in getSalt: the finally block must
        // compile and run even if the read fails.
        char[] readEncIv = null;

        try {
            readEncIv = encodedSecond.RemoteActionCompatParcelizer();
            // Decoded with the same flags as the salt. Changing the flag here without changing the
            // text encoded in encodedSecond would make decoding throw or produce different bytes.
            return Base64.decode(new String(readEncIv), Base64.DEFAULT);
        } finally {
            // wipe the encoded chars once decoded
            setDateFormats.IconCompatParcelizer(readEncIv);
        }
    }

    static {
        // each value is rebuilt from a fresh source through a fixed chain of wrapping stages
        EmailParser parser = EmailParser.read();
        // Each constructor in this chain receives the previous stage as its only argument, so the
        // stages nest in exactly this order. Inserting, removing or reordering a line changes what
        // the final object is built from, even where a class name repeats further down; every
        // repetition is a separate new instance.
        EmailParserTemplateResult result = new EmailParserTemplateResult(parser);
        setArabicIndicMode mode = new setArabicIndicMode(result);
        IbanParser parser1 = new IbanParser(mode);
        EmailParserResult1 result1 = new EmailParserResult1(parser1);
        getTextResource resource = new getTextResource(result1);
        setOptional optional = new setOptional(resource);
        AmountParserTemplate template = new AmountParserTemplate(optional);
        setCountryCodeWhitelist whitelist = new setCountryCodeWhitelist(template);
        EmailParserTemplate template1 = new EmailParserTemplate(whitelist);
        getEmail email = new getEmail(template1);
        setShownScanRegionRelativeHeight height = new setShownScanRegionRelativeHeight(email);
        getShownScanRegionRelativeHeight height1 = new getShownScanRegionRelativeHeight(height);
        AmountParserTemplateResult result2 = new AmountParserTemplateResult(height1);
        EmailParserTemplate template2 = new EmailParserTemplate(result2);
        // Classes such as EmailParserTemplate, ParserResultState and countryCodeWhitelistNativeGet
        // show up more than once in this chain, each time around a different inner stage, so a
        // single occurrence cannot be dropped as a duplicate.
        dateSeparatorCharsNativeGet get = new dateSeparatorCharsNativeGet(template2);
        getCountryCodeWhitelist whitelist1 = new getCountryCodeWhitelist(get);
        getResultState state = new getResultState(whitelist1);
        FieldByFieldBundle1 bundle = new FieldByFieldBundle1(state);
        shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(bundle);
        shouldAllowNegativeAmounts amounts = new shouldAllowNegativeAmounts(prefix);
        allowMissingDecimalsNativeGet get1 = new allowMissingDecimalsNativeGet(amounts);
        setCountryCodeWhitelist whitelist2 = new setCountryCodeWhitelist(get1);
        isArabicIndicMode mode1 = new isArabicIndicMode(whitelist2);
        countryCodeWhitelistNativeGet get2 = new countryCodeWhitelistNativeGet(mode1);
        setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(get2);
        setScanRegionRelativeWidth width = new setScanRegionRelativeWidth(height2);
        ParserResultState state1 = new ParserResultState(width);
        IbanParser1 parser2 = new IbanParser1(state1);
        allowNegativeAmountsNativeGet get3 = new allowNegativeAmountsNativeGet(parser2);
        getScanRegionRelativeWidth width1 = new getScanRegionRelativeWidth(get3);
        DateFormat format = new DateFormat(width1);
        setParser parser3 = new setParser(format);
        setShownScanRegionRelativeHeight height3 = new setShownScanRegionRelativeHeight(parser3);
        getTextResource resource1 = new getTextResource(height3);
        arabicIndicModeNativeGet get4 = new arabicIndicModeNativeGet(resource1);
        FieldByFieldElement1 element = new FieldByFieldElement1(get4);
        DateParserTemplateResult result3 = new DateParserTemplateResult(element);
        EmailParserResult result4 = new EmailParserResult(result3);
        IbanParser parser4 = new IbanParser(result4);
        countryCodeWhitelistNativeSet set = new countryCodeWhitelistNativeSet(parser4);
        setShownScanRegionRelativeWidth width2 = new setShownScanRegionRelativeWidth(set);
        ParserResultState state2 = new ParserResultState(width2);
        EmailParserTemplate template3 = new EmailParserTemplate(state2);
        nativeGetState state3 = new nativeGetState(template3);
        getScanRegionRelativeWidth width3 = new getScanRegionRelativeWidth(state3);
        getElements elements = new getElements(width3);
        countryCodeWhitelistNativeGet get5 = new countryCodeWhitelistNativeGet(elements);
        setTextResource resource2 = new setTextResource(get5);
        AmountParserTemplateResult result5 = new AmountParserTemplateResult(resource2);
        allowMissingDecimalsNativeSet set1 = new allowMissingDecimalsNativeSet(result5);
        allowMissingDecimalsNativeGet get6 = new allowMissingDecimalsNativeGet(set1);
        getCountryCodeWhitelist whitelist3 = new getCountryCodeWhitelist(get6);
        DateFormat format1 = new DateFormat(whitelist3);
        allowSpaceSeparatorsNativeSet set2 = new allowSpaceSeparatorsNativeSet(format1);
        countryCodeWhitelistNativeGet get7 = new countryCodeWhitelistNativeGet(set2);
        allowSpaceSeparatorsNativeGet get8 = new allowSpaceSeparatorsNativeGet(get7);
        alwaysReturnPrefixNativeGet get9 = new alwaysReturnPrefixNativeGet(get8);
        ParserResultState state4 = new ParserResultState(get9);
        shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(state4);
        allowSpaceSeparatorsNativeSet set3 = new allowSpaceSeparatorsNativeSet(prefix1);
        allowSpaceSeparatorsNativeSet set4 = new allowSpaceSeparatorsNativeSet(set3);
        EmailParserTemplateResult result6 = new EmailParserTemplateResult(set4);
        setShownScanRegionRelativeWidth width4 = new setShownScanRegionRelativeWidth(result6);
        allowMissingDecimalsNativeGet get10 = new allowMissingDecimalsNativeGet(width4);
        setAlwaysReturnPrefix prefix2 = new setAlwaysReturnPrefix(get10);
        AmountParserTemplateResult result7 = new AmountParserTemplateResult(prefix2);
        getResultState state5 = new getResultState(result7);
        alwaysReturnPrefixNativeGet get11 = new alwaysReturnPrefixNativeGet(state5);
        arabicIndicModeNativeSet set5 = new arabicIndicModeNativeSet(get11);
        setTextResource resource3 = new setTextResource(set5);
        getScanRegionRelativeWidth width5 = new getScanRegionRelativeWidth(resource3);
        IbanParser parser5 = new IbanParser(width5);
        FieldByFieldBundle1 bundle1 = new FieldByFieldBundle1(parser5);
        IbanParser parser6 = new IbanParser(bundle1);
        EmailParserTemplateResult result8 = new EmailParserTemplateResult(parser6);
        countryCodeWhitelistNativeGet get12 = new countryCodeWhitelistNativeGet(result8);
        shouldAlwaysReturnPrefix prefix3 = new shouldAlwaysReturnPrefix(get12);
        ParserResultState state6 = new ParserResultState(prefix3);
        nativeGetState state7 = new nativeGetState(state6);
        setAllowNegativeAmounts amounts1 = new setAllowNegativeAmounts(state7);
        AmountParserResult result9 = new AmountParserResult(amounts1);
        countryCodeWhitelistNativeGet get13 = new countryCodeWhitelistNativeGet(result9);
        setScanRegionRelativeHeight height4 = new setScanRegionRelativeHeight(get13);
        getCountryCodeWhitelist whitelist4 = new getCountryCodeWhitelist(height4);
        arabicIndicModeNativeGet get14 = new arabicIndicModeNativeGet(whitelist4);
        AmountParserTemplate template4 = new AmountParserTemplate(get14);
        amountNativeGet get15 = new amountNativeGet(template4);
        // Every chain here finishes with two amountNativeGet wrappers in a row followed by
        // addOnConfigurationChangedListener(), which yields the setDateFormats value. If any stage
        // throws during class initialization, the class fails to load with
        // ExceptionInInitializerError, and every later use of DataProvider fails too.
        rawChars = new amountNativeGet(get15).addOnConfigurationChangedListener();

        // The second chain begins from its own EmailParser.read() result rather than reusing
        // parser, so it shares no stage objects with the first chain.
        EmailParser parser7 = EmailParser.read();
        allowMissingDecimalsNativeSet set6 = new allowMissingDecimalsNativeSet(parser7);
        setAllowMissingDecimals decimals = new setAllowMissingDecimals(set6);
        AmountParserResult result10 = new AmountParserResult(decimals);
        arabicIndicModeNativeGet get16 = new arabicIndicModeNativeGet(result10);
        setAllowNegativeAmounts amounts2 = new setAllowNegativeAmounts(get16);
        setCountryCodeWhitelist whitelist5 = new setCountryCodeWhitelist(amounts2);
        EmailParserResult1 result11 = new EmailParserResult1(whitelist5);
        IbanParserResult result12 = new IbanParserResult(result11);
        setTextResource resource4 = new setTextResource(result12);
        IbanParser parser8 = new IbanParser(resource4);
        shouldAlwaysReturnPrefix prefix4 = new shouldAlwaysReturnPrefix(parser8);
        countryCodeWhitelistNativeSet set7 = new countryCodeWhitelistNativeSet(prefix4);
        shouldAllowSpaceSeparators separators = new shouldAllowSpaceSeparators(set7);
        alwaysReturnPrefixNativeSet set8 = new alwaysReturnPrefixNativeSet(separators);
        isOptional optional1 = new isOptional(set8);
        AmountParserResult result13 = new AmountParserResult(optional1);
        setTitleResource resource5 = new setTitleResource(result13);
        isArabicIndicMode mode2 = new isArabicIndicMode(resource5);
        setAlwaysReturnPrefix prefix5 = new setAlwaysReturnPrefix(mode2);
        FieldByFieldElement1 element1 = new FieldByFieldElement1(prefix5);
        dateSeparatorCharsNativeGet get17 = new dateSeparatorCharsNativeGet(element1);
        setParser parser9 = new setParser(get17);
        amountNativeGet get18 = new amountNativeGet(parser9);
        // The value produced here must decode as Base64 in getSalt; its final three steps match
        // the end of the other chains.
        encodedFirst = new amountNativeGet(get18).addOnConfigurationChangedListener();

        // The third chain also starts from a separate EmailParser.read() call and is the last of
        // the three static assignments, so all three fields are set once this block completes.
        EmailParser parser10 = EmailParser.read();
        setAllowNegativeAmounts amounts3 = new setAllowNegativeAmounts(parser10);
        AmountParserResult result14 = new AmountParserResult(amounts3);
        countryCodeWhitelistNativeGet get19 = new countryCodeWhitelistNativeGet(result14);
        IbanParser parser11 = new IbanParser(get19);
        alwaysReturnPrefixNativeGet get20 = new alwaysReturnPrefixNativeGet(parser11);
        DateParserTemplate template5 = new DateParserTemplate(get20);
        emailNativeGet get21 = new emailNativeGet(template5);
        DateFormat format2 = new DateFormat(get21);
        countryCodeWhitelistNativeGet get22 = new countryCodeWhitelistNativeGet(format2);
        shouldAllowSpaceSeparators separators1 = new shouldAllowSpaceSeparators(get22);
        allowNegativeAmountsNativeSet set9 = new allowNegativeAmountsNativeSet(separators1);
        setShownScanRegionRelativeHeight height5 = new setShownScanRegionRelativeHeight(set9);
        FieldByFieldElement element2 = new FieldByFieldElement(height5);
        isOptional optional2 = new isOptional(element2);
        getShownScanRegionRelativeHeight height6 = new getShownScanRegionRelativeHeight(optional2);
        setArabicIndicMode mode3 = new setArabicIndicMode(height6);
        setScanRegionRelativeWidth width6 = new setScanRegionRelativeWidth(mode3);
        countryCodeWhitelistNativeGet get23 = new countryCodeWhitelistNativeGet(width6);
        ParserResult result15 = new ParserResult(get23);
        shouldAlwaysReturnPrefix prefix6 = new shouldAlwaysReturnPrefix(result15);
        setTitleResource resource6 = new setTitleResource(prefix6);
        setParser parser12 = new setParser(resource6);
        amountNativeGet get24 = new amountNativeGet(parser12);
        // After this assignment, static initialization is done, and only then can the constructor
        // and the getters run on any thread.
        encodedSecond = new amountNativeGet(get24).addOnConfigurationChangedListener();
    }

    /**
     * Instances can only be made after the static block has finished, so initCiphers never runs
     * before the three fields are set.
     */
    public DataProvider() {
        // The two boolean flags are passed to the superclass unchanged; this class does not use
        // them anywhere else.
        super(false, true);
        // Runs after the superclass constructor returns; the overridden getters are already in
        // effect for any calls made during this step.
        initCiphers();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
