/*
 * Builds a status token and returns it as JSON text from DeviceInfo.buildPayload. buildToken picks
 * a mode label from SchemeDetector's result and joins it with other fields using one separator:
 * the current time, a random number, a fixed version, a platform marker, the installer source and
 * the signing-certificate hash. It then encrypts the joined text with TokenEncryptor. Text that is
 * too long is returned unencrypted under KO_CRYPTO_ERROR, and exceptions are reported with their
 * status. All literals are stored encoded and pass through StringCodec either at class load or at
 * the point of use.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Random;

public final class TokenBuilder {

    /**
     * Mode labels are decoded once at class load, and buildToken picks one by the detected scheme
     * number.
     */
    private static final String modeDefault = new String(
        StringCodec.decode(
            StringCodec.fromHex("77313C03")
        )
    );

    private static final String modeOne = new String(
        StringCodec.decode(
            StringCodec.fromHex("74263F00")
        )
    );

    private static final String modeTwo = new String(
        StringCodec.decode(
            StringCodec.fromHex("78293E01")
        )
    );

    private static final String modeThree = new String(
        StringCodec.decode(
            StringCodec.fromHex("7427390F")
        )
    );

    // decoded, but the results are not kept
    static {
        StringCodec.decode(StringCodec.fromHex("782B380E"));
        StringCodec.decode(StringCodec.fromHex("782B2713"));
    }

    /**
     * Installer package names are decoded at class load and compared with the package manager's
     * installer name in installerSource.
     */
    private static final String installerA = new String(
        StringCodec.decode(
            StringCodec.fromHex("53072057265E511A3F25576E43562A54074933")
        )
    );

    private static final String installerB = new String(
        StringCodec.decode(
            StringCodec.fromHex("53072057265D54123F221D36505D214A0746")
        )
    );

    private static final String installerC = new String(
        StringCodec.decode(
            StringCodec.fromHex("5307205734555646312257325A5A201E0F57246D01210E38212656545E5152")
        )
    );

    private static final String installerD = new String(
        StringCodec.decode(
            StringCodec.fromHex("530720572F45541F35251D21454329511C4C3137")
        )
    );

    public static String buildToken(ContextWrapper context) {
        try {
            // Scheme values 1, 2 and 3 choose their own label; any other value keeps modeDefault.
            int schemeType = SchemeDetector.detectScheme(context);
            String statusTitle = modeDefault;

            switch (schemeType) {
                case 1: 
                    statusTitle = modeOne;
                    break;

                case 2: 
                    statusTitle = modeTwo;
                    break;

                case 3: 
                    statusTitle = modeThree;
                    break;
            }

            // Despite its name, this is a decoded fixed literal appended as the last field, not a
            // time value.
            String currentTimestampAsString = new String(
                StringCodec.decode(StringCodec.fromHex("0058")));

            // Fields are joined by the same decoded separator in a fixed order: time in
            // milliseconds, mode label, a random int from 0 to Integer.MAX_VALUE minus one,
            // version 1.1.4, AN, installer source, signature hash and the trailing literal.
            String sufix = System.currentTimeMillis() + new String(
                StringCodec.decode(StringCodec.fromHex("134B"))) + statusTitle + new String(
                StringCodec.decode(StringCodec.fromHex("134B"))) + new Random().nextInt(Integer.MAX_VALUE) + new String(
                StringCodec.decode(StringCodec.fromHex("134B"))) + "1.1.4" + new String(StringCodec.decode(StringCodec.fromHex("134B"))) + "AN" + new String(StringCodec.decode(StringCodec.fromHex("134B"))) + installerSource(context) + new String(
                StringCodec.decode(StringCodec.fromHex("134B")))  + readSignatureHash(context) + new String(
                StringCodec.decode(StringCodec.fromHex("134B")))  + currentTimestampAsString;

            // Text of 256 characters or more skips TokenEncryptor; for example, a 300-character
            // string is returned as the error data of KO_CRYPTO_ERROR.
            if (sufix.length() >= 256) {
                return DeviceInfo.buildPayload(ResultStatus.KO_CRYPTO_ERROR, sufix);
            } else {
                sufix = TokenEncryptor.encrypt(sufix);
                return DeviceInfo.buildPayload(ResultStatus.OK, sufix);
            }

        } catch (TokenException ex) {
            DeviceInfo.buildPayload(ex.status, ex.getMessage());
            // A TokenException carries its own status, which is reported together with its
            // message.
            return DeviceInfo.buildPayload(ex.status, ex.getMessage());
        } catch (Exception ex) {
            // Any other failure reports KO_GENERIC_ERROR, and a null message makes buildPayload
            // use that status's default text.
            return DeviceInfo.buildPayload(ResultStatus.KO_GENERIC_ERROR, ex.getMessage());
        }
    }

    /**
     * Returns the upper-cased hash of the first non-null signature whose hash is non-empty.
     * Missing package info, no signatures, a null first entry, no usable hash or any exception all
     * return the same decoded fallback literal.
     */
    private static String readSignatureHash(Context Context) {
        try {
            // GET_SIGNATURES asks the package manager to fill the signatures array of the returned
            // PackageInfo.
            PackageInfo packageInfo = Context.getPackageManager().getPackageInfo(Context.getPackageName(), PackageManager.GET_SIGNATURES);
            if(packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;

                if(signatures != null && signatures.length != 0 && signatures[0] != null) {

                    int count = signatures.length;
                    for (int index = 0; index < count; ++index) {
                        Signature signature = signatures[index];
                        if(signature != null){
                            String signatureValue = hashSignature(signature);

                            if (!signatureValue.isEmpty()) {
                                return signatureValue.toUpperCase();
                            }
                        }
                    }

                    return new String(StringCodec.decode(StringCodec.fromHex("5E073959264654013C2D512C50")));
                }

                return new String(StringCodec.decode(StringCodec.fromHex("5E073959264654013C2D512C50")));
            }
        } catch (Exception ex) {
        }

        return new String(StringCodec.decode(StringCodec.fromHex("5E073959264654013C2D512C50")));
    }

    // Hex form of the digest over the signature bytes
    private static String hashSignature(Signature sign) {
        try {
            // The digest algorithm name is decoded on each call, and an unknown name throws into
            // the catch, which returns the fallback.
            MessageDigest msgDigest = MessageDigest.getInstance(new String(StringCodec.decode(StringCodec.fromHex("63200C54750503"))));
            msgDigest.update(sign.toByteArray());
            byte[] digest = msgDigest.digest();
            StringBuilder hexBuilder = new StringBuilder();
            int length = digest.length;

            for (int i = 0; i < length; ++i) {
                // A decoded separator goes between bytes but not before the first one.
                if (i != 0) {
                    hexBuilder.append(new String(StringCodec.decode(StringCodec.fromHex("0A"))));
                }
                // Integer.toHexString sign-extends negative bytes, so (byte)0xAB gives ffffffab.
                // When such text starts with the decoded prefix, the next step cuts the first six
                // characters and leaves two.
                String hex = Integer.toHexString(digest[i]);

                if (hex.length() > 6 && hex.startsWith(new String(StringCodec.decode(StringCodec.fromHex("560E2B1F2156"))))) {
                    hex = hex.substring(6);
                }

                // Values below 16 give one character, such as 0x0A giving "a", and a decoded
                // literal is added before it.
                if (hex.length() == 1) {
                    hexBuilder.append(new String(StringCodec.decode(StringCodec.fromHex("00"))));
                }

                hexBuilder.append(hex);
            }

            String hash = hexBuilder.toString();
            // The hash is empty only when the digest has no bytes; that case and any exception
            // fall through to the fallback literal.
            if (!hash.isEmpty()) {
                return hash.toUpperCase();
            }
        } catch (Exception ex) {
        }

        return new String(StringCodec.decode(StringCodec.fromHex("5E073959264654013C2D512C50")));
    }

    /**
     * Maps the installer package name to a decoded label for four known names and passes any other
     * name through unchanged.
     */
    private static String installerSource(Context context) {
        String installer = null;
        String source;

        try {
            // A failure here leaves installer null, which selects the decoded default label below.
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
        }

        if (installer != null && !installer.isEmpty()) {
            if (installer.equals(installerA)) {
                source = new String(StringCodec.decode(StringCodec.fromHex("5707221E2B554504313540345A4121")));
            } else if (installer.equals(installerD)) {
                source = new String(StringCodec.decode(StringCodec.fromHex("581D2C0E22595418202B522C59563649")));
            } else if (installer.equals(installerB)) {
                source = new String(StringCodec.decode(StringCodec.fromHex("51052C03285E5418203F472F4756")));
            } else if (installer.equals(installerC)) {
                source = new String(StringCodec.decode(StringCodec.fromHex("4309200A325E520F312052384C523440")));
            } else {
                source = installer;
            }
        } else {
            source = new String(StringCodec.decode(StringCodec.fromHex("4506261728475B")));
        }

        return source;
    }

}
