package hr.telleza.android.crypto;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import o.AmountParserResult;
import o.DeepOCREngineOptions;
import o.EmailParser;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParserResult;
import o.allowSpaceSeparatorsNativeGet;
import o.countryCodeWhitelistNativeGet;
import o.dateFormatsNativeGet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getIban;
import o.isColorDropoutEnabled;
import o.isOptional;
import o.setDateFormats;
import o.setDateSeparatorChars;
import o.setMaximumCharsExpected;
import o.setParser;
import o.setScanRegionRelativeHeight;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;

import org.json.JSONObject;

/**
 * Verifies tokens signed with an RSA key (public modulus and exponent must be supplied as
 * hexadecimal strings).
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class RsaTokenVerifier {

    // Resolved once when the class loads and shared by every verification. KeyFactory.getInstance
    // must accept it, or every check fails with -34.
    private static final String keyAlgorithm = new setShownScanRegionRelativeWidth(new IbanParser(new IbanParserResult(EmailParser.read()))).addOnConfigurationChangedListener().toString();
    // Also resolved once at class load. Signature.getInstance must accept this name, or
    // verifySignature reports -34 for every token.
    private static final String signatureAlgorithm = new setShownScanRegionRelativeWidth(
            new IbanParser(
            new IbanParserResult(
            new allowSpaceSeparatorsNativeGet(
            new countryCodeWhitelistNativeGet(
            new setScanRegionRelativeHeight(
            new setParser(
            new getAmount(
            new emailNativeGet(
            new setShownScanRegionRelativeHeight(
            new setShownScanRegionRelativeWidth(
            new AmountParserResult(
            new IbanParser(EmailParser.read())))))))))))))
            .addOnConfigurationChangedListener().toString();
    // The same charset encodes the signing input and decodes the claims, so the bytes verified are
    // the bytes that were signed.
    private static final String charsetName = new FieldByFieldElement1(new dateFormatsNativeGet(new dateSeparatorCharsNativeGet(new getCountryCodeWhitelist(new isOptional(EmailParser.read()))))).addOnConfigurationChangedListener().toString();

    // Both key values are kept as hex text and parsed again on every verification.
    private setDateFormats modulus;
    private setDateFormats publicExponent;

    /**
     * Parses the "l" and "t" claims from a signed token.
     *
     * @param token Signed token.
     * @return Parsed claims encapsulated in {@link setDateSeparatorChars}.
     * @throws getIban in case the token was tampered with or is otherwise
     *                                   invalid.
     */
    public final setDateSeparatorChars<String, String> parseVerifiedClaims(String token) {
        // This outer try only passes getIban to sneakyThrow, so callers get it without a throws
        // clause.
        try {
            // A null token becomes getIban(-1). Parts after the third are never looked at.
            String[] parts = splitToken(token);
            // The signed bytes are header and payload joined by one dot, e.g. "h.p.s" is checked
            // as "h.p" against "s".
            String signingInput = parts[0] + "." + parts[1];
            String signature = parts[2];

            try {
                // The signature is checked before any claim is decoded, so an unverified payload
                // never reaches the JSON parser.
                if (!verifySignature(modulus, publicExponent, signingInput, signature)) {
                    throw new getIban(-34);
                }
                String[] segments = token.split("[.]");
                String
                        claims =
                        new String(Base64.decode(segments[1], Base64.URL_SAFE), Charset.forName(charsetName));
                JSONObject claimsDict = new JSONObject(claims);
                // A missing "l" makes getString throw, which is reported as -1. A missing "t"
                // gives an empty string.
                return new setDateSeparatorChars<String, String>(
                        claimsDict.getString("l"), claimsDict.optString("t")
                );
            } catch (getIban e) {
                // Rethrown unchanged so that a -34 is not turned into -1 by the generic catch
                // below.
                throw e;
            } catch (Exception e) {
                // Bad base64, a bad charset, bad JSON and non-hex key text all end up here as -1.
                throw new getIban(-1);
            }
        } catch (getIban e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Verifies the signature of a token.
     *
     * @param token Signed token.
     * @return The signed part of the token.
     * @throws getIban in case the token was tampered with or is otherwise
     *                                   invalid.
     */
    public final setMaximumCharsExpected verifyToken(String token) {
        try {
            String[] parts = splitToken(token);
            String signingInput = parts[0] + "." + parts[1];
            String signature = parts[2];

            try {
                if (!verifySignature(modulus, publicExponent, signingInput, signature)) {
                    throw new getIban(-34);
                }
                // The result carries the still-encoded "header.payload" text, not the decoded
                // claims.
                return new setMaximumCharsExpected(signingInput);
            } catch (getIban e) {
                throw e;
            } catch (Exception e) {
                throw new getIban(-1);
            }
        } catch (getIban e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Verifies the signature of a token.
     *
     * @param token Signed token.
     * @return The signed part of the token.
     * @throws getIban in case the token was tampered with or is otherwise
     *                                   invalid.
     */
    public final isColorDropoutEnabled verifyLicenseKey(String token) {
        try {
            String[] parts = splitToken(token);
            String signingInput = parts[0] + "." + parts[1];
            String signature = parts[2];

            try {
                if (!verifySignature(modulus, publicExponent, signingInput, signature)) {
                    throw new getIban(-34);
                }
                // Same checks as verifyToken. Only the wrapper type of the result differs.
                return new isColorDropoutEnabled(signingInput);
            } catch (getIban e) {
                throw e;
            } catch (Exception e) {
                throw new getIban(-1);
            }
        } catch (getIban e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Verifies the signature of a token.
     *
     * @param token Signed token.
     * @return The signed part of the token.
     * @throws getIban in case the token was tampered with or is otherwise
     *                                   invalid.
     */
    public final DeepOCREngineOptions verifyTokenId(String token) {
        try {
            String[] parts = splitToken(token);
            String signingInput = parts[0] + "." + parts[1];
            String signature = parts[2];

            try {
                if (!verifySignature(modulus, publicExponent, signingInput, signature)) {
                    throw new getIban(-34);
                }
                // Same checks as verifyToken. Only the wrapper type of the result differs.
                return new DeepOCREngineOptions(signingInput);
            } catch (getIban e) {
                throw e;
            } catch (Exception e) {
                throw new getIban(-1);
            }
        } catch (getIban e) {
            throw sneakyThrow(e);
        }
    }

    private static String[] splitToken(String token) throws getIban {
        try {
            return token.split("[.]");
        } catch (Exception e) {
            throw new getIban(-1);
        }
    }

    private static boolean verifySignature(setDateFormats modulus, setDateFormats exponent, String
            signingInput, String signature) throws getIban {
        try {
            // The key is rebuilt on every call from the hex text. For example, an exponent of
            // "10001" parses to 65537.
            KeyFactory factory = KeyFactory.getInstance(keyAlgorithm);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(
                    new BigInteger(modulus.toString(), 16),
                    new BigInteger(exponent.toString(), 16)
            );
            PublicKey key = factory.generatePublic(keySpec);

            Signature verify = Signature.getInstance(signatureAlgorithm);
            verify.initVerify(key);
            byte[] signingInputBytes = signingInput.getBytes(Charset.forName(charsetName));
            verify.update(signingInputBytes);
            // URL_SAFE expects '-' and '_' in place of '+' and '/'. Malformed input throws
            // IllegalArgumentException, which the caller maps to -1.
            byte[] signatureBytes = Base64.decode(signature, Base64.URL_SAFE);

            // A mismatch returns false rather than throwing. The caller turns that into -34.
            return verify.verify(signatureBytes);
        } catch (NoSuchAlgorithmException
                | SignatureException
                | InvalidKeySpecException
                | InvalidKeyException e) {
            // Key and algorithm errors share the -34 code with a failed signature.
            throw new getIban(-34);
        }
    }

    /**
     * Version string.
     *
     * @return the version string
     */
    public static String getVersion() {
        return "13.0.0";
    }

    public RsaTokenVerifier(setDateFormats modulus, setDateFormats publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so nothing is checked and the original exception
        // escapes. This method never returns. Its return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
