/*
 * Builds three character secrets once, when the class is first initialized, and serves them as the
 * cipher's password, salt and IV through the three AbstractAesCipher overrides. Each secret comes
 * from its own chain of objects. A chain starts from a fresh EmailParser.read() result, passes it
 * through a long series of constructors that each take the previous object, and finishes with
 * build() on the outermost object. The password is handed back as raw characters. The salt and IV
 * characters are Base64-decoded into bytes, and their character buffers are passed to
 * CharSecret.wipe afterwards.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import decoders.AmountGetter;
import decoders.AmountNativeGetter;
import o.AmountParserResult;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import decoders.ArabicIndicChecker;
import decoders.ArabicIndicModeNativeGetter;
import decoders.ArabicIndicModeNativeSetter;
import decoders.ArabicIndicModeSetter;
import decoders.CharSecret;
import decoders.CountryWhitelistGetter;
import decoders.CountryWhitelistNativeGetter;
import decoders.CountryWhitelistNativeSetter;
import decoders.CountryWhitelistSetter;
import decoders.DateFormatsNativeSetter;
import decoders.DateFormatter;
import o.DateParserTemplate;
import decoders.DateSeparatorCharsNativeGetter;
import decoders.DateTemplateResult;
import decoders.ElementsGetter;
import decoders.EmailGetter;
import decoders.EmailNativeGetter;
import o.EmailParser;
import decoders.EmailResult;
import decoders.EmailResultHolder;
import o.IbanParser;
import o.IbanParserTemplate;
import decoders.IbanResult;
import decoders.MissingDecimalsNativeGetter;
import decoders.MissingDecimalsNativeSetter;
import decoders.NativeStateGetter;
import decoders.NegativeAmountsNativeGetter;
import decoders.NegativeAmountsPolicy;
import decoders.NegativeAmountsSetter;
import o.ParserResultState;
import decoders.ParserSetter;
import decoders.PrefixNativeGetter;
import decoders.PrefixNativeSetter;
import decoders.PrefixPolicy;
import decoders.ResultStateGetter;
import decoders.ScanRegionHeightSetter;
import decoders.ScanRegionWidthGetter;
import decoders.ScanRegionWidthSetter;
import decoders.ShownRegionHeightGetter;
import decoders.ShownRegionHeightSetter;
import decoders.ShownRegionWidthGetter;
import decoders.SpaceSeparatorPolicy;
import decoders.SpaceSeparatorsNativeGetter;
import decoders.SpaceSeparatorsNativeSetter;
import decoders.TextResourceGetter;
import decoders.TextResourceSetter;
import decoders.TitleResourceSetter;

/**
 * Supplies the cipher's password, salt and IV, each built from its own chain of obfuscated
 * secret decoders.
 */
public final class SecretProvider extends AbstractAesCipher {

    /**
     * Backs getSalt. It holds the result of the second chain, which is assigned after rawSecret
     * and before secretB in the static block. Its characters must be valid Base64, because getSalt
     * decodes them.
     */
    private static final CharSecret secretA;
    /**
     * Backs getPassword and is returned without any decoding. It is filled by the first and
     * longest chain, which runs first in the static block.
     */
    private static final CharSecret rawSecret;
    /**
     * Backs getIv. It is filled by the third and last chain and, like secretA, must hold Base64
     * text for getIv to decode.
     */
    private static final CharSecret secretB;

    static {
        // First chain, producing the password secret. Every constructor from here down to the
        // build() call receives the object made on the line before it, so the result of this
        // read() call ends up innermost. Across the chain's 88 constructors, reordering, removing
        // or repeating any line changes the object graph that build() finally runs on. Because all
        // three static final fields are assigned only in this block, a failure anywhere in it
        // makes class initialization fail. The first use then throws ExceptionInInitializerError,
        // and later uses throw NoClassDefFoundError.
        EmailParser emailParser = EmailParser.read();
        // The same wrapper types appear several times at different depths. The numbered local
        // names only keep each instance distinct, and each instance is used solely as the argument
        // of the next constructor.
        ShownRegionHeightGetter shownRegionHeightGetter = new ShownRegionHeightGetter(emailParser);
        ShownRegionHeightSetter shownRegionHeightSetter = new ShownRegionHeightSetter(shownRegionHeightGetter);

        EmailNativeGetter emailNativeGetter = new EmailNativeGetter(shownRegionHeightSetter);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter = new MissingDecimalsNativeSetter(emailNativeGetter);
        AmountNativeGetter amountNativeGetter = new AmountNativeGetter(missingDecimalsNativeSetter);
        TitleResourceSetter titleResourceSetter = new TitleResourceSetter(amountNativeGetter);
        IbanParserTemplate ibanParserTemplate = new IbanParserTemplate(titleResourceSetter);
        EmailNativeGetter nativeGetter = new EmailNativeGetter(ibanParserTemplate);
        EmailResultHolder emailResultHolder = new EmailResultHolder(nativeGetter);
        SpaceSeparatorPolicy spaceSeparatorPolicy = new SpaceSeparatorPolicy(emailResultHolder);
        ScanRegionWidthGetter scanRegionWidthGetter = new ScanRegionWidthGetter(spaceSeparatorPolicy);
        CountryWhitelistNativeSetter countryWhitelistNativeSetter = new CountryWhitelistNativeSetter(scanRegionWidthGetter);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter1 = new MissingDecimalsNativeSetter(countryWhitelistNativeSetter);
        ArabicIndicModeSetter arabicIndicModeSetter = new ArabicIndicModeSetter(missingDecimalsNativeSetter1);
        PrefixPolicy prefixPolicy = new PrefixPolicy(arabicIndicModeSetter);
        PrefixPolicy prefixPolicy1 = new PrefixPolicy(prefixPolicy);
        DateFormatter dateFormatter = new DateFormatter(prefixPolicy1);
        PrefixNativeGetter prefixNativeGetter = new PrefixNativeGetter(dateFormatter);
        TitleResourceSetter titleResourceSetter1 = new TitleResourceSetter(prefixNativeGetter);
        PrefixNativeSetter prefixNativeSetter = new PrefixNativeSetter(titleResourceSetter1);
        AmountNativeGetter amountNativeGetter1 = new AmountNativeGetter(prefixNativeSetter);
        TextResourceSetter textResourceSetter = new TextResourceSetter(amountNativeGetter1);
        NativeStateGetter nativeStateGetter = new NativeStateGetter(textResourceSetter);
        DateTemplateResult dateTemplateResult = new DateTemplateResult(nativeStateGetter);
        ScanRegionWidthSetter scanRegionWidthSetter = new ScanRegionWidthSetter(dateTemplateResult);
        CountryWhitelistGetter countryWhitelistGetter = new CountryWhitelistGetter(scanRegionWidthSetter);
        NegativeAmountsNativeGetter negativeAmountsNativeGetter = new NegativeAmountsNativeGetter(countryWhitelistGetter);
        CountryWhitelistNativeSetter countryWhitelistNativeSetter1 = new CountryWhitelistNativeSetter(negativeAmountsNativeGetter);
        TextResourceSetter textResourceSetter1 = new TextResourceSetter(countryWhitelistNativeSetter1);
        ResultStateGetter resultStateGetter = new ResultStateGetter(textResourceSetter1);
        ArabicIndicChecker arabicIndicChecker = new ArabicIndicChecker(resultStateGetter);
        DateTemplateResult dateTemplateResult1 = new DateTemplateResult(arabicIndicChecker);
        IbanResult ibanResult = new IbanResult(dateTemplateResult1);
        ShownRegionHeightSetter shownRegionHeightSetter1 = new ShownRegionHeightSetter(ibanResult);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter2 = new MissingDecimalsNativeSetter(shownRegionHeightSetter1);
        EmailResult emailResult = new EmailResult(missingDecimalsNativeSetter2);
        MissingDecimalsNativeGetter missingDecimalsNativeGetter = new MissingDecimalsNativeGetter(emailResult);
        CountryWhitelistNativeSetter countryWhitelistNativeSetter2 = new CountryWhitelistNativeSetter(missingDecimalsNativeGetter);
        TextResourceGetter textResourceGetter = new TextResourceGetter(countryWhitelistNativeSetter2);
        ArabicIndicModeNativeGetter arabicIndicModeNativeGetter = new ArabicIndicModeNativeGetter(textResourceGetter);
        ScanRegionHeightSetter scanRegionHeightSetter = new ScanRegionHeightSetter(arabicIndicModeNativeGetter);
        ResultStateGetter resultStateGetter1 = new ResultStateGetter(scanRegionHeightSetter);
        ParserSetter parserSetter = new ParserSetter(resultStateGetter1);
        IbanParser ibanParser = new IbanParser(parserSetter);
        TextResourceSetter textResourceSetter2 = new TextResourceSetter(ibanParser);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter3 = new MissingDecimalsNativeSetter(textResourceSetter2);
        ScanRegionWidthSetter scanRegionWidthSetter1 = new ScanRegionWidthSetter(missingDecimalsNativeSetter3);
        NegativeAmountsPolicy negativeAmountsPolicy = new NegativeAmountsPolicy(scanRegionWidthSetter1);
        PrefixPolicy prefixPolicy2 = new PrefixPolicy(negativeAmountsPolicy);
        CountryWhitelistGetter countryWhitelistGetter1 = new CountryWhitelistGetter(prefixPolicy2);
        SpaceSeparatorsNativeGetter spaceSeparatorsNativeGetter = new SpaceSeparatorsNativeGetter(countryWhitelistGetter1);
        ElementsGetter elementsGetter = new ElementsGetter(spaceSeparatorsNativeGetter);
        SpaceSeparatorsNativeSetter spaceSeparatorsNativeSetter = new SpaceSeparatorsNativeSetter(elementsGetter);
        CountryWhitelistSetter countryWhitelistSetter = new CountryWhitelistSetter(spaceSeparatorsNativeSetter);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter4 = new MissingDecimalsNativeSetter(countryWhitelistSetter);
        DateParserTemplate dateParserTemplate = new DateParserTemplate(missingDecimalsNativeSetter4);
        PrefixPolicy prefixPolicy3 = new PrefixPolicy(dateParserTemplate);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter5 = new MissingDecimalsNativeSetter(prefixPolicy3);
        PrefixPolicy prefixPolicy4 = new PrefixPolicy(missingDecimalsNativeSetter5);
        PrefixPolicy prefixPolicy5 = new PrefixPolicy(prefixPolicy4);
        AmountParserTemplateResult amountParserTemplateResult = new AmountParserTemplateResult(prefixPolicy5);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter = new ArabicIndicModeNativeSetter(amountParserTemplateResult);
        EmailGetter emailGetter = new EmailGetter(arabicIndicModeNativeSetter);
        ShownRegionHeightSetter shownRegionHeightSetter2 = new ShownRegionHeightSetter(emailGetter);
        TitleResourceSetter titleResourceSetter2 = new TitleResourceSetter(shownRegionHeightSetter2);
        NegativeAmountsSetter negativeAmountsSetter = new NegativeAmountsSetter(titleResourceSetter2);
        DateTemplateResult dateTemplateResult2 = new DateTemplateResult(negativeAmountsSetter);
        CountryWhitelistNativeSetter countryWhitelistNativeSetter3 = new CountryWhitelistNativeSetter(dateTemplateResult2);
        CountryWhitelistNativeGetter countryWhitelistNativeGetter = new CountryWhitelistNativeGetter(countryWhitelistNativeSetter3);
        PrefixPolicy prefixPolicy6 = new PrefixPolicy(countryWhitelistNativeGetter);
        NativeStateGetter nativeStateGetter1 = new NativeStateGetter(prefixPolicy6);
        SpaceSeparatorsNativeGetter spaceSeparatorsNativeGetter1 = new SpaceSeparatorsNativeGetter(nativeStateGetter1);
        NegativeAmountsPolicy negativeAmountsPolicy1 = new NegativeAmountsPolicy(spaceSeparatorsNativeGetter1);
        DateFormatsNativeSetter dateFormatsNativeSetter = new DateFormatsNativeSetter(negativeAmountsPolicy1);
        NegativeAmountsPolicy negativeAmountsPolicy2 = new NegativeAmountsPolicy(dateFormatsNativeSetter);
        TextResourceSetter textResourceSetter3 = new TextResourceSetter(negativeAmountsPolicy2);
        EmailNativeGetter emailNativeGetter1 = new EmailNativeGetter(textResourceSetter3);
        TextResourceSetter textResourceSetter4 = new TextResourceSetter(emailNativeGetter1);
        NegativeAmountsSetter negativeAmountsSetter1 = new NegativeAmountsSetter(textResourceSetter4);
        DateSeparatorCharsNativeGetter dateSeparatorCharsNativeGetter = new DateSeparatorCharsNativeGetter(negativeAmountsSetter1);
        ShownRegionHeightSetter shownRegionHeightSetter3 = new ShownRegionHeightSetter(dateSeparatorCharsNativeGetter);
        NegativeAmountsPolicy negativeAmountsPolicy3 = new NegativeAmountsPolicy(shownRegionHeightSetter3);
        PrefixPolicy prefixPolicy7 = new PrefixPolicy(negativeAmountsPolicy3);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter6 = new MissingDecimalsNativeSetter(prefixPolicy7);
        NativeStateGetter nativeStateGetter2 = new NativeStateGetter(missingDecimalsNativeSetter6);
        DateTemplateResult dateTemplateResult3 = new DateTemplateResult(nativeStateGetter2);
        AmountNativeGetter amountNativeGetter2 = new AmountNativeGetter(dateTemplateResult3);
        AmountNativeGetter amountNativeGetter3 = new AmountNativeGetter(amountNativeGetter2);
        // Only the outermost wrapper is asked to build. The 87 objects beneath it are reachable
        // only through it, and none of the locals outlive this static block.
        CharSecret charSecret = amountNativeGetter3.build();

        CharSecret read = charSecret;
        // Assigned before the second chain starts, yet an exception in a later chain would still
        // leave the whole class unusable, because static initialization is all or nothing.
        rawSecret = read;

        // Second chain, producing the salt secret. It begins from its own EmailParser.read() call
        // rather than reusing emailParser, and it nests 24 constructors before build(). The
        // innermost object is the read() result and the outermost is amountNativeGetter5.
        EmailParser emailParser1 = EmailParser.read();
        NegativeAmountsPolicy negativeAmountsPolicy4 = new NegativeAmountsPolicy(emailParser1);
        ShownRegionHeightSetter shownRegionHeightSetter4 = new ShownRegionHeightSetter(negativeAmountsPolicy4);
        PrefixPolicy prefixPolicy8 = new PrefixPolicy(shownRegionHeightSetter4);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter7 = new MissingDecimalsNativeSetter(prefixPolicy8);
        CountryWhitelistSetter countryWhitelistSetter1 = new CountryWhitelistSetter(missingDecimalsNativeSetter7);
        AmountParserResult amountParserResult = new AmountParserResult(countryWhitelistSetter1);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter1 = new ArabicIndicModeNativeSetter(amountParserResult);
        EmailNativeGetter emailNativeGetter2 = new EmailNativeGetter(arabicIndicModeNativeSetter1);
        AmountParserTemplateResult amountParserTemplateResult1 = new AmountParserTemplateResult(emailNativeGetter2);
        DateTemplateResult dateTemplateResult4 = new DateTemplateResult(amountParserTemplateResult1);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter2 = new ArabicIndicModeNativeSetter(dateTemplateResult4);
        AmountGetter amountGetter = new AmountGetter(arabicIndicModeNativeSetter2);
        PrefixPolicy prefixPolicy9 = new PrefixPolicy(amountGetter);
        SpaceSeparatorsNativeSetter spaceSeparatorsNativeSetter1 = new SpaceSeparatorsNativeSetter(prefixPolicy9);
        AmountParserTemplateResult amountParserTemplateResult2 = new AmountParserTemplateResult(spaceSeparatorsNativeSetter1);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter3 = new ArabicIndicModeNativeSetter(amountParserTemplateResult2);
        PrefixNativeSetter prefixNativeSetter1 = new PrefixNativeSetter(arabicIndicModeNativeSetter3);
        AmountGetter amountGetter1 = new AmountGetter(prefixNativeSetter1);
        DateFormatter dateFormatter1 = new DateFormatter(amountGetter1);
        IbanResult ibanResult1 = new IbanResult(dateFormatter1);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter4 = new ArabicIndicModeNativeSetter(ibanResult1);
        ParserResultState parserResultState = new ParserResultState(arabicIndicModeNativeSetter4);
        AmountNativeGetter amountNativeGetter4 = new AmountNativeGetter(parserResultState);
        AmountNativeGetter amountNativeGetter5 = new AmountNativeGetter(amountNativeGetter4);
        // As in the first chain, the last two wrappers are both AmountNativeGetter, and build() is
        // called on the outer one.
        CharSecret charSecret2 = amountNativeGetter5.build();

        CharSecret read2 = charSecret2;
        // The value written here is what getSalt later reads and Base64-decodes. It therefore
        // needs to decode to the salt length the AbstractAesCipher key derivation expects.
        secretA = read2;

        // Third chain, producing the IV secret. It starts from a third separate EmailParser.read()
        // call and again nests 24 constructors, ending with two AmountNativeGetter wrappers before
        // build().
        EmailParser emailParser2 = EmailParser.read();
        EmailGetter emailGetter1 = new EmailGetter(emailParser2);
        AmountParserResult amountParserResult1 = new AmountParserResult(emailGetter1);
        NegativeAmountsPolicy negativeAmountsPolicy5 = new NegativeAmountsPolicy(amountParserResult1);
        EmailNativeGetter emailNativeGetter3 = new EmailNativeGetter(negativeAmountsPolicy5);
        AmountParserTemplateResult amountParserTemplateResult3 = new AmountParserTemplateResult(emailNativeGetter3);
        AmountParserTemplate amountParserTemplate = new AmountParserTemplate(amountParserTemplateResult3);
        PrefixPolicy prefixPolicy10 = new PrefixPolicy(amountParserTemplate);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter5 = new ArabicIndicModeNativeSetter(prefixPolicy10);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter8 = new MissingDecimalsNativeSetter(arabicIndicModeNativeSetter5);
        AmountGetter amountGetter2 = new AmountGetter(missingDecimalsNativeSetter8);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter6 = new ArabicIndicModeNativeSetter(amountGetter2);
        CountryWhitelistGetter countryWhitelistGetter2 = new CountryWhitelistGetter(arabicIndicModeNativeSetter6);
        TitleResourceSetter titleResourceSetter3 = new TitleResourceSetter(countryWhitelistGetter2);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter9 = new MissingDecimalsNativeSetter(titleResourceSetter3);
        ShownRegionWidthGetter shownRegionWidthGetter = new ShownRegionWidthGetter(missingDecimalsNativeSetter9);
        AmountGetter amountGetter3 = new AmountGetter(shownRegionWidthGetter);
        ArabicIndicChecker arabicIndicChecker1 = new ArabicIndicChecker(amountGetter3);
        ArabicIndicModeNativeSetter arabicIndicModeNativeSetter7 = new ArabicIndicModeNativeSetter(arabicIndicChecker1);
        PrefixPolicy prefixPolicy11 = new PrefixPolicy(arabicIndicModeNativeSetter7);
        AmountGetter amountGetter4 = new AmountGetter(prefixPolicy11);
        MissingDecimalsNativeSetter missingDecimalsNativeSetter10 = new MissingDecimalsNativeSetter(amountGetter4);
        SpaceSeparatorsNativeGetter spaceSeparatorsNativeGetter2 = new SpaceSeparatorsNativeGetter(missingDecimalsNativeSetter10);
        AmountNativeGetter amountNativeGetter6 = new AmountNativeGetter(spaceSeparatorsNativeGetter2);
        AmountNativeGetter amountNativeGetter7 = new AmountNativeGetter(amountNativeGetter6);
        // Built last, so by the time secretB is assigned, rawSecret and secretA already hold their
        // values.
        CharSecret charSecret3 = amountNativeGetter7.build();

        CharSecret read3 = charSecret3;
        // getIv decodes this value into IV bytes. For a block-mode AES cipher, the decoded IV
        // normally has to match the 16-byte AES block size.
        secretB = read3;
    }

    /**
     * Delegates straight to the superclass finalize and adds no cleanup of its own. None of the
     * three static secrets is touched here.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Returns the password characters exactly as rawSecret.read() gives them. Unlike getSalt and
     * getIv, this method wipes nothing itself, so clearing the returned array after use is up to
     * the caller.
     */
    @Override
    public final char[] getPassword() {
        // No Base64 step is applied to the password: the characters go to the caller as they are.
        char[] password = rawSecret.read();
        return password;
    }

    /**
     * Returns the salt as bytes by reading secretA's characters and Base64-decoding them. The
     * character array is wiped on every exit path.
     */
    @Override
    public final byte[] getSalt() {
        // Declared outside the try so the finally block can see it. If secretA.read() throws, salt
        // is still null when the finally block passes it to wipe.
        char[] salt = null;
        try {
            salt = secretA.read();
            // Flag 0 is Base64.DEFAULT. Android's decoder throws IllegalArgumentException when the
            // text is not valid Base64, and the finally block still runs in that case. The decoded
            // array is computed before the finally block runs, so wiping the characters afterwards
            // does not alter the returned bytes.
            return Base64.decode(new String(salt), 0);

        } finally {
            // Wipe the decoded characters once the bytes have been extracted
            CharSecret.wipe(salt);
        }
    }

    /**
     * Mirrors getSalt but reads secretB, returning its Base64-decoded bytes as the IV. The same
     * wipe-in-finally pattern applies.
     */
    @Override
    public final byte[] getIv() {
        // Starts as null for the same reason as in getSalt: it lets the finally block reach the
        // variable even when read() fails before assigning it.
        char[] iv = null;
        try {
            iv = secretB.read();
            // Decoded with the same DEFAULT flag as the salt, so both secrets must use the same
            // Base64 alphabet and padding. A malformed value raises IllegalArgumentException here,
            // after which the finally block wipes the characters that were read.
            return Base64.decode(new String(iv), 0);

        } finally {
            // Runs after a successful decode as well as after a failure, so the IV characters are
            // handed to wipe in both cases. When read() itself threw, the argument is null.
            CharSecret.wipe(iv);
        }

    }
}
