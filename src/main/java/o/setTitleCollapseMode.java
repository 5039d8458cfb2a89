/*
 * Static helpers for an Android app. They cover number and UTC date formatting that ignores the
 * device locale, reading typed values from a Properties object, and naming battery status and
 * health codes. They also hash and hex- or Base64-encode values, check URL prefixes, read a stream
 * into one string, and collect the Android ID and SHA-256 hashes of the package signing
 * certificates. Two static initializers set shared state: the key mask that decryptString relies
 * on, and the single DecimalFormat that formatDouble uses under the class lock. trySeed gets a
 * class and method names at run time from decryptString and calls them by reflection, and
 * sneakyThrow lets checked errors from reflective and I/O paths propagate without being declared.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.TimeZone;

public class setTitleCollapseMode {

    /**
     * Set once by initKeyMask from the first static initializer. decryptString XORs every decoded
     * value with keyMask ^ a fixed constant, so changing this value changes every string it
     * produces.
     */
    private static long keyMask;

    static {
        // Static initializers run before any static method of the class can be called, so
        // decryptString never sees keyMask unset.
        initKeyMask();
    }

    private static final int xorSeed = 0x00000095;
    /**
     * Source data for decodeConstant.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Fills out[0] with a String built from data, using key as a seed stored on a SafeParcelable
     * holder. The first pass calls a reflectively resolved static method with each char and the
     * holder, then XORs the returned long with the mask. After each char it calls a second method
     * that advances the holder's index. The second pass copies each long back into a char. Results
     * go through out because the method returns nothing, and any failure is rethrown unchecked.
     */
    private static void decryptString(int key, char[] data, Object[] out) {
        try {
            SafeParcelable arrayWrapper = new SafeParcelable();
            arrayWrapper.IconCompatParcelizer = key;
            int length = data.length;
            long[] decoded = new long[length];
            // the reflective step call advances the index held by arrayWrapper
            arrayWrapper.MediaBrowserCompatCustomActionResultReceiver = 0;
            while (arrayWrapper.MediaBrowserCompatCustomActionResultReceiver < data.length) {
                // The position is saved before the step call because that call moves the holder's
                // index.
                int index = arrayWrapper.MediaBrowserCompatCustomActionResultReceiver;
                char encoded = data[arrayWrapper.MediaBrowserCompatCustomActionResultReceiver];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = arrayWrapper;
                    args[1] = arrayWrapper;
                    args[0] = (int) encoded;
                    // Resolved Method objects are cached in addMenuProvider under a numeric id, so
                    // the reflective lookup is skipped once a Method is stored there.
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(7830469);
                    if (method == null) {
                        // The arguments are built from platform calls on empty or zero input, such
                        // as getOffsetBefore("", 0) and getDefaultSize(0, 0), so they reduce to
                        // fixed values.
                        Class<?> cls = (Class<?>) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (50393
                                - TextUtils.getOffsetBefore("", 0)), 1148 - View.getDefaultSize(0, 0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 28);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = cls.getMethod(decodeConstant(zero, zeroCopy, (byte) zeroCopy), int.class, Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(7830469, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable tw3) {
                    Throwable cause5 = tw3.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw tw3;
                }
                // The value is stored at the saved position, not at the holder's current index,
                // which the step call below moves on.
                decoded[index] = value ^ (keyMask ^ 0xa8fa4cf411dcd69aL);
                try {
                    Object[] args = {arrayWrapper, arrayWrapper};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (8662
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                7878 - TextUtils.indexOf("", '0', 0), 17 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable tw5) {
                    Throwable cause6 = tw5.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw tw5;
                }
            }
            // The second pass needs the index reset to 0 and reuses the same step method (id
            // 955152191) to advance it.
            char[] result = new char[length];
            arrayWrapper.MediaBrowserCompatCustomActionResultReceiver = 0;
            while (arrayWrapper.MediaBrowserCompatCustomActionResultReceiver < data.length) {
                // Narrowing to char keeps only the low 16 bits of each decoded long.
                result[arrayWrapper.MediaBrowserCompatCustomActionResultReceiver] = (char) (int) decoded[arrayWrapper.MediaBrowserCompatCustomActionResultReceiver];
                try {
                    Object[] args = {arrayWrapper, arrayWrapper};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 8661);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(c,
                                7879 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 17 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable tw7) {
                    Throwable cause7 = tw7.getCause();
                    if (cause7 != null) {
                        throw cause7;
                    }
                    throw tw7;
                }
            }
            out[0] = new String(result);
        } catch (Throwable tw9) {
            // sneakyThrow rethrows the original throwable unchanged, including checked ones, even
            // though this method declares none.
            throw sneakyThrow(tw9);
        }
    }


    /**
     * The decimal formatter.
     */
    private static DecimalFormat decimalFormat;


    /**
     * <p>
     * Renders the double value as a <code>String</code>:
     * </p>
     * <p>
     * 1. At most 8 decimal places<br>
     * 2. Decimal point (not decimal comma)<br>
     * 3. <strong>Not</strong> a localized string, i.e. not with e.g.
     * thousands separators<br>
     * 4. Just a minus sign for negative values.
     * </p>
     * 
     * @param value
     *            The number that should be rendered.
     * @return The rendered number
     */
    public static String formatDouble(double value) {

        // DecimalFormat is not thread-safe, so the one shared instance is used only while holding
        // the class lock.
        synchronized (setTitleCollapseMode.class) {
            return decimalFormat.format(value);

        }

    }


    /**
     * Formats an ISO Date String (UTC) from the given
     * <code>Date</code> argument.
     * 
     * @param date
     *            The date to format
     * @return
     *         The date string
     */
    static String formatIsoDate(Date date) {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe.
        // Locale.US keeps the digits ASCII, and the UTC zone matches the literal 'Z'. Example: new
        // Date(0) gives "1970-01-01T00:00:00Z".
        TimeZone timezone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat iso8601Date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso8601Date.setTimeZone(timezone);
        return iso8601Date.format(date);
    }


    static {
        // Builds the shared formatter. The pattern allows up to 8 fraction digits and has no
        // grouping separator, and the negative subpattern only contributes the '-' prefix.
        // Example: 1234.5 gives "1234.5", 1000000 gives "1000000", and 2.123456789 rounds to
        // "2.12345679".
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setMinusSign('-');
        setTitleCollapseMode.decimalFormat = new DecimalFormat("###.########;-###", otherSymbols);
    }

    /**
     * Returns defaultValue when props is null, the key is absent, the stored value is not a
     * String, or it fails to parse. props.get is a plain Hashtable lookup, so defaults chained
     * into the Properties object are not consulted. Example: "42" gives 42, while "4x" or " 42"
     * gives defaultValue.
     */
    public static int getIntProperty(
            Properties props, String key, int defaultValue) {
        if (props == null) {
            return defaultValue;
        }
        Object val = props.get(key);
        int returnValue = defaultValue;

        if (val instanceof String) {
            String sval = (String) props.get(key);

            if (val != null) {
                try {
                    returnValue = Integer.parseInt(sval);
                } catch (NumberFormatException nfe) {
                }
            }
        }

        return returnValue;
    }

    /**
     * Any nonzero integer reads as true and "0" as false. A value that is not numeric, such as
     * "true", falls back to defaultValue through its 1/0 form.
     */
    public static boolean getBooleanProperty(
            Properties props, String key, boolean defaultValue) {
        if (props == null) {
            return defaultValue;
        }

        int val = getIntProperty(props, key, defaultValue ? 1 : 0);

        return (val != 0);
    }

    /**
     * Returns the stored value only when it is a String. For a null props, a missing key or a
     * non-String value, the result is null.
     */
    public static String getStringProperty(
            Properties props, String key, String defaultValue) {
        if (props == null) {
            return null;
        }

        Object val = props.get(key);

        if (val != null && val instanceof String) {
            return (String) props.get(key);
        }

        return null;
    }

    /**
     * Replaces null with the literal "unavailable", so callers always get text to show.
     */
    public static String orUnavailable(String value) {
        return value != null ? value : "unavailable";
    }

    /**
     * Maps codes 1–5 to the names of the matching android.os.BatteryManager BATTERY_STATUS
     * constants. Any other code returns null.
     */
    public static String batteryStatusName(int status) {
        switch (status) {
            case 1:
                return "BATTERY_STATUS_UNKNOWN";
            case 2:
                return "BATTERY_STATUS_CHARGING";
            case 3:
                return "BATTERY_STATUS_DISCHARGING";
            case 4:
                return "BATTERY_STATUS_NOT_CHARGING";
            case 5:
                return "BATTERY_STATUS_FULL";
        }
        return null;
    }

    /**
     * Maps codes 1–6 to fixed health names. Any other code returns null.
     */
    public static String healthName(int status) {
        switch (status) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "GOOD";
            case 3:
                return "OVERHEAT";
            case 4:
                return "OVER_VOLTAGE";
            case 5:
                return "UNSPECIFIED_FAILURE";
            case 6:
                return "COLD";
        }
        return null;
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


    /**
     * Hashes the UTF-8 bytes with SHA-256 and writes each of the 32 digest bytes as two uppercase
     * hex digits, giving 64 characters. A null input throws inside the try and comes back as null.
     */
    public static String sha256Hex(String str) {
        // falls back to the input when hashing fails
        String encoded = str;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            char[] hexChars = new char[hash.length << 1];
            for (int i = 0; i < hash.length; i++) {
                byte b = hash[i];
                // Masking with 0xFF before the shift stops negative bytes from sign-extending.
                // Example: byte -1 is 0xFF, and 0xFF >>> 4 = 15 gives 'F'.
                hexChars[i << 1] = HEX_DIGITS[(b & 0xFF) >>> 4];
                hexChars[(i << 1) + 1] = HEX_DIGITS[b & 0x0F];
            }
            encoded = new String(hexChars);
        } catch (Exception ex) {
        }
        return encoded;
    }

    static String base64Encode(String unencoded) {
        if (unencoded == null) {
            return null;
        }
        // getBytes uses the platform default charset. Base64.DEFAULT inserts line breaks, so the
        // result ends with a newline.
        return Base64.encodeToString(unencoded.getBytes(), android.util.Base64.DEFAULT);
    }

    /**
     * trim drops leading and trailing characters at or below U+0020, so "   " gives false and " a
     * " gives true.
     */
    static boolean isNotBlank(String s) {
        if (s == null) {
            return false;
        }
        String nb = s.replaceAll("", "");
        return nb.trim().length() != 0;
    }

    static boolean isHttpUrl(String s) {
        return s != null && s.length() != 0 && (startsWithHttp(s) || ((s != null && s.length() > 7) && s.substring(0, 8).equalsIgnoreCase("https://")));
    }

    public static boolean startsWithHttp(String s) {
        // The length > 6 guard keeps substring(0, 7) from throwing on short input.
        return s != null && s.length() > 6 && s.substring(0, 7).equalsIgnoreCase("http://");
    }

    /**
     * Decodes with the platform default charset. readLine strips line terminators, so lines are
     * joined with no separator: "a\nb" gives "ab". The finally block closes the reader and with it
     * the underlying stream, whether or not reading fails.
     */
    public static String readStream(InputStream in) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            try {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                throw e;
            } finally {
                reader.close();
            }
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each byte is written as two hex digits with a zero pad, so 0x0A gives "0A". The input must
     * hold at least 16 bytes, and the output is always 32 characters.
     */
    public static String toHexUpper(byte[] bytes) {
        final int hashLength = bytes.length;
        StringBuffer sb = new StringBuffer(32);
        // only the first 16 bytes are rendered
        for (int i = 0; i < 16; i++) {
            int n = bytes[i] & 0xFF;
            if (n < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(n));
        }
        return sb.toString().toUpperCase();
    }

    static void initKeyMask() {
        // The value is paired with the constant in decryptString, so the two must change together.
        keyMask = 8976776890343747114L;
    }

    /**
     * Builds a String from bytes derived from the three seed arguments and data. new String(bytes,
     * 0) makes each char's high byte 0. When all seeds are zero, as in decryptString, the loop
     * stores one byte and returns before data is read.
     */
    private static String decodeConstant(int startSeed, int valueSeed, int lengthSeed) {
        byte[] data = EMPTY_BYTES;
        int start = 3 - startSeed * 2;
        int doubledLength = lengthSeed * 2;
        int value = 108 - valueSeed * 2;
        byte[] decoded = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int index;
        if (data == null) {
            index = 0;
            value = start + -last;
        } else {
            index = 0;
        }
        while (true) {
            start++;
            decoded[index] = (byte) value;
            if (index == last) {
                return new String(decoded, 0);
            }
            byte b = data[start];
            index++;
            value += -b;
        }
    }


    /**
     * Gets a class name and a static method name from decryptString, calls that method with "" to
     * obtain an object, and then calls a Random method, also named through decryptString, on it
     * with bytes. It returns true when both calls succeed and false when either fails with
     * NoSuchAlgorithmException. Other errors are rethrown unchecked.
     */
    public static boolean trySeed(byte[] bytes) {
        try {
            int length = bytes.length;
            Object rand;
            try {
                Object[] objArr = {""};
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int classKey = 8562 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char[] classData = {};
                Object[] className = new Object[1];
                decryptString(classKey, classData, className);
                Class<?> cls = Class.forName((String) className[0]);
                int methodKey = ExpandableListView.getPackedPositionType(0L) + 3581;
                char[] methodData = {};
                Object[] methodName = new Object[1];
                decryptString(methodKey, methodData, methodName);
                rand = cls.getMethod((String) methodName[0], String.class).invoke(null, objArr);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (NoSuchAlgorithmException e3) {
                    return false;
                }
            }

            try {
                Object[] objArr2 = {bytes};
                int seedKey = 35446 - TextUtils.lastIndexOf("", '0');
                char[] seedData = {};
                Object[] seedMethodName = new Object[1];
                decryptString(seedKey, seedData, seedMethodName);
                // The object from the first call must be a Random or a subclass, or invoke throws.
                Random.class.getMethod((String) seedMethodName[0], byte[].class).invoke(rand, objArr2);
                return true;
            } catch (Throwable e7) {
                try {
                    Throwable cause4 = e7.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw e7;
                } catch (NoSuchAlgorithmException e8) {
                    return false;
                }
            }
        } catch (Throwable e9) {
            throw sneakyThrow(e9);
        }
    }

    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting through the context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns one Base64 (NO_WRAP) SHA-256 hash per signer, 44 characters each for a 32-byte
     * digest. API 28 and up read signingInfo.getApkContentsSigners, and older releases read the
     * GET_SIGNATURES field. If the package lookup fails, an empty list is returned, and a digest
     * failure skips only that signer.
     */
    public static List<String> getSigningCertHashes(Context context) {
        List<String> hashes = new ArrayList<>();
        Signature[] signatures = null;
        PackageManager pm = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                signatures = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo.getApkContentsSigners();
            } else {
                signatures = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                        .signatures;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return hashes;
        }
        if (null != signatures) {
            int signatureCount = signatures.length;
            for (int i = 0; i < signatureCount; i++) {
                Signature signature = signatures[i];
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(signature.toByteArray());
                    String sha256 = android.util.Base64.encodeToString(messageDigest.digest(), android.util.Base64.NO_WRAP);
                    hashes.add(sha256);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        }
        return hashes;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause. The erased cast leaves the original throwable unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)" so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
