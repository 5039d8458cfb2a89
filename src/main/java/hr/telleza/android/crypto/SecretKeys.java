/*
 * Supplies a password as chars and a salt and IV as bytes to the AbstractAesCipher base class,
 * from three static values that are built once when the class is initialized. Each value comes
 * from a long sequence of constructors, each wrapping the previous object and starting from
 * EmailParser.read(). The sequence ends with addOnConfigurationChangedListener on the outermost
 * amountNativeGet. getPassword returns the first value's characters as they are. getSalt and getIv
 * Base64-decode the second and third values, then pass the character arrays to
 * setDateFormats.IconCompatParcelizer.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserTemplate;
import o.DateFormat;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResult;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.alwaysReturnPrefixNativeSet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getElements;
import o.getEmail;
import o.getResultState;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeHeight;
import o.getShownScanRegionRelativeWidth;
import o.isArabicIndicMode;
import o.isOptional;
import o.nativeGetState;
import o.setAllowMissingDecimals;
import o.setAllowNegativeAmounts;
import o.setAlwaysReturnPrefix;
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
 * Overrides getPassword, getSalt and getIv from AbstractAesCipher. Apart from a finalize that only
 * defers to the superclass, these three accessors are its whole behaviour. Because the class is
 * final, no subclass can change where they read from.
 */
public final class SecretKeys extends AbstractAesCipher {
    /**
     * Source of getPassword's characters. It is assigned at the end of the first chain in the
     * static block.
     */
    private static final setDateFormats rawKey;
    /**
     * Source of getSalt's Base64 text. It is assigned at the end of the second chain, so it
     * depends on the first chain having completed without throwing.
     */
    private static final setDateFormats primaryKey;
    /**
     * Source of getIv's Base64 text. It is assigned at the end of the third and last chain.
     */
    private static final setDateFormats secondaryKey;

    // Each value is built by a fixed chain of wrappers around EmailParser.read().
    static {
        // Each constructor in the chain takes the object built on the line before it. Reordering,
        // dropping or duplicating any step changes the object that reaches
        // addOnConfigurationChangedListener. If any step throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of SecretKeys fail with
        // NoClassDefFoundError.
        EmailParser parser = EmailParser.read();
        DateParserTemplateResult result = new DateParserTemplateResult(parser);
        dateSeparatorCharsNativeGet get = new dateSeparatorCharsNativeGet(result);
        getEmail email = new getEmail(get);
        shouldAllowSpaceSeparators separators = new shouldAllowSpaceSeparators(email);
        IbanParserTemplate template = new IbanParserTemplate(separators);
        getEmail email1 = new getEmail(template);
        DateFormat format = new DateFormat(email1);
        EmailParserTemplateResult result1 = new EmailParserTemplateResult(format);
        countryCodeWhitelistNativeSet set = new countryCodeWhitelistNativeSet(result1);
        setParser parser1 = new setParser(set);
        EmailParserTemplateResult result2 = new EmailParserTemplateResult(parser1);
        EmailParserResult result3 = new EmailParserResult(result2);
        IbanParser parser2 = new IbanParser(result3);
        getResultState state = new getResultState(parser2);
        alwaysReturnPrefixNativeGet get1 = new alwaysReturnPrefixNativeGet(state);
        arabicIndicModeNativeGet get2 = new arabicIndicModeNativeGet(get1);
        setShownScanRegionRelativeHeight height = new setShownScanRegionRelativeHeight(get2);
        shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(height);
        nativeGetState state1 = new nativeGetState(prefix);
        allowNegativeAmountsNativeGet get3 = new allowNegativeAmountsNativeGet(state1);
        EmailParserResult result4 = new EmailParserResult(get3);
        EmailParserResult1 result5 = new EmailParserResult1(result4);
        getResultState state2 = new getResultState(result5);
        FieldByFieldElement1 element = new FieldByFieldElement1(state2);
        allowNegativeAmountsNativeSet set1 = new allowNegativeAmountsNativeSet(element);
        setCountryCodeWhitelist whitelist = new setCountryCodeWhitelist(set1);
        allowMissingDecimalsNativeSet set2 = new allowMissingDecimalsNativeSet(whitelist);
        setScanRegionRelativeWidth width = new setScanRegionRelativeWidth(set2);
        getAmount amount = new getAmount(width);
        EmailParserTemplate template1 = new EmailParserTemplate(amount);
        getShownScanRegionRelativeWidth width1 = new getShownScanRegionRelativeWidth(template1);
        FieldByFieldElement element1 = new FieldByFieldElement(width1);
        getResultState state3 = new getResultState(element1);
        FieldByFieldElement1 element2 = new FieldByFieldElement1(state3);
        alwaysReturnPrefixNativeGet get4 = new alwaysReturnPrefixNativeGet(element2);
        getAmount amount1 = new getAmount(get4);
        shouldAllowNegativeAmounts amounts = new shouldAllowNegativeAmounts(amount1);
        IbanParser parser3 = new IbanParser(amounts);
        setShownScanRegionRelativeHeight height1 = new setShownScanRegionRelativeHeight(parser3);
        setAllowMissingDecimals decimals = new setAllowMissingDecimals(height1);
        shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(decimals);
        getResultState state4 = new getResultState(prefix1);
        setAlwaysReturnPrefix prefix2 = new setAlwaysReturnPrefix(state4);
        FieldByFieldElement element3 = new FieldByFieldElement(prefix2);
        dateSeparatorCharsNativeGet get5 = new dateSeparatorCharsNativeGet(element3);
        setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(get5);
        setTextResource resource = new setTextResource(height2);
        AmountParser1 parser4 = new AmountParser1(resource);
        setTitleResource resource1 = new setTitleResource(parser4);
        dateFormatsNativeSet set3 = new dateFormatsNativeSet(resource1);
        DateFormat format1 = new DateFormat(set3);
        arabicIndicModeNativeSet set4 = new arabicIndicModeNativeSet(format1);
        getScanRegionRelativeWidth width2 = new getScanRegionRelativeWidth(set4);
        emailNativeGet get6 = new emailNativeGet(width2);
        allowMissingDecimalsNativeSet set5 = new allowMissingDecimalsNativeSet(get6);
        allowNegativeAmountsNativeSet set6 = new allowNegativeAmountsNativeSet(set5);
        countryCodeWhitelistNativeSet set7 = new countryCodeWhitelistNativeSet(set6);
        isOptional optional = new isOptional(set7);
        countryCodeWhitelistNativeSet set8 = new countryCodeWhitelistNativeSet(optional);
        shouldAlwaysReturnPrefix prefix3 = new shouldAlwaysReturnPrefix(set8);
        FieldByFieldElement element4 = new FieldByFieldElement(prefix3);
        shouldAlwaysReturnPrefix prefix4 = new shouldAlwaysReturnPrefix(element4);
        AmountParserResult result6 = new AmountParserResult(prefix4);
        AmountParserTemplate template2 = new AmountParserTemplate(result6);
        EmailParserTemplate template3 = new EmailParserTemplate(template2);
        shouldAlwaysReturnPrefix prefix5 = new shouldAlwaysReturnPrefix(template3);
        getShownScanRegionRelativeHeight height3 = new getShownScanRegionRelativeHeight(prefix5);
        getAmount amount2 = new getAmount(height3);
        isArabicIndicMode mode = new isArabicIndicMode(amount2);
        countryCodeWhitelistNativeSet set9 = new countryCodeWhitelistNativeSet(mode);
        EmailParser1 parser5 = new EmailParser1(set9);
        IbanParserResult result7 = new IbanParserResult(parser5);
        getEmail email2 = new getEmail(result7);
        setTextResource resource2 = new setTextResource(email2);
        alwaysReturnPrefixNativeGet get7 = new alwaysReturnPrefixNativeGet(resource2);
        EmailParserResult1 result8 = new EmailParserResult1(get7);
        setAlwaysReturnPrefix prefix6 = new setAlwaysReturnPrefix(result8);
        setOptional optional1 = new setOptional(prefix6);
        shouldAlwaysReturnPrefix prefix7 = new shouldAlwaysReturnPrefix(optional1);
        allowMissingDecimalsNativeSet set10 = new allowMissingDecimalsNativeSet(prefix7);
        getResultState state5 = new getResultState(set10);
        nativeGetState state6 = new nativeGetState(state5);
        setAllowNegativeAmounts amounts1 = new setAllowNegativeAmounts(state6);
        shouldAlwaysReturnPrefix prefix8 = new shouldAlwaysReturnPrefix(amounts1);
        setShownScanRegionRelativeHeight height4 = new setShownScanRegionRelativeHeight(prefix8);
        DateParserTemplateResult result9 = new DateParserTemplateResult(height4);
        amountNativeGet get8 = new amountNativeGet(result9);
        // The chain closes by wrapping get8 in a second amountNativeGet.
        // addOnConfigurationChangedListener on that outer wrapper yields the setDateFormats that
        // getPassword reads.
        rawKey = new amountNativeGet(get8).addOnConfigurationChangedListener();
        // The second chain calls EmailParser.read() again instead of reusing parser. Its wrappers
        // therefore build on their own starting object and not on anything from the first chain.
        EmailParser parser6 = EmailParser.read();
        DateParserTemplateResult result10 = new DateParserTemplateResult(parser6);
        EmailParser1 parser7 = new EmailParser1(result10);
        countryCodeWhitelistNativeSet set11 = new countryCodeWhitelistNativeSet(parser7);
        allowMissingDecimalsNativeSet set12 = new allowMissingDecimalsNativeSet(set11);
        alwaysReturnPrefixNativeSet set13 = new alwaysReturnPrefixNativeSet(set12);
        setAllowNegativeAmounts amounts2 = new setAllowNegativeAmounts(set13);
        DateFormat format2 = new DateFormat(amounts2);
        allowMissingDecimalsNativeSet set14 = new allowMissingDecimalsNativeSet(format2);
        setShownScanRegionRelativeHeight height5 = new setShownScanRegionRelativeHeight(set14);
        shouldAllowNegativeAmounts amounts3 = new shouldAllowNegativeAmounts(height5);
        getElements elements = new getElements(amounts3);
        setTextResource resource3 = new setTextResource(elements);
        getCountryCodeWhitelist whitelist1 = new getCountryCodeWhitelist(resource3);
        setTitleResource resource4 = new setTitleResource(whitelist1);
        alwaysReturnPrefixNativeGet get9 = new alwaysReturnPrefixNativeGet(resource4);
        getEmail email3 = new getEmail(get9);
        shouldAlwaysReturnPrefix prefix9 = new shouldAlwaysReturnPrefix(email3);
        countryCodeWhitelistNativeSet set15 = new countryCodeWhitelistNativeSet(prefix9);
        ParserResult result11 = new ParserResult(set15);
        EmailParserResult1 result12 = new EmailParserResult1(result11);
        EmailParserTemplate template4 = new EmailParserTemplate(result12);
        FieldByFieldElement1 element5 = new FieldByFieldElement1(template4);
        amountNativeGet get10 = new amountNativeGet(element5);
        // The same closing pattern as rawKey, two nested amountNativeGet then
        // addOnConfigurationChangedListener, produces the value behind getSalt.
        primaryKey = new amountNativeGet(get10).addOnConfigurationChangedListener();
        // The third chain also starts from its own EmailParser.read() call. It is independent of
        // the two chains above, except that it runs after them in the same static block.
        EmailParser parser8 = EmailParser.read();
        setTextResource resource5 = new setTextResource(parser8);
        setScanRegionRelativeWidth width3 = new setScanRegionRelativeWidth(resource5);
        getShownScanRegionRelativeWidth width4 = new getShownScanRegionRelativeWidth(width3);
        getScanRegionRelativeWidth width5 = new getScanRegionRelativeWidth(width4);
        EmailParserResult result13 = new EmailParserResult(width5);
        dateSeparatorCharsNativeGet get11 = new dateSeparatorCharsNativeGet(result13);
        setScanRegionRelativeWidth width6 = new setScanRegionRelativeWidth(get11);
        setAlwaysReturnPrefix prefix10 = new setAlwaysReturnPrefix(width6);
        countryCodeWhitelistNativeSet set16 = new countryCodeWhitelistNativeSet(prefix10);
        alwaysReturnPrefixNativeGet get12 = new alwaysReturnPrefixNativeGet(set16);
        shouldAlwaysReturnPrefix prefix11 = new shouldAlwaysReturnPrefix(get12);
        allowMissingDecimalsNativeSet set17 = new allowMissingDecimalsNativeSet(prefix11);
        shouldAlwaysReturnPrefix prefix12 = new shouldAlwaysReturnPrefix(set17);
        EmailParserTemplateResult result14 = new EmailParserTemplateResult(prefix12);
        countryCodeWhitelistNativeSet set18 = new countryCodeWhitelistNativeSet(result14);
        getShownScanRegionRelativeWidth width7 = new getShownScanRegionRelativeWidth(set18);
        getResultState state7 = new getResultState(width7);
        setShownScanRegionRelativeHeight height6 = new setShownScanRegionRelativeHeight(state7);
        DateParserTemplate template5 = new DateParserTemplate(height6);
        setShownScanRegionRelativeWidth width8 = new setShownScanRegionRelativeWidth(template5);
        EmailParserTemplate template6 = new EmailParserTemplate(width8);
        setShownScanRegionRelativeWidth width9 = new setShownScanRegionRelativeWidth(template6);
        amountNativeGet get13 = new amountNativeGet(width9);
        // The closing step of the last chain. Once it returns, all three static finals are
        // assigned and the class is ready for the accessors.
        secondaryKey = new amountNativeGet(get13).addOnConfigurationChangedListener();
    }

    /**
     * Unlike getSalt and getIv, this returns the characters from RemoteActionCompatParcelizer with
     * no decoding and no finally step. What happens to the array afterwards is left to the caller.
     */
    @Override
    public final char[] getPassword() {
        return rawKey.RemoteActionCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // This starts as null so the finally block can still run if RemoteActionCompatParcelizer
        // throws before anything is assigned. In that case IconCompatParcelizer receives null.
        char[] saltChars = null;
        try {
            saltChars = primaryKey.RemoteActionCompatParcelizer();
            // The characters are turned into a String and decoded with Base64.DEFAULT. For
            // example, "AAEC" decodes to the three bytes 0x00, 0x01, 0x02, since every four Base64
            // characters give at most three bytes. Input with incorrect padding makes
            // Base64.decode throw IllegalArgumentException, which propagates to the caller after
            // the finally block runs.
            return Base64.decode(new String(saltChars), Base64.DEFAULT);
        } finally {
            // Runs on both the return path and the exception path. The character array from
            // primaryKey is always handed to the static IconCompatParcelizer once the decoded
            // bytes have been produced, or once decoding has failed.
            setDateFormats.IconCompatParcelizer(saltChars);
        }
    }

    @Override
    public final byte[] getIv() {
        // As in getSalt, null is the starting value so the finally block has something defined to
        // pass even when fetching from secondaryKey throws.
        char[] ivChars = null;
        try {
            ivChars = secondaryKey.RemoteActionCompatParcelizer();
            // This is the same decode as getSalt, only with secondaryKey's text. The returned IV
            // length is set entirely by how many Base64 characters that value holds.
            return Base64.decode(new String(ivChars), Base64.DEFAULT);
        } finally {
            // This mirrors getSalt's finally step, so ivChars reaches IconCompatParcelizer whether
            // decoding returns or throws.
            setDateFormats.IconCompatParcelizer(ivChars);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // This only delegates to the superclass and adds no cleanup of its own. The static key
        // holders stay in place for the life of the class, not of any instance.
        super.finalize();
    }
}
