/*
 * Builds three setDateFormats values once, when the class is first initialised, and serves them
 * through three overrides of AbstractAesCipher. Each value comes from its own chain of wrapper
 * constructors that starts at a separate EmailParser.read() result and ends in
 * addOnConfigurationChangedListener(). getPassword hands the char array from
 * RemoteActionCompatParcelizer straight to the caller. getSalt and getIv treat that array as
 * Base64 text, decode it to bytes, and then pass the char array to
 * setDateFormats.IconCompatParcelizer. The three fields are final and the getters only read them,
 * so the getters can be called in any order and any number of times.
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
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResult;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeSet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getElements;
import o.getEmail;
import o.getResultState;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeHeight;
import o.getShownScanRegionRelativeWidth;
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
 * Declared final, so no subclass can override the three getters. Its only state in this class is
 * the three static fields, which every instance shares.
 */
public final class EncodedConfigProvider extends AbstractAesCipher {

    /**
     * Source for getPassword. Its characters are returned as they are, with no Base64 decoding.
     */
    private static final setDateFormats plainChars;
    /**
     * Source for getSalt. The characters it yields must be valid Base64, because getSalt decodes
     * them and Base64.decode throws IllegalArgumentException on malformed input.
     */
    private static final setDateFormats primaryBlob;
    /**
     * Source for getIv. It is read and decoded the same way as primaryBlob.
     */
    private static final setDateFormats secondaryBlob;

    // Each value is rebuilt by passing EmailParser.read() through a fixed chain of wrappers.
    static {
        // First chain. Each constructor below takes the object built on the line before it, so the
        // nesting order is the order written here. Inserting, removing or moving a step changes
        // the chain that plainChars is built from. If read() or any constructor in this block
        // throws, class initialisation fails with ExceptionInInitializerError, and later uses of
        // the class fail with NoClassDefFoundError.
        EmailParser parser = EmailParser.read();
        setParser parser1 = new setParser(parser);
        EmailParserTemplateResult result = new EmailParserTemplateResult(parser1);
        setScanRegionRelativeWidth width = new setScanRegionRelativeWidth(result);
        EmailParserTemplate template = new EmailParserTemplate(width);
        getResultState state = new getResultState(template);
        shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(state);
        setShownScanRegionRelativeHeight height = new setShownScanRegionRelativeHeight(prefix);
        setTextResource resource = new setTextResource(height);
        DateParserTemplateResult result1 = new DateParserTemplateResult(resource);
        getEmail email = new getEmail(result1);
        setAllowNegativeAmounts amounts = new setAllowNegativeAmounts(email);
        AmountParserTemplate template1 = new AmountParserTemplate(amounts);
        EmailParserTemplateResult result2 = new EmailParserTemplateResult(template1);
        shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(result2);
        setTitleResource resource1 = new setTitleResource(prefix1);
        allowMissingDecimalsNativeSet set = new allowMissingDecimalsNativeSet(resource1);
        emailNativeGet get = new emailNativeGet(set);
        IbanParserResult result3 = new IbanParserResult(get);
        EmailParserTemplate template2 = new EmailParserTemplate(result3);
        arabicIndicModeNativeGet get1 = new arabicIndicModeNativeGet(template2);
        setShownScanRegionRelativeHeight height1 = new setShownScanRegionRelativeHeight(get1);
        allowMissingDecimalsNativeSet set1 = new allowMissingDecimalsNativeSet(height1);
        countryCodeWhitelistNativeSet set2 = new countryCodeWhitelistNativeSet(set1);
        setShownScanRegionRelativeHeight height2 = new setShownScanRegionRelativeHeight(set2);
        alwaysReturnPrefixNativeGet get2 = new alwaysReturnPrefixNativeGet(height2);
        setOptional optional = new setOptional(get2);
        setCountryCodeWhitelist whitelist = new setCountryCodeWhitelist(optional);
        FieldByFieldBundle1 bundle = new FieldByFieldBundle1(whitelist);
        getTextResource resource2 = new getTextResource(bundle);
        setCountryCodeWhitelist whitelist1 = new setCountryCodeWhitelist(resource2);
        shouldAlwaysReturnPrefix prefix2 = new shouldAlwaysReturnPrefix(whitelist1);
        getResultState state1 = new getResultState(prefix2);
        FieldByFieldElement element = new FieldByFieldElement(state1);
        EmailParserResult1 result4 = new EmailParserResult1(element);
        setAllowMissingDecimals decimals = new setAllowMissingDecimals(result4);
        DateParserTemplate template3 = new DateParserTemplate(decimals);
        emailNativeGet get3 = new emailNativeGet(template3);
        allowMissingDecimalsNativeSet set3 = new allowMissingDecimalsNativeSet(get3);
        setCountryCodeWhitelist whitelist2 = new setCountryCodeWhitelist(set3);
        AmountParser1 parser2 = new AmountParser1(whitelist2);
        getElements elements = new getElements(parser2);
        allowNegativeAmountsNativeSet set4 = new allowNegativeAmountsNativeSet(elements);
        DateFormat format = new DateFormat(set4);
        shouldAllowSpaceSeparators separators = new shouldAllowSpaceSeparators(format);
        AmountParserTemplateResult result5 = new AmountParserTemplateResult(separators);
        setShownScanRegionRelativeHeight height3 = new setShownScanRegionRelativeHeight(result5);
        getScanRegionRelativeWidth width1 = new getScanRegionRelativeWidth(height3);
        IbanParserTemplate template4 = new IbanParserTemplate(width1);
        shouldAllowSpaceSeparators separators1 = new shouldAllowSpaceSeparators(template4);
        getAmount amount = new getAmount(separators1);
        IbanParserResult result6 = new IbanParserResult(amount);
        getShownScanRegionRelativeHeight height4 = new getShownScanRegionRelativeHeight(result6);
        EmailParserTemplate template5 = new EmailParserTemplate(height4);
        FieldByFieldElement1 element1 = new FieldByFieldElement1(template5);
        nativeGetState state2 = new nativeGetState(element1);
        ParserResultState state3 = new ParserResultState(state2);
        DateFormat format1 = new DateFormat(state3);
        allowNegativeAmountsNativeSet set5 = new allowNegativeAmountsNativeSet(format1);
        dateFormatsNativeSet set6 = new dateFormatsNativeSet(set5);
        setCountryCodeWhitelist whitelist3 = new setCountryCodeWhitelist(set6);
        getResultState state4 = new getResultState(whitelist3);
        nativeGetState state5 = new nativeGetState(state4);
        DateParserTemplate template6 = new DateParserTemplate(state5);
        getShownScanRegionRelativeWidth width2 = new getShownScanRegionRelativeWidth(template6);
        getCountryCodeWhitelist whitelist4 = new getCountryCodeWhitelist(width2);
        DateFormat format2 = new DateFormat(whitelist4);
        allowNegativeAmountsNativeSet set7 = new allowNegativeAmountsNativeSet(format2);
        shouldAlwaysReturnPrefix prefix3 = new shouldAlwaysReturnPrefix(set7);
        setShownScanRegionRelativeHeight height5 = new setShownScanRegionRelativeHeight(prefix3);
        allowMissingDecimalsNativeSet set8 = new allowMissingDecimalsNativeSet(height5);
        IbanParserTemplate template7 = new IbanParserTemplate(set8);
        setAlwaysReturnPrefix prefix4 = new setAlwaysReturnPrefix(template7);
        setScanRegionRelativeHeight height6 = new setScanRegionRelativeHeight(prefix4);
        allowNegativeAmountsNativeGet get4 = new allowNegativeAmountsNativeGet(height6);
        setCountryCodeWhitelist whitelist5 = new setCountryCodeWhitelist(get4);
        getCountryCodeWhitelist whitelist6 = new getCountryCodeWhitelist(whitelist5);
        setScanRegionRelativeWidth width3 = new setScanRegionRelativeWidth(whitelist6);
        IbanParser parser3 = new IbanParser(width3);
        allowMissingDecimalsNativeSet set9 = new allowMissingDecimalsNativeSet(parser3);
        shouldAlwaysReturnPrefix prefix5 = new shouldAlwaysReturnPrefix(set9);
        setShownScanRegionRelativeHeight height7 = new setShownScanRegionRelativeHeight(prefix5);
        setAllowMissingDecimals decimals1 = new setAllowMissingDecimals(height7);
        setArabicIndicMode mode = new setArabicIndicMode(decimals1);
        isOptional optional1 = new isOptional(mode);
        IbanParserResult result7 = new IbanParserResult(optional1);
        countryCodeWhitelistNativeSet set10 = new countryCodeWhitelistNativeSet(result7);
        amountNativeGet get5 = new amountNativeGet(set10);
        // The chain ends by wrapping in amountNativeGet twice, and only the outer wrapper is asked
        // for addOnConfigurationChangedListener(). That call returns the setDateFormats stored in
        // the field. The other two chains end with the same two-step pattern.
        plainChars = new amountNativeGet(get5).addOnConfigurationChangedListener();

        // Second chain. It is much shorter than the first and starts from its own
        // EmailParser.read() call rather than reusing the first parser. Its result becomes
        // primaryBlob.
        EmailParser parser4 = EmailParser.read();
        FieldByFieldBundle1 bundle1 = new FieldByFieldBundle1(parser4);
        getElements elements1 = new getElements(bundle1);
        getResultState state6 = new getResultState(elements1);
        nativeGetState state7 = new nativeGetState(state6);
        EmailParserResult result8 = new EmailParserResult(state7);
        shouldAlwaysReturnPrefix prefix6 = new shouldAlwaysReturnPrefix(result8);
        getCountryCodeWhitelist whitelist7 = new getCountryCodeWhitelist(prefix6);
        shouldAlwaysReturnPrefix prefix7 = new shouldAlwaysReturnPrefix(whitelist7);
        countryCodeWhitelistNativeSet set11 = new countryCodeWhitelistNativeSet(prefix7);
        setCountryCodeWhitelist whitelist8 = new setCountryCodeWhitelist(set11);
        setShownScanRegionRelativeHeight height8 = new setShownScanRegionRelativeHeight(whitelist8);
        getShownScanRegionRelativeWidth width4 = new getShownScanRegionRelativeWidth(height8);
        getElements elements2 = new getElements(width4);
        emailNativeGet get6 = new emailNativeGet(elements2);
        allowNegativeAmountsNativeGet get7 = new allowNegativeAmountsNativeGet(get6);
        setAlwaysReturnPrefix prefix8 = new setAlwaysReturnPrefix(get7);
        IbanParserResult result9 = new IbanParserResult(prefix8);
        shouldAlwaysReturnPrefix prefix9 = new shouldAlwaysReturnPrefix(result9);
        setCountryCodeWhitelist whitelist9 = new setCountryCodeWhitelist(prefix9);
        allowMissingDecimalsNativeSet set12 = new allowMissingDecimalsNativeSet(whitelist9);
        IbanParserResult result10 = new IbanParserResult(set12);
        DateParserTemplateResult result11 = new DateParserTemplateResult(result10);
        amountNativeGet get8 = new amountNativeGet(result11);
        // primaryBlob is assigned only after plainChars, so a failure in the first chain means
        // this line is never reached.
        primaryBlob = new amountNativeGet(get8).addOnConfigurationChangedListener();

        // Third chain, again starting from a separate EmailParser.read() call. Its result becomes
        // secondaryBlob.
        EmailParser parser5 = EmailParser.read();
        allowMissingDecimalsNativeGet get9 = new allowMissingDecimalsNativeGet(parser5);
        ParserResult result12 = new ParserResult(get9);
        setScanRegionRelativeWidth width5 = new setScanRegionRelativeWidth(result12);
        isArabicIndicMode mode1 = new isArabicIndicMode(width5);
        getResultState state8 = new getResultState(mode1);
        setShownScanRegionRelativeHeight height9 = new setShownScanRegionRelativeHeight(state8);
        AmountParserResult result13 = new AmountParserResult(height9);
        emailNativeGet get10 = new emailNativeGet(result13);
        shouldAllowNegativeAmounts amounts1 = new shouldAllowNegativeAmounts(get10);
        AmountParserTemplate template8 = new AmountParserTemplate(amounts1);
        nativeGetState state9 = new nativeGetState(template8);
        setShownScanRegionRelativeWidth width6 = new setShownScanRegionRelativeWidth(state9);
        DateFormat format3 = new DateFormat(width6);
        setCountryCodeWhitelist whitelist10 = new setCountryCodeWhitelist(format3);
        allowMissingDecimalsNativeSet set13 = new allowMissingDecimalsNativeSet(whitelist10);
        setAlwaysReturnPrefix prefix10 = new setAlwaysReturnPrefix(set13);
        FieldByFieldElement element2 = new FieldByFieldElement(prefix10);
        shouldAlwaysReturnPrefix prefix11 = new shouldAlwaysReturnPrefix(element2);
        getElements elements3 = new getElements(prefix11);
        IbanParserResult result14 = new IbanParserResult(elements3);
        countryCodeWhitelistNativeSet set14 = new countryCodeWhitelistNativeSet(result14);
        alwaysReturnPrefixNativeGet get11 = new alwaysReturnPrefixNativeGet(set14);
        amountNativeGet get12 = new amountNativeGet(get11);
        // This is the last of the three assignments. All three fields are final and set only in
        // this block, so after a successful static initialisation none of them is ever null.
        secondaryBlob = new amountNativeGet(get12).addOnConfigurationChangedListener();
    }

    @Override
    public final char[] getPassword() {
        return plainChars.RemoteActionCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // Declared before the try, and set to null, so the finally block can see it. If
        // RemoteActionCompatParcelizer throws, read is still null, and null is what
        // IconCompatParcelizer receives.
        char[] read = null;
        try {
            read = primaryBlob.RemoteActionCompatParcelizer();

            // new String(read) copies the characters into a String, and Base64.decode builds a new
            // byte array from that copy on every call. With Base64.DEFAULT, padded text such as
            // "AAEC" decodes to the three bytes 0, 1 and 2. Bad padding or illegal characters
            // throw IllegalArgumentException instead.
            return Base64.decode(new String(read), Base64.DEFAULT);
        } finally {
            // Runs whether decode returned or threw, so the char array reaches
            // IconCompatParcelizer on both paths. The returned bytes do not depend on the array
            // after this point, because decode already worked from the String copy.
            setDateFormats.IconCompatParcelizer(read);
        }
    }

    @Override
    public final byte[] getIv() {
        char[] read = null;
        try {
            // Assigned inside the try, so the finally block below always gets this read's array,
            // or null if reading threw.
            read = secondaryBlob.RemoteActionCompatParcelizer();
            return Base64.decode(new String(read), Base64.DEFAULT);
        } finally {
            // Reached both when decode succeeds and when it throws IllegalArgumentException. The
            // exception still propagates to the caller after this call.
            setDateFormats.IconCompatParcelizer(read);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
