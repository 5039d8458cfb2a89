/*
 * Builds shared objects of type setDateFormats once per class initialization. Each object comes
 * from one expression that nests one-argument constructor calls around the object returned by
 * EmailParser.read(), then calls addOnConfigurationChangedListener() on the outermost object. The
 * outer class holds fifteen such constants and ends its static block with one more static call.
 * Four nested holders hold 1, 2, 2 and 13 more constants, and Levels holds six values from
 * getScanRegionRelativeHeight.read. Each nested class has its own initializer, so its expressions
 * run only when that class is first used, not when ParserConfigs itself is loaded.
 */
package hr.telleza.android.crypto;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateParser;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserTemplate;
import o.FieldByFieldElement;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResult;
import o.ParserResultState;
import parser.allowMissingDecimalsNativeGet;
import parser.allowNegativeAmountsNativeGet;
import parser.allowNegativeAmountsNativeSet;
import parser.allowSpaceSeparatorsNativeGet;
import parser.allowSpaceSeparatorsNativeSet;
import parser.alwaysReturnPrefixNativeSet;
import parser.arabicIndicModeNativeGet;
import parser.countryCodeWhitelistNativeGet;
import parser.dateFormatsNativeSet;
import parser.dateSeparatorCharsNativeGet;
import parser.getCountryCodeWhitelist;
import parser.getElements;
import parser.getScanRegionRelativeHeight;
import parser.getScanRegionRelativeWidth;
import parser.getShownScanRegionRelativeHeight;
import parser.getShownScanRegionRelativeWidth;
import parser.getTextResource;
import parser.isArabicIndicMode;
import parser.setAllowNegativeAmounts;
import parser.setAlwaysReturnPrefix;
import parser.setArabicIndicMode;
import parser.setDateFormats;
import parser.setOptional;
import parser.setScanRegionRelativeHeight;
import parser.setScanRegionRelativeWidth;
import parser.setShownScanRegionRelativeHeight;
import parser.setShownScanRegionRelativeWidth;
import parser.setTitleResource;
import parser.shouldAllowSpaceSeparators;

/**
 * Every member is static, so the class only serves as a home for these constants. No constructor
 * is declared, so the implicit public one exists, but an instance adds nothing.
 */
public final class ParserConfigs {
    /**
     * configA through configO are blank finals. The compiler requires the static block below to
     * assign each one exactly once. Adding a field here without an assignment there, or assigning
     * one twice, fails to compile.
     */
    public static final setDateFormats configA;
    public static final setDateFormats configB;
    public static final setDateFormats configC;
    public static final setDateFormats configD;
    public static final setDateFormats configE;
    public static final setDateFormats configF;
    public static final setDateFormats configG;
    public static final setDateFormats configH;
    public static final setDateFormats configI;
    public static final setDateFormats configJ;
    public static final setDateFormats configK;
    public static final setDateFormats configL;
    public static final setDateFormats configM;
    public static final setDateFormats configN;
    public static final setDateFormats configO;

    // Every configuration starts from a fresh EmailParser.read() and is wrapped outward.
    static {
        // Java evaluates a constructor's argument before the constructor runs. So
        // EmailParser.read() runs first, then countryCodeWhitelistNativeGet receives its result,
        // then FieldByFieldElement receives that object, and so on outward until EmailParser1 is
        // built last. The field holds whatever addOnConfigurationChangedListener() returns for
        // that outermost object. There are seventeen constructor calls between read() and that
        // final call. getScanRegionRelativeWidth appears three times and EmailParser1 twice. The
        // outer six calls, from IbanParser1 up to EmailParser1, are written the same way in the
        // discarded chain further down.
        configA =
                new EmailParser1(
                    new getScanRegionRelativeWidth(
                        new setTitleResource(
                            new setOptional(
                                new allowSpaceSeparatorsNativeSet(
                                    new IbanParser1(
                                        new allowNegativeAmountsNativeGet(
                                            new DateParserTemplateResult(
                                                new setScanRegionRelativeHeight(
                                                    new EmailParser1(
                                                        new getScanRegionRelativeWidth(
                                                            new IbanParser(
                                                                new ParserResultState(
                                                                    new getScanRegionRelativeWidth(
                                                                        new AmountParser1(
                                                                            new FieldByFieldElement(
                                                                                new countryCodeWhitelistNativeGet(
                                                                                    EmailParser.read())))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Eleven constructor calls deep, with ParserResultState outermost and
        // DateParserTemplateResult directly on read(). EmailParserTemplate is applied twice in a
        // row, and higher up DateParserTemplate is too. Each call receives the object built by the
        // one inside it, so reordering or merging these pairs changes what every outer constructor
        // is handed, even though the set of types stays the same.
        configB =
                new ParserResultState(
                    new getScanRegionRelativeWidth(
                        new AmountParser1(
                            new FieldByFieldElement(
                                new getCountryCodeWhitelist(
                                    new DateParserTemplate(
                                        new DateParserTemplate(
                                            new getScanRegionRelativeWidth(
                                                new EmailParserTemplate(
                                                    new EmailParserTemplate(
                                                        new DateParserTemplateResult(
                                                            EmailParser.read())))))))))))
                        .addOnConfigurationChangedListener();

        // Fourteen constructor calls. From read() outward, the sequence starts DateParserTemplate,
        // allowNegativeAmountsNativeSet, DateParserTemplate, so DateParserTemplate is applied both
        // below and above allowNegativeAmountsNativeSet. setAllowNegativeAmounts is stacked twice
        // just under setArabicIndicMode. getShownScanRegionRelativeHeight is the outermost object,
        // and addOnConfigurationChangedListener() is called on it.
        configC =
                new getShownScanRegionRelativeHeight(
                    new setArabicIndicMode(
                        new setAllowNegativeAmounts(
                            new setAllowNegativeAmounts(
                                new setShownScanRegionRelativeWidth(
                                    new getScanRegionRelativeWidth(
                                        new allowNegativeAmountsNativeGet(
                                            new setScanRegionRelativeHeight(
                                                new setTitleResource(
                                                    new FieldByFieldElement(
                                                        new allowMissingDecimalsNativeGet(
                                                            new DateParserTemplate(
                                                                new allowNegativeAmountsNativeSet(
                                                                    new DateParserTemplate(
                                                                        EmailParser.read()))))))))))))))
                        .addOnConfigurationChangedListener();

        // Nineteen constructor calls. The four closest to read() are
        // countryCodeWhitelistNativeGet, setScanRegionRelativeHeight, setOptional and
        // getScanRegionRelativeWidth, in that order. That is the exact sequence
        // MixedConfigs.configE builds in full. Above them, EmailParser1 appears twice back to
        // back. ParserResultState appears twice with setArabicIndicMode between the two, and
        // EmailParserTemplate is outermost.
        configD =
                new EmailParserTemplate(
                    new getScanRegionRelativeWidth(
                        new IbanParser(
                            new ParserResultState(
                                new setArabicIndicMode(
                                    new ParserResultState(
                                        new FieldByFieldElement(
                                            new setScanRegionRelativeHeight(
                                                new countryCodeWhitelistNativeGet(
                                                    new EmailParserTemplate(
                                                        new getScanRegionRelativeWidth(
                                                            new EmailParser1(
                                                                new EmailParser1(
                                                                    new FieldByFieldElement(
                                                                        new IbanParserTemplate(
                                                                            new getScanRegionRelativeWidth(
                                                                                new setOptional(
                                                                                    new setScanRegionRelativeHeight(
                                                                                        new countryCodeWhitelistNativeGet(
                                                                                            EmailParser.read())))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // The result of this chain is not kept.
        new EmailParser1(
            new getScanRegionRelativeWidth(
                new setTitleResource(
                    new setOptional(
                        new allowSpaceSeparatorsNativeSet(
                            new IbanParser1(
                                new getScanRegionRelativeWidth(
                                    new AmountParserTemplate(
                                        new ParserResultState(
                                            new getScanRegionRelativeWidth(
                                                new allowNegativeAmountsNativeGet(
                                                    new allowNegativeAmountsNativeGet(
                                                        new DateParserTemplateResult(
                                                            new allowSpaceSeparatorsNativeGet(
                                                                new EmailParserTemplate(
                                                                    EmailParser.read())))))))))))))))
                .addOnConfigurationChangedListener();

        // Fourteen constructor calls, with dateSeparatorCharsNativeGet directly on read(). The
        // outer three, getTextResource over getScanRegionRelativeWidth over dateFormatsNativeSet,
        // recur as a block inside configF through configM and in configO. Lower down, EmailParser1
        // appears twice with setAllowNegativeAmounts between them.
        configE =
                new getTextResource(
                    new getScanRegionRelativeWidth(
                        new dateFormatsNativeSet(
                            new countryCodeWhitelistNativeGet(
                                new ParserResultState(
                                    new setScanRegionRelativeHeight(
                                        new EmailParser1(
                                            new setAllowNegativeAmounts(
                                                new EmailParser1(
                                                    new getScanRegionRelativeWidth(
                                                        new AmountParserTemplate(
                                                            new ParserResultState(
                                                                new setScanRegionRelativeHeight(
                                                                    new dateSeparatorCharsNativeGet(
                                                                        EmailParser.read()))))))))))))))
                        .addOnConfigurationChangedListener();

        // Fifteen constructor calls, with setShownScanRegionRelativeWidth on read() and
        // getScanRegionRelativeWidth outermost. getShownScanRegionRelativeHeight,
        // FieldByFieldElement and EmailParser1 each appear twice. The getTextResource /
        // getScanRegionRelativeWidth / dateFormatsNativeSet block sits in the middle, with
        // IbanParser directly above it.
        configF =
                new getScanRegionRelativeWidth(
                    new EmailParser1(
                        new FieldByFieldElement(
                            new countryCodeWhitelistNativeGet(
                                new IbanParser(
                                    new getTextResource(
                                        new getScanRegionRelativeWidth(
                                            new dateFormatsNativeSet(
                                                new getShownScanRegionRelativeHeight(
                                                    new setScanRegionRelativeHeight(
                                                        new FieldByFieldElement(
                                                            new EmailParser1(
                                                                new getShownScanRegionRelativeHeight(
                                                                    new ParserResultState(
                                                                        new setShownScanRegionRelativeWidth(
                                                                            EmailParser.read())))))))))))))))
                        .addOnConfigurationChangedListener();

        // Twenty-one constructor calls. The ten closest to read() run, from inside out:
        // AmountParserTemplateResult, setScanRegionRelativeHeight, FieldByFieldElement,
        // setOptional, getScanRegionRelativeWidth, countryCodeWhitelistNativeGet, EmailParser1,
        // setScanRegionRelativeHeight, EmailParserTemplate, DateParserTemplate. This same run of
        // ten is written out again in configH through configO. A change meant to apply to all of
        // them must be repeated in each expression, because nothing here shares the sequence.
        configG =
                new allowNegativeAmountsNativeSet(
                    new setScanRegionRelativeHeight(
                        new EmailParserResult(
                            new allowSpaceSeparatorsNativeSet(
                                new IbanParser(
                                    new getTextResource(
                                        new getScanRegionRelativeWidth(
                                            new dateFormatsNativeSet(
                                                new setShownScanRegionRelativeWidth(
                                                    new IbanParser(
                                                        new IbanParserResult(
                                                            new DateParserTemplate(
                                                                new EmailParserTemplate(
                                                                    new setScanRegionRelativeHeight(
                                                                        new EmailParser1(
                                                                            new countryCodeWhitelistNativeGet(
                                                                                new getScanRegionRelativeWidth(
                                                                                    new setOptional(
                                                                                        new FieldByFieldElement(
                                                                                            new setScanRegionRelativeHeight(
                                                                                                new AmountParserTemplateResult(
                                                                                                    EmailParser.read())))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Also twenty-one constructor calls, and the same as configG except for the three calls
        // directly above the shared run of ten. Here they are shouldAllowSpaceSeparators,
        // setScanRegionRelativeHeight and ParserResultState, from inside out. configG has
        // IbanParserResult, IbanParser and setShownScanRegionRelativeWidth in those positions. The
        // rest of the two expressions match call for call.
        configH =
                new allowNegativeAmountsNativeSet(
                    new setScanRegionRelativeHeight(
                        new EmailParserResult(
                            new allowSpaceSeparatorsNativeSet(
                                new IbanParser(
                                    new getTextResource(
                                        new getScanRegionRelativeWidth(
                                            new dateFormatsNativeSet(
                                                new ParserResultState(
                                                    new setScanRegionRelativeHeight(
                                                        new shouldAllowSpaceSeparators(
                                                            new DateParserTemplate(
                                                                new EmailParserTemplate(
                                                                    new setScanRegionRelativeHeight(
                                                                        new EmailParser1(
                                                                            new countryCodeWhitelistNativeGet(
                                                                                new getScanRegionRelativeWidth(
                                                                                    new setOptional(
                                                                                        new FieldByFieldElement(
                                                                                            new setScanRegionRelativeHeight(
                                                                                                new AmountParserTemplateResult(
                                                                                                    EmailParser.read())))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Twenty-four constructor calls: configG's twenty-one, plus a second EmailParserResult
        // placed directly on the first, plus DateParser and then setShownScanRegionRelativeHeight
        // as the two outermost calls. Worked count: 21 + 1 + 2 = 24. The discarded chain that
        // follows is built the same way, but on configH's middle section instead of configG's.
        configI =
                new setShownScanRegionRelativeHeight(
                    new DateParser(
                        new allowNegativeAmountsNativeSet(
                            new setScanRegionRelativeHeight(
                                new EmailParserResult(
                                    new EmailParserResult(
                                        new allowSpaceSeparatorsNativeSet(
                                            new IbanParser(
                                                new getTextResource(
                                                    new getScanRegionRelativeWidth(
                                                        new dateFormatsNativeSet(
                                                            new setShownScanRegionRelativeWidth(
                                                                new IbanParser(
                                                                    new IbanParserResult(
                                                                        new DateParserTemplate(
                                                                            new EmailParserTemplate(
                                                                                new setScanRegionRelativeHeight(
                                                                                    new EmailParser1(
                                                                                        new countryCodeWhitelistNativeGet(
                                                                                            new getScanRegionRelativeWidth(
                                                                                                new setOptional(
                                                                                                    new FieldByFieldElement(
                                                                                                        new setScanRegionRelativeHeight(
                                                                                                            new AmountParserTemplateResult(
                                                                                                                EmailParser.read()))))))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // The result of this chain is not kept.
        new setShownScanRegionRelativeHeight(
            new DateParser(
                new allowNegativeAmountsNativeSet(
                    new setScanRegionRelativeHeight(
                        new EmailParserResult(
                            new EmailParserResult(
                                new allowSpaceSeparatorsNativeSet(
                                    new IbanParser(
                                        new getTextResource(
                                            new getScanRegionRelativeWidth(
                                                new dateFormatsNativeSet(
                                                    new ParserResultState(
                                                        new setScanRegionRelativeHeight(
                                                            new shouldAllowSpaceSeparators(
                                                                new DateParserTemplate(
                                                                    new EmailParserTemplate(
                                                                        new setScanRegionRelativeHeight(
                                                                            new EmailParser1(
                                                                                new countryCodeWhitelistNativeGet(
                                                                                    new getScanRegionRelativeWidth(
                                                                                        new setOptional(
                                                                                            new FieldByFieldElement(
                                                                                                new setScanRegionRelativeHeight(
                                                                                                    new AmountParserTemplateResult(
                                                                                                        EmailParser.read()))))))))))))))))))))))))
                .addOnConfigurationChangedListener();

        // Forty constructor calls, the deepest expression here. The outer eight, from
        // setShownScanRegionRelativeHeight down to IbanParser, match configI's outer eight. The
        // shared run of ten sits at the bottom. Between them, getTextResource is applied twice and
        // countryCodeWhitelistNativeGet three times. From the outside, positions 19 to 21 are
        // setShownScanRegionRelativeWidth, IbanParser and IbanParserResult; they are the only
        // calls that set this expression apart from configK.
        configJ =
                new setShownScanRegionRelativeHeight(
                    new DateParser(
                        new allowNegativeAmountsNativeSet(
                            new setScanRegionRelativeHeight(
                                new EmailParserResult(
                                    new EmailParserResult(
                                        new allowSpaceSeparatorsNativeSet(
                                            new IbanParser(
                                                new setOptional(
                                                    new DateParserTemplateResult(
                                                        new EmailParser1(
                                                            new AmountParserTemplate(
                                                                new FieldByFieldElement(
                                                                    new countryCodeWhitelistNativeGet(
                                                                        new setAllowNegativeAmounts(
                                                                            new getTextResource(
                                                                                new EmailParser1(
                                                                                    new IbanParserTemplate(
                                                                                        new setShownScanRegionRelativeWidth(
                                                                                            new IbanParser(
                                                                                                new IbanParserResult(
                                                                                                    new getTextResource(
                                                                                                        new getScanRegionRelativeWidth(
                                                                                                            new dateFormatsNativeSet(
                                                                                                                new EmailParser1(
                                                                                                                    new getScanRegionRelativeWidth(
                                                                                                                        new countryCodeWhitelistNativeGet(
                                                                                                                            new DateParserTemplate(
                                                                                                                                new DateParserTemplateResult(
                                                                                                                                    new allowMissingDecimalsNativeGet(
                                                                                                                                        new DateParserTemplate(
                                                                                                                                            new EmailParserTemplate(
                                                                                                                                                new setScanRegionRelativeHeight(
                                                                                                                                                    new EmailParser1(
                                                                                                                                                        new countryCodeWhitelistNativeGet(
                                                                                                                                                            new getScanRegionRelativeWidth(
                                                                                                                                                                new setOptional(
                                                                                                                                                                    new FieldByFieldElement(
                                                                                                                                                                        new setScanRegionRelativeHeight(
                                                                                                                                                                            new AmountParserTemplateResult(
                                                                                                                                                                                EmailParser.read()))))))))))))))))))))))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Forty constructor calls, identical to configJ except at positions 19 to 21 counted from
        // the outside. Here those positions hold IbanParser1, setArabicIndicMode and
        // shouldAllowSpaceSeparators. Since the two are otherwise written out separately, keeping
        // them in step means editing both expressions the same way.
        configK =
                new setShownScanRegionRelativeHeight(
                    new DateParser(
                        new allowNegativeAmountsNativeSet(
                            new setScanRegionRelativeHeight(
                                new EmailParserResult(
                                    new EmailParserResult(
                                        new allowSpaceSeparatorsNativeSet(
                                            new IbanParser(
                                                new setOptional(
                                                    new DateParserTemplateResult(
                                                        new EmailParser1(
                                                            new AmountParserTemplate(
                                                                new FieldByFieldElement(
                                                                    new countryCodeWhitelistNativeGet(
                                                                        new setAllowNegativeAmounts(
                                                                            new getTextResource(
                                                                                new EmailParser1(
                                                                                    new IbanParserTemplate(
                                                                                        new IbanParser1(
                                                                                            new setArabicIndicMode(
                                                                                                new shouldAllowSpaceSeparators(
                                                                                                    new getTextResource(
                                                                                                        new getScanRegionRelativeWidth(
                                                                                                            new dateFormatsNativeSet(
                                                                                                                new EmailParser1(
                                                                                                                    new getScanRegionRelativeWidth(
                                                                                                                        new countryCodeWhitelistNativeGet(
                                                                                                                            new DateParserTemplate(
                                                                                                                                new DateParserTemplateResult(
                                                                                                                                    new allowMissingDecimalsNativeGet(
                                                                                                                                        new DateParserTemplate(
                                                                                                                                            new EmailParserTemplate(
                                                                                                                                                new setScanRegionRelativeHeight(
                                                                                                                                                    new EmailParser1(
                                                                                                                                                        new countryCodeWhitelistNativeGet(
                                                                                                                                                            new getScanRegionRelativeWidth(
                                                                                                                                                                new setOptional(
                                                                                                                                                                    new FieldByFieldElement(
                                                                                                                                                                        new setScanRegionRelativeHeight(
                                                                                                                                                                            new AmountParserTemplateResult(
                                                                                                                                                                                EmailParser.read()))))))))))))))))))))))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Twenty-five constructor calls. The outer nine, from allowNegativeAmountsNativeSet down
        // to dateFormatsNativeSet, match the outer nine of configM and positions 3 to 11 of
        // configI. Then come six calls, countryCodeWhitelistNativeGet, getScanRegionRelativeWidth,
        // EmailParser1, EmailParserTemplate, getScanRegionRelativeWidth and IbanParser, and then
        // the shared run of ten on read(). Worked count: 9 + 6 + 10 = 25.
        configL =
                new allowNegativeAmountsNativeSet(
                    new setScanRegionRelativeHeight(
                        new EmailParserResult(
                            new EmailParserResult(
                                new allowSpaceSeparatorsNativeSet(
                                    new IbanParser(
                                        new getTextResource(
                                            new getScanRegionRelativeWidth(
                                                new dateFormatsNativeSet(
                                                    new countryCodeWhitelistNativeGet(
                                                        new getScanRegionRelativeWidth(
                                                            new EmailParser1(
                                                                new EmailParserTemplate(
                                                                    new getScanRegionRelativeWidth(
                                                                        new IbanParser(
                                                                            new DateParserTemplate(
                                                                                new EmailParserTemplate(
                                                                                    new setScanRegionRelativeHeight(
                                                                                        new EmailParser1(
                                                                                            new countryCodeWhitelistNativeGet(
                                                                                                new getScanRegionRelativeWidth(
                                                                                                    new setOptional(
                                                                                                        new FieldByFieldElement(
                                                                                                            new setScanRegionRelativeHeight(
                                                                                                                new AmountParserTemplateResult(
                                                                                                                    EmailParser.read())))))))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Thirty constructor calls. The outer twenty-two are configI's calls with its two
        // outermost ones, setShownScanRegionRelativeHeight and DateParser, left off. Under the
        // shared run of ten, a further eight calls sit between AmountParserTemplateResult and
        // read(), starting with getShownScanRegionRelativeHeight and ending with
        // setShownScanRegionRelativeWidth on read(). Worked count: 24 − 2 + 8 = 30. configN and
        // configO repeat that same lower eight.
        configM =
                new allowNegativeAmountsNativeSet(
                    new setScanRegionRelativeHeight(
                        new EmailParserResult(
                            new EmailParserResult(
                                new allowSpaceSeparatorsNativeSet(
                                    new IbanParser(
                                        new getTextResource(
                                            new getScanRegionRelativeWidth(
                                                new dateFormatsNativeSet(
                                                    new setShownScanRegionRelativeWidth(
                                                        new IbanParser(
                                                            new IbanParserResult(
                                                                new DateParserTemplate(
                                                                    new EmailParserTemplate(
                                                                        new setScanRegionRelativeHeight(
                                                                            new EmailParser1(
                                                                                new countryCodeWhitelistNativeGet(
                                                                                    new getScanRegionRelativeWidth(
                                                                                        new setOptional(
                                                                                            new FieldByFieldElement(
                                                                                                new setScanRegionRelativeHeight(
                                                                                                    new AmountParserTemplateResult(
                                                                                                        new getShownScanRegionRelativeHeight(
                                                                                                            new getScanRegionRelativeWidth(
                                                                                                                new EmailParserTemplate(
                                                                                                                    new ParserResultState(
                                                                                                                        new DateParserTemplateResult(
                                                                                                                            new setScanRegionRelativeWidth(
                                                                                                                                new getShownScanRegionRelativeHeight(
                                                                                                                                    new setShownScanRegionRelativeWidth(
                                                                                                                                        EmailParser.read()))))))))))))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Twenty-one constructor calls: ParserResultState, setScanRegionRelativeHeight and
        // shouldAllowSpaceSeparators on top, then the shared run of ten, then the same lower eight
        // as configM. Worked count: 3 + 10 + 8 = 21. The top three are the same calls configH
        // places directly above its run of ten.
        configN =
                new ParserResultState(
                    new setScanRegionRelativeHeight(
                        new shouldAllowSpaceSeparators(
                            new DateParserTemplate(
                                new EmailParserTemplate(
                                    new setScanRegionRelativeHeight(
                                        new EmailParser1(
                                            new countryCodeWhitelistNativeGet(
                                                new getScanRegionRelativeWidth(
                                                    new setOptional(
                                                        new FieldByFieldElement(
                                                            new setScanRegionRelativeHeight(
                                                                new AmountParserTemplateResult(
                                                                    new getShownScanRegionRelativeHeight(
                                                                        new getScanRegionRelativeWidth(
                                                                            new EmailParserTemplate(
                                                                                new ParserResultState(
                                                                                    new DateParserTemplateResult(
                                                                                        new setScanRegionRelativeWidth(
                                                                                            new getShownScanRegionRelativeHeight(
                                                                                                new setShownScanRegionRelativeWidth(
                                                                                                    EmailParser.read())))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // Thirty-one constructor calls: thirteen on top, then the shared run of ten, then
        // configM's lower eight. The top thirteen open with the getTextResource /
        // getScanRegionRelativeWidth / dateFormatsNativeSet block and use getTextResource a second
        // time further down. isArabicIndicMode sits directly on the run of ten; it appears nowhere
        // else among the outer fifteen constants.
        configO =
                new getTextResource(
                    new getScanRegionRelativeWidth(
                        new dateFormatsNativeSet(
                            new ParserResultState(
                                new FieldByFieldElement(
                                    new setScanRegionRelativeHeight(
                                        new countryCodeWhitelistNativeGet(
                                            new setAllowNegativeAmounts(
                                                new getTextResource(
                                                    new EmailParser1(
                                                        new EmailParserTemplate(
                                                            new ParserResultState(
                                                                new isArabicIndicMode(
                                                                    new DateParserTemplate(
                                                                        new EmailParserTemplate(
                                                                            new setScanRegionRelativeHeight(
                                                                                new EmailParser1(
                                                                                    new countryCodeWhitelistNativeGet(
                                                                                        new getScanRegionRelativeWidth(
                                                                                            new setOptional(
                                                                                                new FieldByFieldElement(
                                                                                                    new setScanRegionRelativeHeight(
                                                                                                        new AmountParserTemplateResult(
                                                                                                            new getShownScanRegionRelativeHeight(
                                                                                                                new getScanRegionRelativeWidth(
                                                                                                                    new EmailParserTemplate(
                                                                                                                        new ParserResultState(
                                                                                                                            new DateParserTemplateResult(
                                                                                                                                new setScanRegionRelativeWidth(
                                                                                                                                    new getShownScanRegionRelativeHeight(
                                                                                                                                        new setShownScanRegionRelativeWidth(
                                                                                                                                            EmailParser.read())))))))))))))))))))))))))))))))
                        .addOnConfigurationChangedListener();

        // This is the last statement of the block, so it runs only after all fifteen fields above
        // have been assigned, and not at all if an earlier expression throws. The three string
        // literals are compile-time constants, so javac joins them into a single constant string
        // before the call.
        setDateFormats.MediaBrowserCompatCustomActionResultReceiver("http://" + "neki" + " server:8888");
    }

	/**
	 * A static nested class is initialized on its own first use. Reading any level field runs all
	 * six read calls in the order written here, and none of them runs merely because ParserConfigs
	 * was loaded.
	 */
	public static final class Levels {
		/**
		 * These values come from a method call, so they are not compile-time constants. Other
		 * classes read them through the field at run time instead of copying a value in, and that
		 * read triggers this holder's initialization.
		 */
		public static final getScanRegionRelativeHeight levelA = getScanRegionRelativeHeight.read(0);
		public static final getScanRegionRelativeHeight levelB = getScanRegionRelativeHeight.read(1);
        public static final getScanRegionRelativeHeight levelC = getScanRegionRelativeHeight.read(2);
		public static final getScanRegionRelativeHeight levelD = getScanRegionRelativeHeight.read(3);
		public static final getScanRegionRelativeHeight levelE = getScanRegionRelativeHeight.read(4);
		/**
		 * Passes 3, the same argument levelD uses, so the two fields come from identical calls.
		 * Whether they end up referring to one object depends on what read returns for a repeated
		 * argument.
		 */
		public static final getScanRegionRelativeHeight levelF = getScanRegionRelativeHeight.read(3);
	}

	/**
	 * Holds one constant. Its initializer runs on first access to DateConfigs.configA,
	 * independently of the outer class's static block.
	 */
	public static final class DateConfigs {
		/**
		 * A blank final, so the static block below must assign it exactly once.
		 */
		public static final setDateFormats configA;

		static {
            // Eleven constructor calls. From read() outward: alwaysReturnPrefixNativeSet,
            // dateSeparatorCharsNativeGet, isArabicIndicMode, DateParser,
            // allowMissingDecimalsNativeGet, setShownScanRegionRelativeWidth, IbanParserTemplate,
            // AmountParserResult1, setShownScanRegionRelativeWidth, then
            // shouldAllowSpaceSeparators twice. The field holds the result of
            // addOnConfigurationChangedListener() on the outermost object.
            configA =
                    new shouldAllowSpaceSeparators(
                        new shouldAllowSpaceSeparators(
                            new setShownScanRegionRelativeWidth(
                                new AmountParserResult1(
                                    new IbanParserTemplate(
                                        new setShownScanRegionRelativeWidth(
                                            new allowMissingDecimalsNativeGet(
                                                new DateParser(
                                                    new isArabicIndicMode(
                                                        new dateSeparatorCharsNativeGet(
                                                            new alwaysReturnPrefixNativeSet(
                                                                EmailParser.read())))))))))))
                            .addOnConfigurationChangedListener();
        }
	}

	/**
	 * Holds two constants whose expressions share their seven innermost calls. Both are built the
	 * first time either field is read.
	 */
	public static final class IbanConfigs {
		/**
		 * Both fields are blank finals that the static block below assigns once each, configA
		 * first.
		 */
		public static final setDateFormats configA;
		public static final setDateFormats configB;

        static {
            // Fifteen constructor calls. The seven closest to read() are IbanParser,
            // arabicIndicModeNativeGet, IbanParser, allowMissingDecimalsNativeGet,
            // getCountryCodeWhitelist, allowMissingDecimalsNativeGet and DateParser, and configB
            // repeats them in the same order. Above them come IbanParserResult, isArabicIndicMode,
            // IbanParserTemplate, getShownScanRegionRelativeWidth, getElements, isArabicIndicMode,
            // IbanParserResult and ParserResult. Worked count: 7 + 8 = 15.
            configA =
                    new ParserResult(
                        new IbanParserResult(
                            new isArabicIndicMode(
                                new getElements(
                                    new getShownScanRegionRelativeWidth(
                                        new IbanParserTemplate(
                                            new isArabicIndicMode(
                                                new IbanParserResult(
                                                    new DateParser(
                                                        new allowMissingDecimalsNativeGet(
                                                            new getCountryCodeWhitelist(
                                                                new allowMissingDecimalsNativeGet(
                                                                    new IbanParser(
                                                                        new arabicIndicModeNativeGet(
                                                                            new IbanParser(
                                                                                EmailParser.read())))))))))))))))
                            .addOnConfigurationChangedListener();

            // Seventeen constructor calls: the same seven innermost calls as configA, then ten
            // more. setShownScanRegionRelativeWidth and shouldAllowSpaceSeparators each appear
            // twice among those ten, and isArabicIndicMode is outermost. Worked count: 7 + 10 =
            // 17. The shared seven are written out twice, so an edit to them must be made in both
            // expressions.
            configB =
                    new isArabicIndicMode(
                        new IbanParser(
                            new shouldAllowSpaceSeparators(
                                new ParserResult(
                                    new setAlwaysReturnPrefix(
                                        new setShownScanRegionRelativeWidth(
                                            new IbanParserTemplate(
                                                new getShownScanRegionRelativeWidth(
                                                    new shouldAllowSpaceSeparators(
                                                        new setShownScanRegionRelativeWidth(
                                                            new DateParser(
                                                                new allowMissingDecimalsNativeGet(
                                                                    new getCountryCodeWhitelist(
                                                                        new allowMissingDecimalsNativeGet(
                                                                            new IbanParser(
                                                                                new arabicIndicModeNativeGet(
                                                                                    new IbanParser(
                                                                                        EmailParser.read())))))))))))))))))
                            .addOnConfigurationChangedListener();
        }
	}

	/**
	 * Holds two short constants, built when the class is first used. The discarded chain in its
	 * static block also runs at that time.
	 */
	public static final class AmountConfigs {
		/**
		 * Both fields are blank finals that the static block below assigns once each.
		 */
		public static final setDateFormats configA;
		public static final setDateFormats configB;

        static {
    	    // Four constructor calls: getCountryCodeWhitelist on read(), then
    	    // getShownScanRegionRelativeWidth, getCountryCodeWhitelist again, and
    	    // shouldAllowSpaceSeparators outermost.
    	    configA =
                    new shouldAllowSpaceSeparators(
                        new getCountryCodeWhitelist(
                            new getShownScanRegionRelativeWidth(
                                new getCountryCodeWhitelist(
                                    EmailParser.read()))))
                            .addOnConfigurationChangedListener();

    	    // Also four constructor calls, and the same as configA except the innermost one:
    	    // AmountParserResult takes the place of getCountryCodeWhitelist directly on read().
    	    configB =
                    new shouldAllowSpaceSeparators(
                        new getCountryCodeWhitelist(
                            new getShownScanRegionRelativeWidth(
                                new AmountParserResult(
                                    EmailParser.read()))))
                            .addOnConfigurationChangedListener();

            // The result of this chain is not kept.
    	    new setShownScanRegionRelativeWidth(
                new IbanParserResult(
                    new IbanParserTemplate(
                        new getShownScanRegionRelativeWidth(
                            EmailParser.read()))))
                    .addOnConfigurationChangedListener();
        }
	}

	/**
	 * Holds thirteen constants. All thirteen expressions, plus the discarded chain at the end, run
	 * together on first access to any one field, so a failure in any of them makes the whole
	 * holder unusable.
	 */
	public static final class MixedConfigs {
		/**
		 * configA through configM are blank finals. The compiler enforces that the static block
		 * below assigns each one exactly once.
		 */
		public static final setDateFormats configA;
		public static final setDateFormats configB;
		public static final setDateFormats configC;
		public static final setDateFormats configD;
		public static final setDateFormats configE;
		public static final setDateFormats configF;
		public static final setDateFormats configG;
		public static final setDateFormats configH;
		public static final setDateFormats configI;
		public static final setDateFormats configJ;
		public static final setDateFormats configK;
		public static final setDateFormats configL;
		public static final setDateFormats configM;

		static {
    	    // Twenty-two constructor calls. Counting from read() as 1, DateParserTemplateResult
    	    // sits at positions 1, 7 and 20. setAllowNegativeAmounts is stacked twice at positions
    	    // 2 and 3. FieldByFieldElement appears at positions 10 and 14, and
    	    // getScanRegionRelativeWidth is outermost.
    	    configA =
                    new getScanRegionRelativeWidth(
                        new setOptional(
                            new DateParserTemplateResult(
                                new IbanParser1(
                                    new getScanRegionRelativeWidth(
                                        new allowNegativeAmountsNativeGet(
                                            new setScanRegionRelativeHeight(
                                                new EmailParserResult(
                                                    new FieldByFieldElement(
                                                        new EmailParser1(
                                                            new shouldAllowSpaceSeparators(
                                                                new ParserResultState(
                                                                    new FieldByFieldElement(
                                                                        new setScanRegionRelativeHeight(
                                                                            new countryCodeWhitelistNativeGet(
                                                                                new DateParserTemplateResult(
                                                                                    new EmailParserTemplate(
                                                                                        new setScanRegionRelativeHeight(
                                                                                            new allowNegativeAmountsNativeGet(
                                                                                                new setAllowNegativeAmounts(
                                                                                                    new setAllowNegativeAmounts(
                                                                                                        new DateParserTemplateResult(
                                                                                                            EmailParser.read()))))))))))))))))))))))
                            .addOnConfigurationChangedListener();

    	    // Ten constructor calls, with DateParserTemplateResult on read() and
    	    // getShownScanRegionRelativeHeight outermost. Unlike most expressions here, each type
    	    // appears only once, so every call receives a different kind of object.
    	    configB =
                    new getShownScanRegionRelativeHeight(
                        new setArabicIndicMode(
                            new getScanRegionRelativeWidth(
                                new setAllowNegativeAmounts(
                                    new getTextResource(
                                        new getCountryCodeWhitelist(
                                            new allowSpaceSeparatorsNativeGet(
                                                new countryCodeWhitelistNativeGet(
                                                    new allowSpaceSeparatorsNativeSet(
                                                        new DateParserTemplateResult(
                                                            EmailParser.read()))))))))))
                            .addOnConfigurationChangedListener();

    	    // Nine constructor calls. From read() outward: DateParserTemplateResult,
    	    // allowNegativeAmountsNativeGet, AmountParserTemplate, FieldByFieldElement,
    	    // EmailParser1, setScanRegionRelativeHeight, countryCodeWhitelistNativeGet,
    	    // allowSpaceSeparatorsNativeGet, and setOptional outermost.
    	    configC =
                    new setOptional(
                        new allowSpaceSeparatorsNativeGet(
                            new countryCodeWhitelistNativeGet(
                                new setScanRegionRelativeHeight(
                                    new EmailParser1(
                                        new FieldByFieldElement(
                                            new AmountParserTemplate(
                                                new allowNegativeAmountsNativeGet(
                                                    new DateParserTemplateResult(
                                                        EmailParser.read())))))))))
                            .addOnConfigurationChangedListener();

    	    // Six constructor calls, with DateParserTemplate on read(). configL is written
    	    // identically, and the same six are the innermost part of the discarded chain at the
    	    // end of this block.
    	    configD =
                    new countryCodeWhitelistNativeGet(
                        new getScanRegionRelativeWidth(
                            new EmailParser1(
                                new EmailParserTemplate(
                                    new getScanRegionRelativeWidth(
                                        new DateParserTemplate(
                                            EmailParser.read()))))))
                            .addOnConfigurationChangedListener();

    	    // Four constructor calls: countryCodeWhitelistNativeGet, setScanRegionRelativeHeight,
    	    // setOptional, getScanRegionRelativeWidth. configF and the outer configD both use this
    	    // exact sequence as their innermost four calls.
    	    configE =
                    new getScanRegionRelativeWidth(
                        new setOptional(
                            new setScanRegionRelativeHeight(
                                new countryCodeWhitelistNativeGet(
                                    EmailParser.read()))))
                            .addOnConfigurationChangedListener();

    	    // Twelve constructor calls. The inner four repeat configE's whole sequence. Above them
    	    // come setArabicIndicMode, ParserResultState, countryCodeWhitelistNativeGet,
    	    // getScanRegionRelativeWidth, EmailParser1, setScanRegionRelativeWidth,
    	    // DateParserTemplateResult and allowNegativeAmountsNativeGet. Worked count: 4 + 8 =
    	    // 12.
    	    configF =
                    new allowNegativeAmountsNativeGet(
                        new DateParserTemplateResult(
                            new setScanRegionRelativeWidth(
                                new EmailParser1(
                                    new getScanRegionRelativeWidth(
                                        new countryCodeWhitelistNativeGet(
                                            new ParserResultState(
                                                new setArabicIndicMode(
                                                    new getScanRegionRelativeWidth(
                                                        new setOptional(
                                                            new setScanRegionRelativeHeight(
                                                                new countryCodeWhitelistNativeGet(
                                                                    EmailParser.read()))))))))))))
                            .addOnConfigurationChangedListener();

    	    // Twelve constructor calls, with setOptional on read() and EmailParser1 outermost;
    	    // FieldByFieldElement appears twice. configM is written identically, so the two fields
    	    // come from the same sequence of calls.
    	    configG =
                    new EmailParser1(
                        new FieldByFieldElement(
                            new countryCodeWhitelistNativeGet(
                                new EmailParserTemplate(
                                    new DateParserTemplateResult(
                                        new dateSeparatorCharsNativeGet(
                                            new AmountParserTemplate(
                                                new ParserResultState(
                                                    new setScanRegionRelativeHeight(
                                                        new setScanRegionRelativeWidth(
                                                            new FieldByFieldElement(
                                                                new setOptional(
                                                                    EmailParser.read()))))))))))))
                            .addOnConfigurationChangedListener();

    	    // Ten constructor calls, with EmailParserTemplate on read() and DateParserTemplate
    	    // outermost. setScanRegionRelativeHeight appears twice, with AmountParserTemplate
    	    // between, and alwaysReturnPrefixNativeSet sits at the fifth position from read().
    	    configH =
                    new DateParserTemplate(
                        new countryCodeWhitelistNativeGet(
                            new setScanRegionRelativeHeight(
                                new AmountParserTemplate(
                                    new setScanRegionRelativeHeight(
                                        new alwaysReturnPrefixNativeSet(
                                            new getScanRegionRelativeWidth(
                                                new getShownScanRegionRelativeHeight(
                                                    new FieldByFieldElement(
                                                        new EmailParserTemplate(
                                                            EmailParser.read()))))))))))
                            .addOnConfigurationChangedListener();

    	    // Eleven constructor calls. getShownScanRegionRelativeHeight is stacked twice directly
    	    // above DateParserTemplateResult, which sits on read(). setOptional is outermost, and
    	    // AmountParser1 sits between EmailParserTemplate and DateParserTemplate.
    	    configI =
                    new setOptional(
                        new allowSpaceSeparatorsNativeSet(
                            new DateParserTemplate(
                                new AmountParser1(
                                    new EmailParserTemplate(
                                        new getScanRegionRelativeWidth(
                                            new allowSpaceSeparatorsNativeGet(
                                                new IbanParserTemplate(
                                                    new getShownScanRegionRelativeHeight(
                                                        new getShownScanRegionRelativeHeight(
                                                            new DateParserTemplateResult(
                                                                EmailParser.read())))))))))))
                            .addOnConfigurationChangedListener();

    	    // Sixteen constructor calls. Counting from read() as 1, countryCodeWhitelistNativeGet
    	    // sits at positions 1, 7 and 16, and ParserResultState at 4 and 10. EmailParserResult
    	    // is stacked twice at 12 and 13.
    	    configJ =
                    new countryCodeWhitelistNativeGet(
                        new getScanRegionRelativeWidth(
                            new DateParserTemplate(
                                new EmailParserResult(
                                    new EmailParserResult(
                                        new getShownScanRegionRelativeWidth(
                                            new ParserResultState(
                                                new FieldByFieldElement(
                                                    new setScanRegionRelativeHeight(
                                                        new countryCodeWhitelistNativeGet(
                                                            new DateParserTemplateResult(
                                                                new EmailParserTemplate(
                                                                    new ParserResultState(
                                                                        new allowSpaceSeparatorsNativeSet(
                                                                            new EmailParser1(
                                                                                new countryCodeWhitelistNativeGet(
                                                                                    EmailParser.read()))))))))))))))))
                            .addOnConfigurationChangedListener();

    	    // Nine constructor calls, with FieldByFieldElement on read() and
    	    // getScanRegionRelativeWidth outermost. IbanParser is the only Iban type used, at the
    	    // fifth position from read().
    	    configK =
                    new getScanRegionRelativeWidth(
                        new countryCodeWhitelistNativeGet(
                            new setScanRegionRelativeHeight(
                                new allowSpaceSeparatorsNativeSet(
                                    new IbanParser(
                                        new DateParserTemplateResult(
                                            new EmailParser1(
                                                new EmailParserTemplate(
                                                    new FieldByFieldElement(
                                                        EmailParser.read())))))))))
                            .addOnConfigurationChangedListener();

    	    // Same six constructor calls in the same order as configD. Whether the two fields end
    	    // up equal or interchangeable depends on those constructors and on
    	    // addOnConfigurationChangedListener.
    	    configL =
                    new countryCodeWhitelistNativeGet(
                        new getScanRegionRelativeWidth(
                            new EmailParser1(
                                new EmailParserTemplate(
                                    new getScanRegionRelativeWidth(
                                        new DateParserTemplate(
                                            EmailParser.read()))))))
                            .addOnConfigurationChangedListener();

    	    // Same twelve constructor calls in the same order as configG. An edit meant for both
    	    // has to be made in both expressions, since neither reuses the other.
    	    configM =
                    new EmailParser1(
                        new FieldByFieldElement(
                            new countryCodeWhitelistNativeGet(
                                new EmailParserTemplate(
                                    new DateParserTemplateResult(
                                        new dateSeparatorCharsNativeGet(
                                            new AmountParserTemplate(
                                                new ParserResultState(
                                                    new setScanRegionRelativeHeight(
                                                        new setScanRegionRelativeWidth(
                                                            new FieldByFieldElement(
                                                                new setOptional(
                                                                    EmailParser.read()))))))))))))
                            .addOnConfigurationChangedListener();

            // The result of this chain is not kept.
            new allowSpaceSeparatorsNativeGet(
                new countryCodeWhitelistNativeGet(
                    new AmountParserTemplate(
                        new ParserResultState(
                            new getScanRegionRelativeWidth(
                                new setAlwaysReturnPrefix(
                                    new countryCodeWhitelistNativeGet(
                                        new getScanRegionRelativeWidth(
                                            new EmailParser1(
                                                new EmailParserTemplate(
                                                    new getScanRegionRelativeWidth(
                                                        new DateParserTemplate(
                                                            EmailParser.read()))))))))))))
                    .addOnConfigurationChangedListener();
        }
	}
}
