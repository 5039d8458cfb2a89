/*
 * Builds three secret values once, at class initialization, and serves them as the password, salt
 * and IV that this AbstractAesCipher subclass overrides. Each value comes from a freshly read
 * EmailParser wrapped in a long sequence of stage objects; the outermost stage's
 * addOnConfigurationChangedListener result is stored in a static final field. The password is
 * handed out as the raw char array of the first value. The salt and IV are read from the second
 * and third values as base-64 text, decoded into bytes, and their char arrays are then passed to
 * setDateFormats.IconCompatParcelizer. The three fields are the only state, shared by every
 * instance and never reassigned, so the getters need no particular call order.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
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
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.ParserResult;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeGet;
import o.alwaysReturnPrefixNativeGet;
import o.alwaysReturnPrefixNativeSet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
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
import o.setArabicIndicMode;
import o.setCountryCodeWhitelist;
import o.setDateFormats;
import o.setOptional;
import o.setParser;
import o.setScanRegionRelativeWidth;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;
import o.setTextResource;
import o.setTitleResource;
import o.shouldAllowNegativeAmounts;
import o.shouldAllowSpaceSeparators;
import o.shouldAlwaysReturnPrefix;

/**
 * Declared final, so no subclass can replace these getters, and since all state is static,
 * creating several instances repeats none of the work done in the static block.
 */
public final class SecretStrings extends AbstractAesCipher {

    /**
     * Holds the password source, built by the first and longest chain (87 wrapping stages) in the
     * static block and read by getPassword on every call.
     */
    private static final setDateFormats primarySecret;
    /**
     * Holds the salt source, built by the second chain (24 wrapping stages); getSalt expects the
     * chars it yields to be valid base-64 text.
     */
    private static final setDateFormats secondarySecret;
    /**
     * Holds the IV source, built by the third chain (24 wrapping stages); getIv decodes its chars
     * as base-64 just like the salt.
     */
    private static final setDateFormats tertiarySecret;

    // Each secret is produced by a fixed chain of wrapping decoder stages.
    static {
        // The block runs once, when the class is initialized; if any stage here throws,
        // initialization fails with ExceptionInInitializerError and later uses of the class throw
        // NoClassDefFoundError, so a broken chain shows up on first touch of the class rather than
        // inside a getter. Each chain starts from its own EmailParser.read() call, and the three
        // chains share no stage object.
        final EmailParser value = EmailParser.read();
        // From here on, each constructor receives the object built on the line just before it, so
        // the last object constructed is the outermost one. The chain's makeup is fixed entirely
        // by the order of these calls: inserting, removing or reordering a single line builds a
        // different chain.
        final allowMissingDecimalsNativeGet resultState = new allowMissingDecimalsNativeGet(new getResultState(value));
        final AmountParserTemplateResult parserResult1 = new AmountParserTemplateResult(resultState);
        final FieldByFieldElement element = new FieldByFieldElement(parserResult1);
        final AmountParser1 amountParser = new AmountParser1(element);
        final getEmail docTypeResult = new getEmail(amountParser);
        final setShownScanRegionRelativeWidth parserResult2 = new setShownScanRegionRelativeWidth(docTypeResult);
        final getScanRegionRelativeWidth parserResultState1 = new getScanRegionRelativeWidth(parserResult2);
        final countryCodeWhitelistNativeSet emailParserResult = new countryCodeWhitelistNativeSet(parserResultState1);
        final FieldByFieldElement1 iParser = new FieldByFieldElement1(emailParserResult);
        final allowMissingDecimalsNativeGet amountParserResult1 = new allowMissingDecimalsNativeGet(iParser);
        final setScanRegionRelativeWidth scanWidth = new setScanRegionRelativeWidth(amountParserResult1);
        final DateParserTemplate arabicIndicModeNativeGet = new DateParserTemplate(scanWidth);
        final getShownScanRegionRelativeWidth shownWidth = new getShownScanRegionRelativeWidth(arabicIndicModeNativeGet);
        // Stage types recur at several depths, as getScanRegionRelativeWidth does here and
        // earlier. Each occurrence is a separate instance wrapping a different inner stage, not a
        // reuse of the earlier object.
        final getScanRegionRelativeWidth isExpandedDocTypeShown1 = new getScanRegionRelativeWidth(shownWidth);
        final getEmail email = new getEmail(isExpandedDocTypeShown1);
        final countryCodeWhitelistNativeSet whitelistSet = new countryCodeWhitelistNativeSet(email);
        final setShownScanRegionRelativeHeight height = new setShownScanRegionRelativeHeight(whitelistSet);
        final setOptional optional1 = new setOptional(height);
        final IbanParser isLive = new IbanParser(optional1);
        final dateSeparatorCharsNativeGet fieldByFieldBundle1 = new dateSeparatorCharsNativeGet(isLive);
        final setAllowMissingDecimals parserResult3 = new setAllowMissingDecimals(fieldByFieldBundle1);
        final setOptional iParserError = new setOptional(parserResult3);
        final FieldByFieldElement1 defaultBundle = new FieldByFieldElement1(iParserError);
        final arabicIndicModeNativeGet amountNumberResult = new arabicIndicModeNativeGet(defaultBundle);
        final getResultState amountParserResult = new getResultState(amountNumberResult);
        // EmailParserResult1 appears here and again further down, and setAllowMissingDecimals and
        // FieldByFieldElement1 repeat in the same way, so no type can be treated as a single step
        // when editing the chain.
        final EmailParserResult1 amountParserResult2 = new EmailParserResult1(amountParserResult);
        final shouldAllowSpaceSeparators trackerResultNativeSet = new shouldAllowSpaceSeparators(amountParserResult2);
        final setParser setParser = new setParser(trackerResultNativeSet);
        final AmountParser1 baseParserResult = new AmountParser1(setParser);
        final emailNativeGet arabicIndicModeNativeGet1 = new emailNativeGet(baseParserResult);
        final getShownScanRegionRelativeWidth imageXInRootNativeGet = new getShownScanRegionRelativeWidth(arabicIndicModeNativeGet1);
        final FieldByFieldElement trackerResultNativeSet1 = new FieldByFieldElement(imageXInRootNativeGet);
        final getElements baseParserResult1 = new getElements(trackerResultNativeSet1);
        final setTitleResource parserResult4 = new setTitleResource(baseParserResult1);
        final ParserResultState motionEventNativeSet = new ParserResultState(parserResult4);
        final FieldByFieldBundle1 defaultElement = new FieldByFieldBundle1(motionEventNativeSet);
        final setAllowMissingDecimals fieldByFieldBundle = new setAllowMissingDecimals(defaultElement);
        final EmailParserResult1 emailParserResultNativeGet = new EmailParserResult1(fieldByFieldBundle);
        final setAllowMissingDecimals optional = new setAllowMissingDecimals(emailParserResultNativeGet);
        final getShownScanRegionRelativeHeight fieldByFieldElement = new getShownScanRegionRelativeHeight(optional);
        final FieldByFieldElement1 parserResult5 = new FieldByFieldElement1(fieldByFieldElement);
        final AmountParserTemplate willYouBeForbidden = new AmountParserTemplate(parserResult5);
        final getCountryCodeWhitelist str = new getCountryCodeWhitelist(willYouBeForbidden);
        final shouldAllowSpaceSeparators obj = new shouldAllowSpaceSeparators(str);
        // Each local is passed to exactly one following constructor, and none is stored in a
        // field. Renaming a local is harmless, but passing a different local would splice the
        // chain at another point.
        final ParserResult parserResultError = new ParserResult(obj);
        final shouldAllowSpaceSeparators ibanParserState1 = new shouldAllowSpaceSeparators(parserResultError);
        final AmountParser1 defaultParserResult = new AmountParser1(ibanParserState1);
        final DateParserTemplate ibanResultIban = new DateParserTemplate(defaultParserResult);
        final setShownScanRegionRelativeHeight amountParserTemplate = new setShownScanRegionRelativeHeight(ibanResultIban);
        final getAmount ibanParserTemplate = new getAmount(amountParserTemplate);
        final dateSeparatorCharsNativeGet arabicIndicModeNativeGet2 = new dateSeparatorCharsNativeGet(ibanParserTemplate);
        final isArabicIndicMode ibanResult = new isArabicIndicMode(arabicIndicModeNativeGet2);
        final alwaysReturnPrefixNativeSet emailParserTemplateResult = new alwaysReturnPrefixNativeSet(ibanResult);
        final setAllowNegativeAmounts docTypeParserResult = new setAllowNegativeAmounts(emailParserTemplateResult);
        final getScanRegionRelativeWidth imageXInRootNativeSet = new getScanRegionRelativeWidth(docTypeParserResult);
        final allowMissingDecimalsNativeGet dateParserTemplate = new allowMissingDecimalsNativeGet(imageXInRootNativeSet);
        final getCountryCodeWhitelist defaultModeNativeSet = new getCountryCodeWhitelist(dateParserTemplate);
        final arabicIndicModeNativeGet ibanParsedData = new arabicIndicModeNativeGet(defaultModeNativeSet);
        final setShownScanRegionRelativeHeight emailParserTemplate = new setShownScanRegionRelativeHeight(ibanParsedData);
        final setScanRegionRelativeWidth documentParserTemplate = new setScanRegionRelativeWidth(emailParserTemplate);
        final EmailParserResult1 parserTemplateResult = new EmailParserResult1(documentParserTemplate);
        final arabicIndicModeNativeGet isArabicIndicMode = new arabicIndicModeNativeGet(parserTemplateResult);
        final AmountParserResult idRegionNativeGet = new AmountParserResult(isArabicIndicMode);
        final IbanParser1 parserResultNativeGet = new IbanParser1(idRegionNativeGet);
        // Two shouldAlwaysReturnPrefix stages are applied back to back. They are distinct
        // instances, and dropping either one shortens the chain by a stage.
        final shouldAlwaysReturnPrefix parserTemplateResultNativeGet = new shouldAlwaysReturnPrefix(parserResultNativeGet);
        final shouldAlwaysReturnPrefix isSerbianIdByFieldsShown = new shouldAlwaysReturnPrefix(parserTemplateResultNativeGet);
        final alwaysReturnPrefixNativeGet emailParserResultError = new alwaysReturnPrefixNativeGet(isSerbianIdByFieldsShown);
        final AmountParserResult parserTemplateResultNativeSet = new AmountParserResult(emailParserResultError);
        final setShownScanRegionRelativeWidth amountParserTemplateResult = new setShownScanRegionRelativeWidth(parserTemplateResultNativeSet);
        final FieldByFieldElement1 ibanParserResult = new FieldByFieldElement1(amountParserTemplateResult);
        final setArabicIndicMode isHomePageReportPeriodType = new setArabicIndicMode(ibanParserResult);
        final DateParserTemplateResult parserTemplateResultResult = new DateParserTemplateResult(isHomePageReportPeriodType);
        final IbanParser1 baseParser = new IbanParser1(parserTemplateResultResult);
        final isArabicIndicMode isSerbianIdFrontByFieldsShown = new isArabicIndicMode(baseParser);
        final DateParserTemplate documentParserTemplateResult = new DateParserTemplate(isSerbianIdFrontByFieldsShown);
        final setOptional isSerbianIdBackByFieldsShown = new setOptional(documentParserTemplateResult);
        final setScanRegionRelativeWidth docTypeRegionNativeGet = new setScanRegionRelativeWidth(isSerbianIdBackByFieldsShown);
        // This is the only allowMissingDecimalsNativeSet stage in the first chain; the second
        // chain uses the same type once, at a different depth.
        final allowMissingDecimalsNativeSet docTypeRegionNativeSet = new allowMissingDecimalsNativeSet(docTypeRegionNativeGet);
        final arabicIndicModeNativeGet isDateSeparatorCharsEnabled = new arabicIndicModeNativeGet(docTypeRegionNativeSet);
        final allowMissingDecimalsNativeGet motionEventNativeGet = new allowMissingDecimalsNativeGet(isDateSeparatorCharsEnabled);
        final getCountryCodeWhitelist amountPattern = new getCountryCodeWhitelist(motionEventNativeGet);
        final setTextResource amountDecimalPlaces = new setTextResource(amountPattern);
        final isOptional amountParsedDataNativeSet = new isOptional(amountDecimalPlaces);
        final countryCodeWhitelistNativeGet amountParsedData = new countryCodeWhitelistNativeGet(amountParsedDataNativeSet);
        final alwaysReturnPrefixNativeGet prefixGet = new alwaysReturnPrefixNativeGet(amountParsedData);
        // Every chain in this block closes with two nested amountNativeGet stages, here and at the
        // ends of the other two chains, before its result is taken.
        final amountNativeGet amountGet = new amountNativeGet(prefixGet);
        final amountNativeGet primaryDecoder = new amountNativeGet(amountGet);
        // addOnConfigurationChangedListener is called once on the outermost stage, and only its
        // setDateFormats result is kept. The field is final, so this assignment is the only one
        // and must happen in this block.
        primarySecret = primaryDecoder.addOnConfigurationChangedListener();

        // The second chain, for the salt, starts over from a new EmailParser.read() result. It
        // opens with two allowSpaceSeparatorsNativeGet stages and wraps 24 stages in total.
        final EmailParser emailParser = EmailParser.read();
        final allowSpaceSeparatorsNativeGet spaceGet = new allowSpaceSeparatorsNativeGet(emailParser);
        final allowSpaceSeparatorsNativeGet spaceGet1 = new allowSpaceSeparatorsNativeGet(spaceGet);
        final EmailParser1 emailParserStage = new EmailParser1(spaceGet1);
        final setTextResource textResource = new setTextResource(emailParserStage);
        final setAlwaysReturnPrefix prefixSet = new setAlwaysReturnPrefix(textResource);
        final setArabicIndicMode modeSet = new setArabicIndicMode(prefixSet);
        final allowMissingDecimalsNativeSet decimalsSet = new allowMissingDecimalsNativeSet(modeSet);
        final alwaysReturnPrefixNativeSet prefixNativeSet = new alwaysReturnPrefixNativeSet(decimalsSet);
        final getResultState state = new getResultState(prefixNativeSet);
        final shouldAllowSpaceSeparators separators = new shouldAllowSpaceSeparators(state);
        final AmountParserTemplateResult templateResult = new AmountParserTemplateResult(separators);
        final setParser parser = new setParser(templateResult);
        final getElements elements = new getElements(parser);
        final arabicIndicModeNativeSet modeNativeSet = new arabicIndicModeNativeSet(elements);
        final getScanRegionRelativeWidth scanWidth1 = new getScanRegionRelativeWidth(modeNativeSet);
        final allowNegativeAmountsNativeSet negativeAmountsSet = new allowNegativeAmountsNativeSet(scanWidth1);
        final isArabicIndicMode mode = new isArabicIndicMode(negativeAmountsSet);
        final nativeGetState nativeState = new nativeGetState(mode);
        final IbanParser ibanParser = new IbanParser(nativeState);
        final EmailParserTemplateResult emailTemplateResult = new EmailParserTemplateResult(ibanParser);
        final setCountryCodeWhitelist whitelist = new setCountryCodeWhitelist(emailTemplateResult);
        final setParser parser1 = new setParser(whitelist);
        final amountNativeGet amountGet1 = new amountNativeGet(parser1);
        // This is the same closing pair of amountNativeGet stages used by the other two chains.
        final amountNativeGet secondaryDecoder = new amountNativeGet(amountGet1);
        // The salt field is assigned here, so secondarySecret is non-null once class
        // initialization completes normally.
        secondarySecret = secondaryDecoder.addOnConfigurationChangedListener();

        // The third chain, for the IV, is built from its own EmailParser.read() result. It wraps
        // 24 stages, and its first stage is a shouldAllowSpaceSeparators.
        final EmailParser emailParser1 = EmailParser.read();
        final shouldAllowSpaceSeparators separators1 = new shouldAllowSpaceSeparators(emailParser1);
        final arabicIndicModeNativeGet modeGet = new arabicIndicModeNativeGet(separators1);
        final ParserResultState state1 = new ParserResultState(modeGet);
        final IbanParser1 ibanParser1 = new IbanParser1(state1);
        final isArabicIndicMode mode1 = new isArabicIndicMode(ibanParser1);
        final shouldAllowNegativeAmounts negativeAmounts = new shouldAllowNegativeAmounts(mode1);
        final DateParserTemplateResult dateTemplateResult = new DateParserTemplateResult(negativeAmounts);
        final setAlwaysReturnPrefix prefixSet1 = new setAlwaysReturnPrefix(dateTemplateResult);
        final EmailParserTemplate emailTemplate = new EmailParserTemplate(prefixSet1);
        final EmailParserResult emailResult = new EmailParserResult(emailTemplate);
        final EmailParserResult1 emailResult1 = new EmailParserResult1(emailResult);
        final EmailParserTemplateResult emailTemplateResult1 = new EmailParserTemplateResult(emailResult1);
        final shouldAlwaysReturnPrefix isCurrencyDescriptionShown = new shouldAlwaysReturnPrefix(emailTemplateResult1);
        final EmailParserResult emailResult2 = new EmailParserResult(isCurrencyDescriptionShown);
        final setAllowNegativeAmounts negativeAmountsSet1 = new setAllowNegativeAmounts(emailResult2);
        final ParserResult parserResult = new ParserResult(negativeAmountsSet1);
        final isArabicIndicMode mode2 = new isArabicIndicMode(parserResult);
        final setShownScanRegionRelativeHeight currencyCalculationParsedData = new setShownScanRegionRelativeHeight(mode2);
        final IbanParser ibanParser2 = new IbanParser(currencyCalculationParsedData);
        final getScanRegionRelativeWidth oibNativeGet = new getScanRegionRelativeWidth(ibanParser2);
        final getCountryCodeWhitelist whitelist1 = new getCountryCodeWhitelist(oibNativeGet);
        final setShownScanRegionRelativeWidth shownWidth1 = new setShownScanRegionRelativeWidth(whitelist1);
        final amountNativeGet amountGet2 = new amountNativeGet(shownWidth1);
        // This outer amountNativeGet completes the same two-stage ending seen at the close of the
        // first and second chains.
        final amountNativeGet tertiaryDecoder = new amountNativeGet(amountGet2);
        // This is the last assignment in the block; after it, all three fields are set and the
        // getters can run.
        tertiarySecret = tertiaryDecoder.addOnConfigurationChangedListener();
    }

    @Override
    public final char[] getPassword() {
        // The char array from the primary value goes straight to the caller, with no base-64 step
        // and no call to IconCompatParcelizer, unlike getSalt and getIv. Nothing here clears it,
        // so any wiping is left to the caller.
        return primarySecret.RemoteActionCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // Starts as null so the finally block has a defined argument even if the fetch on the next
        // lines throws before anything is assigned.
        char[] sensitive = null;
        // try/finally guarantees the char array reaches IconCompatParcelizer whether decoding
        // succeeds or throws. The returned byte array is computed before the finally block runs,
        // so it is unaffected by that call.
        try {
            sensitive = secondarySecret.RemoteActionCompatParcelizer();
            // The chars are turned into a String and decoded with Base64.DEFAULT. Malformed
            // base-64, such as bad padding, makes Base64.decode throw IllegalArgumentException,
            // which reaches the caller after the finally block has run.
            return Base64.decode(new String(sensitive), Base64.DEFAULT);
        } finally {
            // Wipe the decoded characters once they are no longer needed.
            setDateFormats.IconCompatParcelizer(sensitive);
        }
    }

    @Override
    public final byte[] getIv() {
        // As in getSalt, this starts as null so the finally block still has a value to pass if the
        // tertiary fetch throws.
        char[] sensitive = null;
        try {
            // Reads the third value built in the static block. A fresh char array is requested on
            // every call, and it is passed to IconCompatParcelizer in the finally block.
            sensitive = tertiarySecret.RemoteActionCompatParcelizer();
            // Decoding works as in getSalt, with the same base-64 flags and the same
            // IllegalArgumentException on malformed input. The resulting bytes are returned as the
            // IV.
            return Base64.decode(new String(sensitive), Base64.DEFAULT);
        } finally {
            // Wipe the decoded characters once they are no longer needed.
            setDateFormats.IconCompatParcelizer(sensitive);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
