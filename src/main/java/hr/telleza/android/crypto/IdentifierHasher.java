/*
 * Turns a non-empty identifier into a grouped text digest. The hash method feeds the identifier as
 * the password, plus a fixed salt, into a password-based key derivation. It then digests the
 * derived key's encoded bytes, encodes the digest as text and splits it into groups separated by
 * '-'. The algorithm names, salt, iteration count, key length and group size are static values,
 * each computed once at class load from a wrapper chain. A key factory and a digest are created
 * anew for each call, and any lookup or derivation failure surfaces as the unchecked
 * HashException.
 */
package hr.telleza.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Objects;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.ParserResultState;
import o.allowNegativeAmountsNativeGet;
import o.allowSpaceSeparatorsNativeGet;
import o.allowSpaceSeparatorsNativeSet;
import o.alwaysReturnPrefixNativeSet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getEmail;
import o.getResultState;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeHeight;
import o.getTextResource;
import o.setCountryCodeWhitelist;
import o.setDateFormats;
import o.setOptional;
import o.setParser;
import o.setScanRegionRelativeHeight;
import o.setScanRegionRelativeWidth;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;
import o.setTextResource;
import o.shouldAllowNegativeAmounts;
import o.shouldAllowSpaceSeparators;

/**
 * Hashes an identifier by deriving a key from it with a salt, digesting the derived key and formatting the digest in
 * groups separated by '-'.
 */
public final class IdentifierHasher {

  /**
   * Thrown when a required algorithm is not available or the secret cannot be generated.
   */
  public static final class HashException extends RuntimeException {

    /**
     * Keeps the checked JCA exception as the cause; because HashException is unchecked, callers
     * need not declare it.
     */
    public HashException(String message, Throwable cause) {
      super(message, cause);
    }

    public HashException() {
    }
  }

  /**
   * Name of the key-derivation algorithm. It is the text produced by the wrapper chain's final
   * call and is passed to SecretKeyFactory.getInstance through toString.
   */
  private static final setDateFormats KEY_FACTORY_ALGORITHM =
      new setTextResource(new setShownScanRegionRelativeWidth(new AmountParserResult(new IbanParser(new EmailParserTemplate(
      new DateParserTemplateResult(new setOptional(new AmountParserResult(new allowSpaceSeparatorsNativeGet(new countryCodeWhitelistNativeGet(
      new setScanRegionRelativeHeight(new EmailParserTemplateResult(new setShownScanRegionRelativeHeight(new dateSeparatorCharsNativeGet(new alwaysReturnPrefixNativeSet(
      new dateFormatsNativeSet(new AmountParserTemplateResult(new shouldAllowSpaceSeparators(EmailParser.read())))
      ))))) ))))) )))))
          .addOnConfigurationChangedListener();
  /**
   * Name of the digest algorithm, built the same way and passed to MessageDigest.getInstance.
   */
  private static final setDateFormats DIGEST_ALGORITHM =
      new setTextResource(new setShownScanRegionRelativeWidth(new AmountParserResult(new IbanParser(
          EmailParser.read())))).addOnConfigurationChangedListener();
  /**
   * Salt used by the public constructor. The hash method converts it to bytes through
   * IdentityCodec before building the key spec.
   */
  private static final setDateFormats DEFAULT_SALT =
      new getResultState(new ParserResultState(new shouldAllowNegativeAmounts(new countryCodeWhitelistNativeGet(new setScanRegionRelativeWidth(
      new getResultState(new getEmail(new emailNativeGet(new DateParserTemplateResult(new getScanRegionRelativeWidth(
      new getTextResource(new ParserResultState(new getResultState(new FieldByFieldElement1(new getEmail(
      new setParser(new EmailParserTemplate(new EmailParser1(new ParserResultState(new DateParserTemplateResult(
      new getResultState(new getEmail(new setParser(new getScanRegionRelativeWidth(new EmailParser1(
      new DateFormat(new FieldByFieldElement1(new EmailParserTemplate(new getEmail(new countryCodeWhitelistNativeGet(
      new DateParserTemplateResult(new setParser(new getTextResource(new DateParserTemplate(new DateFormat(
      new FieldByFieldElement1(new getTextResource(new FieldByFieldElement1(new getEmail(new getTextResource(
      new setCountryCodeWhitelist(new countryCodeWhitelistNativeSet(new DateFormat(new FieldByFieldElement1(new getEmail(
      new EmailParserTemplate(new EmailParser1(new ParserResultState(new countryCodeWhitelistNativeGet(new DateFormat(
      new getEmail(new EmailParserTemplate(new EmailParserResult(new getEmail(new getScanRegionRelativeWidth(
      new getEmail(new countryCodeWhitelistNativeSet(new setShownScanRegionRelativeHeight(new setScanRegionRelativeWidth(new countryCodeWhitelistNativeGet(
      new DateFormat(new FieldByFieldElement1(new getEmail(new setCountryCodeWhitelist(new countryCodeWhitelistNativeSet(
      new setShownScanRegionRelativeHeight(new getTextResource(new EmailParser1(new DateFormat(new FieldByFieldElement1(
      new getEmail(new emailNativeGet(new getTextResource(new getEmail(new FieldByFieldElement1(
      new setCountryCodeWhitelist(new countryCodeWhitelistNativeSet(new getTextResource(new allowSpaceSeparatorsNativeSet(new EmailParser1(
      new getShownScanRegionRelativeHeight(new allowSpaceSeparatorsNativeGet(new DateParserTemplate(new allowSpaceSeparatorsNativeSet(new setScanRegionRelativeHeight(
      new allowNegativeAmountsNativeGet(new allowSpaceSeparatorsNativeGet(new EmailParserResult(new AmountParser1(new arabicIndicModeNativeSet(
      new getShownScanRegionRelativeHeight(new DateParserTemplate(new EmailParserResult(EmailParser.read())))
      ))))) ))))) ))))) ))))) ))))) )))))
      ))))) ))))) ))))) ))))) ))))) )))))
      ))))) ))))) ))))) ))))) ))))) )))))
          .addOnConfigurationChangedListener();

  /**
   * Parsed as a decimal int at class load; text that is not a number would make Integer.parseInt
   * throw and class initialization fail.
   */
  private static final int ITERATION_COUNT =
      Integer.parseInt(new getResultState(new getResultState(new getResultState(new setTextResource(EmailParser
          .read())))).addOnConfigurationChangedListener().toString());

  /**
   * Requested key length in bits, as PBEKeySpec expects, parsed the same way.
   */
  private static final int KEY_LENGTH =
      Integer.parseInt(new getAmount(new emailNativeGet(new setShownScanRegionRelativeHeight(EmailParser.read()))).addOnConfigurationChangedListener().toString());
  /**
   * Group size passed to Grouper.group together with the '-' separator.
   */
  private static final int GROUP_SIZE = Integer.parseInt(
      new FieldByFieldElement1(EmailParser.read())
          .addOnConfigurationChangedListener()
          .toString());

  /**
   * Formats the encoded digest into groups; the caller supplies it.
   */
  private final Grouper formatter;

  /**
   * Salt for every hash made by this instance. The only constructor that accepts a salt is
   * private, so publicly built instances use DEFAULT_SALT.
   */
  private final setDateFormats salt;

  public IdentifierHasher(Grouper formatter) {
    this(formatter, DEFAULT_SALT);
  }

  private IdentifierHasher(Grouper formatter,
                           setDateFormats salt) {
    this.formatter = formatter;
    this.salt = salt;
  }

  /**
   * @param identifier Value to hash.
   *
   * @return Hashed identifier, formatted per given grouper.
   *
   * @throws NullPointerException in case identifier is null.
   * @throws IllegalArgumentException in case identifier is empty.
   */
  public final String hash(setDateFormats identifier) {
    // Rejects null before the emptiness check, so the NullPointerException comes from here rather
    // than from write().
    Objects.requireNonNull(identifier);
    if (0 == identifier.write()) {
      throw new IllegalArgumentException("Identifier cannot be empty string.");
    }
    // The identifier's characters form the password and the salt supplies the bytes. The iteration
    // count and key length come from the static constants.
    final PBEKeySpec keySpec = new PBEKeySpec(identifier.RemoteActionCompatParcelizer(),
        salt.write.read(IdentityCodec.getInstance(), null), ITERATION_COUNT, KEY_LENGTH);
    // The factory and the digest are looked up on each call. A missing algorithm ends in
    // HashException rather than a checked exception.
    final SecretKeyFactory factory = createKeyFactory();
    final SecretKey secret = deriveSecret(keySpec, factory);
    final MessageDigest md = createDigest();
    // The digest is taken over the derived key's encoded bytes, not over the identifier itself, so
    // the output also depends on the salt, the iteration count and the key length.
    final byte[] digest = md.digest(secret.getEncoded());
    // The Grouper splits the encoded digest text using '-' and GROUP_SIZE, so the output format
    // depends on both the encoder and the grouper.
    return formatter.group(ByteEncoder.encode(digest), '-', GROUP_SIZE);
  }

  /**
   * Wraps a NoSuchAlgorithmException into HashException and keeps it as the cause.
   */
  private static SecretKeyFactory createKeyFactory() {
    try {
      return SecretKeyFactory.getInstance(KEY_FACTORY_ALGORITHM.toString());
    } catch (NoSuchAlgorithmException e) {
      throw new HashException("No algorithm found for SecretKeyFactory.", e);
    }
  }

  /**
   * Runs the derivation; an InvalidKeySpecException from the factory becomes a HashException.
   */
  private static SecretKey deriveSecret(PBEKeySpec keySpec, SecretKeyFactory factory) {
    try {
      return factory.generateSecret(keySpec);
    } catch (InvalidKeySpecException e) {
      throw new HashException("Invalid key received for generating secret.", e);
    }
  }

  /**
   * Same wrapping as createKeyFactory, applied to the digest algorithm.
   */
  private static MessageDigest createDigest() {
    try {
      return MessageDigest.getInstance(DIGEST_ALGORITHM.toString());
    } catch (NoSuchAlgorithmException e) {
      throw new HashException("No algorithm found for SHA-1.", e);
    }
  }
}
