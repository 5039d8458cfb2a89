/*
 * Validates and normalizes analytics event names, parameter names and values, and user properties,
 * and writes accepted values into Bundles. Name checks return numeric codes, and the first failing
 * code is recorded under "_err" by setErrorIfUnset and setErrorParam. Values are first normalized
 * (boxed integers to Long, Float to Double, text truncated by code points), because putParamValue
 * stores only Long, String, Double and Bundle[]. The class also holds platform helpers:
 * component-enabled checks, a debug-signature check, install-referrer parsing, a deep-link URL
 * builder and id generation. Shared state: m_() seeds randomId for generateId, getSecureRandom and
 * getApkVersion cache lazily, and the static block sets the decode state that decryptString reads
 * for randomHexString.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class createSerializer extends NullNode {
    /**
     * Incremented only on generateId's fallback path, where it is added to a freshly drawn random
     * long.
     */
    private int idCounter;
    /**
     * Created on first use by getSecureRandom and reused afterwards; randomHexString draws its
     * bytes from it through that accessor.
     */
    private SecureRandom secureRandom;
    /**
     * validateReservedName checks these with String.startsWith before it consults any
     * caller-supplied reserved list.
     */
    private static final String[] reservedPrefixes;
    /**
     * isNotErrorName compares against element 0, the same "_err" key that setErrorIfUnset and
     * sendErrorEvent write.
     */
    private static final String[] errorNames;
    /**
     * Null until getApkVersion first computes it; after that the cached value is returned without
     * repeating the lookup.
     */
    private Integer apkVersion = null;
    private static final int encodingKey;
    /**
     * Byte table that decodeLookupName steps through when it must produce more than one output
     * byte.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Next sequential id for generateId. m_() seeds it with a SecureRandom long, and a value of 0
     * switches generateId to a per-call Random fallback.
     */
    private final AtomicLong randomId = new AtomicLong(0L);
    /**
     * Passed to the reflectively resolved key function in decryptString; only initDecodeState
     * assigns it.
     */
    private static int decodeKey;

    /**
     * Runs from the static initializer, so the alphabet, key source and both branch flags are set
     * before any instance method can reach decryptString.
     */
    static void initDecodeState() {
        cipherChars = new char[]{};
        decodeKey = 1021344254;
        charsFirst = true;
        bytesFirst = true;
    }

    /**
     * With this flag true, decryptString reads its byte-array input and ignores the other two
     * inputs; charsFirst is consulted only when this flag is false.
     */
    private static boolean bytesFirst;
    private static boolean charsFirst;
    /**
     * Alphabet that decryptString maps char by char through a reflective function before indexing
     * into it; a null alphabet skips that mapping step.
     */
    private static char[] cipherChars;

    // Decodes an obfuscated string into result[0] using the cipher alphabet and reflectively resolved helpers.
    private static void decryptString(byte[] encoded, int offset, int[] cipherInts, char[] encodedChars, Object[] result) {
        // Method objects found by reflection are cached in
        // DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider under fixed integer keys, so
        // each lookup runs once and later calls reuse it. Any failure breaks out of the labelled
        // block to the shared rethrow path below.
        try {
            // Status holds the loop index (read) and the output length
            // (MediaBrowserCompatCustomActionResultReceiver), so the reflective helper can receive
            // and update both as one object.
            Status status = new Status();
            char[] alphabet = cipherChars;
            Throwable failure;
            decode: {
                // The mapped chars go into a new array, so the shared cipherChars array itself is
                // never overwritten.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decodedChars = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = alphabet[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1155294197);
                            if (method == null) {
                                method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 53995), 9373 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        29 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1155294197, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedChars[i] = decoded;
                    }
                    alphabet = decodedChars;
                }
                // The key is produced by a reflective call on decodeKey and is subtracted from
                // every alphabet char that is looked up below.
                int keySource = decodeKey;
                int key;
                try {
                    Object[] args = {keySource};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1995219307);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (14491
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (android.os.Process.myPid() >> 22) + 3158, TextUtils.indexOf("", "", 0, 0) + 43))
                                .getMethod("", int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1995219307, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }

                // Output is filled front to back while the input is read back to front. result1[i]
                // takes encoded[length - 1 - i] plus offset as the alphabet index and subtracts
                // key, so for a 3-element input result1[0] comes from encoded[2] and result1[2]
                // from encoded[0].
                if (bytesFirst) {
                    status.MediaBrowserCompatCustomActionResultReceiver = encoded.length;
                    char[] result1 = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                    status.read = 0;
                    // The loop body has no increment of its own; it relies on the reflectively
                    // invoked helper, which receives status twice, to advance status.read.
                    while (status.read < status.MediaBrowserCompatCustomActionResultReceiver) {
                        result1[status.read] = (char) (alphabet[encoded[status.MediaBrowserCompatCustomActionResultReceiver - 1
                                - status.read] + offset] - key);
                        try {
                            Object[] args = {status, status};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(614049737);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (length
                                        > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        665 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = helperClass.getMethod(decodeLookupName(b, b1, (byte) b1), Object.class, Object.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result[0] = new String(result1);
                    return;
                }
                // Same scheme as the byte path, except that offset is subtracted from each input
                // char instead of added.
                if (charsFirst) {
                    status.MediaBrowserCompatCustomActionResultReceiver = encodedChars.length;
                    char[] result1 = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                    status.read = 0;
                    while (status.read < status.MediaBrowserCompatCustomActionResultReceiver) {
                        result1[status.read] = (char) (alphabet[encodedChars[status.MediaBrowserCompatCustomActionResultReceiver - 1
                                - status.read] - offset] - key);
                        try {
                            Object[] args = {status, status};
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(614049737);
                            if (method == null) {
                                Class helperClass = (Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (-1
                                        - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 665, 13 - Color.green(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = helperClass.getMethod(decodeLookupName(b, b1, (byte) b1), Object.class, Object.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result[0] = new String(result1);
                    return;
                }
                // Int-array path: unlike the two branches above, this loop advances status.read
                // itself.
                status.MediaBrowserCompatCustomActionResultReceiver = cipherInts.length;
                char[] result1 = new char[status.MediaBrowserCompatCustomActionResultReceiver];
                status.read = 0;
                while (status.read < status.MediaBrowserCompatCustomActionResultReceiver) {
                    result1[status.read] = (char) (alphabet[cipherInts[status.MediaBrowserCompatCustomActionResultReceiver - 1
                            - status.read] - offset] - key);
                    status.read++;
                }
                result[0] = new String(result1);
                return;
            }
            // Reflective invocation wraps the real error in InvocationTargetException, so the
            // cause is rethrown when present and callers see the original exception type.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rebuilds a reflective method name from the encoded byte table.
    private static String decodeLookupName(int param1, byte param2, short param3) {
        // The output length is 1 - 3*param3 and the table cursor starts at 4 - 4*param1. When all
        // three arguments are zero, the array holds one byte and the method returns before it
        // reads the table.
        int index1 = 4 - param1 * 4;
        int doubled = param3 * 3;
        int current = param2 * 3 + 103;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // A null table resets the start value and cursor from the computed bounds; otherwise the
        // first byte comes from param2.
        if (table == null) {
            int next = index1;
            next++;
            index = 0;
            current = -index1 + last;
            index1 = next;
        } else {
            index = 0;
        }
        // Each later byte is the previous one minus the next table entry; the loop ends once index
        // reaches last, the final slot of the array.
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor puts hibyte in the high 8 bits of
                // each char and the unsigned byte in the low 8, so a hibyte of 0 maps bytes 0-255
                // directly to those char codes.
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[index1];
            index1++;
            current = -delta + current;
        }
    }

    static {
        encodingKey = 21;
        // Must run before anything calls decryptString, because that method reads the fields set
        // here.
        initDecodeState();
        reservedPrefixes = new String[]{"firebase_", "google_", ""};
        errorNames = new String[]{"_err"};
    }

    createSerializer(nodeToString nodeToString) {
        super(nodeToString);
    }

    /**
     * Integer, Byte, Short and Boolean widen to Long (true becomes 1, false 0), Float widens to
     * Double, and Long and Double pass through unchanged. Text goes through truncate with
     * allowLong as its ellipsis flag: when true, over-long text is cut with "..."; otherwise it
     * becomes null. Any other type, or an array when allowArray is false, returns null, which
     * callers treat as a value to drop.
     */
    private final Object normalizeParamValue(int maxLength, Object value, boolean allowLong, boolean allowArray) {
        if (value == null) {
            return null;
        }
        if ((value instanceof Long) || (value instanceof Double)) {
            return value;
        }
        if (value instanceof Integer) {
            return Long.valueOf(((Integer) value).intValue());
        }
        if (value instanceof Byte) {
            return Long.valueOf(((Byte) value).byteValue());
        }
        if (value instanceof Short) {
            return Long.valueOf(((Short) value).shortValue());
        }
        if (value instanceof Boolean) {
            return Long.valueOf(((Boolean) value).booleanValue() ? 1L : 0L);
        }
        if (value instanceof Float) {
            return Double.valueOf(((Float) value).doubleValue());
        }
        if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
            return truncate(value.toString(), maxLength, allowLong);
        }
        // Each Bundle element is cleaned by sanitizeBundle; empty results and non-Bundle elements
        // are left out. An array of one good Bundle, one empty Bundle and one non-Bundle therefore
        // yields a 1-element Bundle[]. sanitizeBundle allows arrays again, so nested arrays are
        // cleaned recursively.
        if (allowArray && ((value instanceof Bundle[]) || (value instanceof Parcelable[]))) {
            List arrayList = new ArrayList();
            for (Parcelable parcelable : (Parcelable[]) value) {
                if (parcelable instanceof Bundle) {
                    Bundle sanitizeBundle = sanitizeBundle((Bundle) parcelable);
                    if (!sanitizeBundle.isEmpty()) {
                        arrayList.add(sanitizeBundle);
                    }
                }
            }
            return (Bundle[]) arrayList.toArray(new Bundle[arrayList.size()]);
        }
        return null;
    }

    static boolean isPrivateName(String str) {
        return !TextUtils.isEmpty(str) && str.startsWith("_");
    }

    /**
     * True only when the receiver component resolves and its ActivityInfo.enabled flag is set. A
     * null PackageManager or a NameNotFoundException gives false.
     */
    static boolean isMeasurementReceiverEnabled(Context context) {
        build.RemoteActionCompatParcelizer(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            if (receiverInfo == null || !receiverInfo.enabled) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Code-point limit used by normalizeParam and validateUserProperty. The checks run in order
     * and the first match wins: "_lgclid" gets 100, and any name not matched earlier gets 36.
     */
    private final int lengthLimitFor(String name) {
        if ("".equals(name)) {
            PlaybackStateCompat.ParcelableVolumeInfo();
            return 2048;
        } else if ("".equals(name)) {
            PlaybackStateCompat.ParcelableVolumeInfo();
            return 256;
        } else if ("_lgclid".equals(name)) {
            PlaybackStateCompat.ParcelableVolumeInfo();
            return 100;
        } else {
            PlaybackStateCompat.ParcelableVolumeInfo();
            return 36;
        }
    }

    /**
     * Reads at most the last 8 bytes as a big-endian unsigned number. For {0x01, 0x02}, i=1 adds
     * 2<<0 and i=0 adds 1<<8, giving 258. Bytes before the final eight are ignored, so a 10-byte
     * array uses only indices 2 to 9.
     */
    static long bytesToLong(byte[] bytes) {
        build.RemoteActionCompatParcelizer(bytes);
        build.read(bytes.length > 0);
        long result = 0;
        int pos = 0;
        int i = bytes.length - 1;
        while (i >= 0 && i >= bytes.length - 8) {
            // Masking with 255 stops sign extension, so a byte of 0xFF adds 255 instead of -1.
            result += (((long) bytes[i]) & 255) << pos;
            pos += 8;
            i--;
        }
        return result;
    }

    /**
     * Same rule as the receiver check: true only for a resolved service whose ServiceInfo.enabled
     * flag is set, and false on NameNotFoundException or a null PackageManager.
     */
    private static boolean isServiceEnabled(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, str), 0);
            if (serviceInfo == null || !serviceInfo.enabled) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * String.matches requires the whole id to match the pattern, not just a substring of it.
     */
    static final boolean isValidAppId(String str) {
        build.RemoteActionCompatParcelizer(str);
        return str.matches("");
    }

    /**
     * With both arguments non-null, the three entries are written when the first key is absent or
     * z forces it; a null string field removes its key instead of storing null. If the key is
     * present and z is false, nothing changes. A null state object with z true removes all three
     * keys, and a null bundle leaves everything untouched.
     */
    public static void writeSessionState(buildContainerSerializer buildcontainerserializer, Bundle bundle, boolean z) {
        if (bundle != null && buildcontainerserializer != null) {
            if (!bundle.containsKey("") || z) {
                String str = buildcontainerserializer.MediaBrowserCompatCustomActionResultReceiver;
                if (str != null) {
                    bundle.putString("", str);
                } else {
                    bundle.remove("");
                }
                str = buildcontainerserializer.IconCompatParcelizer;
                if (str != null) {
                    bundle.putString("", str);
                } else {
                    bundle.remove("");
                }
                bundle.putLong("", buildcontainerserializer.read);
                return;
            }
            // Clearing z here stops the removal branch below from running when a state object was
            // supplied.
            z = false;
        }
        if (bundle != null && buildcontainerserializer == null && z) {
            bundle.remove("");
            bundle.remove("");
            bundle.remove("");
        }
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so 0 means no error yet and the first nonzero
     * code wins. For a bundle already holding _err=3, a call with 5 returns false and 3 stays.
     */
    static final boolean setErrorIfUnset(Bundle bundle, int value) {
        if (bundle.getLong("_err") != 0) {
            return false;
        }
        bundle.putLong("_err", value);
        return true;
    }

    static boolean isMeasurementServiceEnabled(Context context, boolean z) {
        build.RemoteActionCompatParcelizer(context);
        // API 24 and later check the job-service component; older versions check the plain service
        // component.
        if (Build.VERSION.SDK_INT >= 24) {
            return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService");
        }
        return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
    }

    public static boolean isNotErrorName(String eventName) {
        return !errorNames[0].equals(eventName);
    }

    /**
     * Returns true as soon as constructBeanSerializerBuilder.read accepts str together with any
     * candidate; an empty array gives false.
     */
    private static boolean startsWithAny(String str, String[] strArr) {
        build.RemoteActionCompatParcelizer(strArr);
        for (String candidate : strArr) {
            if (constructBeanSerializerBuilder.read(str, candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the lookup at most twice and returns null when both attempts throw
     * NoSuchAlgorithmException, so callers must handle null.
     */
    static MessageDigest getMessageDigest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }

    /**
     * A name that does not start with '_' counts as public; public names are the ones the
     * parameter-limit checks count. The name must be non-empty, because charAt(0) throws
     * StringIndexOutOfBoundsException on an empty string.
     */
    static boolean isNotPrivateParam(String name) {
        build.IconCompatParcelizer(name);
        if (name.charAt(0) != '_' || name.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * The branch decides whether over-long text is cut with "..." (first branch) or dropped as
     * null; arrays are never accepted here.
     */
    final Object normalizeParam(String name, Object value) {
        if ("".equals(name)) {
            return normalizeParamValue(lengthLimitFor(name), value, true, false);
        }
        return normalizeParamValue(lengthLimitFor(name), value, false, false);
    }

    /**
     * Returns the cached instance and creates it only when the field is still null.
     */
    @EnsuresNonNull("this.secureRandom")
    final SecureRandom getSecureRandom() {
        j_();
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /**
     * A non-empty googleAppId decides the result by itself and appInstanceId is then ignored;
     * appInstanceId is required and validated only when googleAppId is empty. The logs for an
     * invalid first id and for both ids missing depend on the
     * MediaBrowserCompatSearchResultReceiver check; the log for an invalid second id does not.
     */
    final boolean validateIds(String googleAppId, String appInstanceId) {
        if (!TextUtils.isEmpty(googleAppId)) {
            if (!isValidAppId(googleAppId)) {
                if (PlaybackStateCompat.MediaBrowserCompatSearchResultReceiver()) {
                    PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", verifyBaseTypeValidity.IconCompatParcelizer(googleAppId));
                }
                return false;
            }
        } else if (TextUtils.isEmpty(appInstanceId)) {
            if (PlaybackStateCompat.MediaBrowserCompatSearchResultReceiver()) {
                PlaybackStateCompat.h_().RemoteActionCompatParcelizer().RemoteActionCompatParcelizer("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
            }
            return false;
        } else if (!isValidAppId(appInstanceId)) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Invalid admob_app_id. Analytics disabled.", verifyBaseTypeValidity.IconCompatParcelizer(appInstanceId));
            return false;
        }
        return true;
    }

    /**
     * Null values and boxed numbers or Booleans pass without any length check. Text passes when
     * its code-point count is within maxLength, and any other type, including Bundle and arrays,
     * fails. The log reports length() in UTF-16 units, which can be larger than the code-point
     * count compared. A 101-code-point string with maxLength 100 fails.
     */
    final boolean validateParamLength(String logAction, String key, int maxLength, Object value) {
        if (value == null) {
            return true;
        }
        if (!((value instanceof Long) || (value instanceof Float) || (value instanceof Integer) || (value instanceof Byte) || (value instanceof Short) || (value instanceof Boolean) || (value instanceof Double))) {
            if (!((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence))) {
                return false;
            }
            String valueOf = String.valueOf(value);
            if (valueOf.codePointCount(0, valueOf.length()) > maxLength) {
                PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("Value is too long; discarded. Value kind, name, value length", logAction, key, Integer.valueOf(valueOf.length()));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 for a valid value and 7 otherwise; the two branches differ only in the log label
     * and use the same lengthLimitFor limit.
     */
    final int validateUserProperty(String name, Object value) {
        boolean z = false;
        if ("".equals(name)) {
            if (validateParamLength("user property referrer", name, lengthLimitFor(name), value)) {
                z = true;
            }
        } else if (validateParamLength("user property", name, lengthLimitFor(name), value)) {
            z = true;
        }
        return true != z ? 7 : 0;
    }

    /**
     * Returns false only when a first signing certificate exists and its subject differs from the
     * debug principal. Missing package info, no signatures, a certificate error or an unknown
     * package all return true.
     */
    final boolean checkDebugSignature(Context context, String appName) {
        X500Principal x500Principal = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            PackageInfo packageInfo = _hasCustomHandlers.read(context).aaY_(appName, 64);
            if (packageInfo != null) {
                if (!(packageInfo.signatures == null || packageInfo.signatures.length <= 0)) {
                    Signature signature = packageInfo.signatures[0];
                    return ((X509Certificate) CertificateFactory.getInstance("").generateCertificate(new ByteArrayInputStream(signature.toByteArray()))).getSubjectX500Principal().equals(x500Principal);
                }
            }
            return true;
        } catch (CertificateException e) {
            PlaybackStateCompat.h_().read().write("Error obtaining certificate", e);
            return true;
        } catch (PackageManager.NameNotFoundException e2) {
            PlaybackStateCompat.h_().read().write("Package name not found", e2);
            return true;
        }
    }

    /**
     * A result of 0 equals PackageManager.PERMISSION_GRANTED; any other result is logged and
     * reported as not granted.
     */
    final boolean checkPermission(String str) {
        j_();
        if (_hasCustomHandlers.read(PlaybackStateCompat.k_()).write(str) == 0) {
            return true;
        }
        PlaybackStateCompat.h_().MediaBrowserCompatCustomActionResultReceiver().write("Permission not granted", str);
        return false;
    }

    /**
     * The first code point must be a letter, and every later one a letter, digit or '_' (code
     * point 95), so "a_1" passes while "_a" and "a-b" fail. The scan advances by
     * Character.charCount, so a supplementary-plane letter counts as one code point.
     */
    final boolean validateNameStrict(String type, String name) {
        if (name == null) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int codePointAt = name.codePointAt(0);
            if (Character.isLetter(codePointAt)) {
                int length = name.length();
                int charCount = Character.charCount(codePointAt);
                while (charCount < length) {
                    codePointAt = name.codePointAt(charCount);
                    if (codePointAt != 95 && !Character.isLetterOrDigit(codePointAt)) {
                        PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                        return false;
                    }
                    charCount += Character.charCount(codePointAt);
                }
                return true;
            }
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name must start with a letter. Type, name", type, name);
            return false;
        }
    }

    /**
     * Codes in order: 3 for bad characters, 14 for a reserved prefix, 3 again for more than 40
     * code points, otherwise 0. validateBundleParams and validateEventParams pass these codes to
     * setErrorParam.
     */
    final int validateEventParamCode(String paramName) {
        if (!validateNameStrict("event param", paramName)) {
            return 3;
        }
        if (!validateReservedName("event param", null, null, paramName)) {
            return 14;
        }
        PlaybackStateCompat.ParcelableVolumeInfo();
        return !validateNameLength("event param", 40, paramName) ? 3 : 0;
    }

    /**
     * Event names may start with '_'. Failures return 2 for format or for length over 40, and 13
     * for a name in the first reserved list that the second list does not exempt.
     */
    final int validateEventNameCode(String eventName) {
        if (!validateNameAllowUnderscore("event", eventName)) {
            return 2;
        }
        if (!validateReservedName("event", writeExternal.IconCompatParcelizer, writeExternal.RemoteActionCompatParcelizer, eventName)) {
            return 13;
        }
        PlaybackStateCompat.ParcelableVolumeInfo();
        return !validateNameLength("event", 40, eventName) ? 2 : 0;
    }

    /**
     * While randomId is 0, each call returns a long from a fresh Random seeded with nanoTime XOR a
     * clock value, plus the incremented idCounter; once m_() has stored a nonzero seed, ids come
     * from the shared counter.
     */
    public final long generateId() {
        if (randomId.get() == 0) {
            synchronized (randomId) {
                long nextLong = new Random(System.nanoTime() ^ PlaybackStateCompat.l_().RemoteActionCompatParcelizer()).nextLong();
                int i = this.idCounter + 1;
                this.idCounter = i;
                return nextLong + ((long) i);
            }
        }
        synchronized (randomId) {
            // Resetting -1 to 1 before getAndIncrement means a counter that has wrapped past
            // Long.MAX_VALUE through the negatives jumps from -1 to 1. It therefore never hands
            // out -1 and never reaches 0, which would switch calls to the fallback path.
            randomId.compareAndSet(-1, 1);
            return randomId.getAndIncrement();
        }
    }

    @EnsuresNonNull("this.apkVersion")
    public final int getApkVersion() {
        // The looked-up value is integer-divided by 1000 before caching, so 23456789 becomes
        // 23456; validateParamValue compares this value with 200900.
        if (this.apkVersion == null) {
            this.apkVersion = Integer.valueOf(BasicDeserializerFactory.MediaBrowserCompatCustomActionResultReceiver().read(PlaybackStateCompat.k_()) / 1000);
        }
        return this.apkVersion.intValue();
    }

    /**
     * User property names may start with '_'. Failures return 6 for format or for more than 24
     * code points, and 15 for a name reserved by _put.RemoteActionCompatParcelizer.
     */
    final int validateUserPropertyNameCode(String propertyName) {
        if (!validateNameAllowUnderscore("user property", propertyName)) {
            return 6;
        }
        if (!validateReservedName("user property", _put.RemoteActionCompatParcelizer, null, propertyName)) {
            return 15;
        }
        PlaybackStateCompat.ParcelableVolumeInfo();
        return !validateNameLength("user property", 24, propertyName) ? 6 : 0;
    }

    /**
     * Same codes as validateEventParamCode, but '_' is allowed as the first character. Callers run
     * this after the strict check, unless that check is skipped, so both checks must pass.
     */
    final int validateParamNameCode(String paramName) {
        if (!validateNameAllowUnderscore("event param", paramName)) {
            return 3;
        }
        if (!validateReservedName("event param", null, null, paramName)) {
            return 14;
        }
        PlaybackStateCompat.ParcelableVolumeInfo();
        return !validateNameLength("event param", 40, paramName) ? 3 : 0;
    }

    /**
     * Null or empty input gives false; otherwise the result is a case-sensitive equality test with
     * the configured value.
     */
    final boolean isAppIdMatch(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        String expected = PlaybackStateCompat.ParcelableVolumeInfo().MediaBrowserCompatSearchResultReceiver();
        PlaybackStateCompat.g_();
        return expected.equals(packageName);
    }

    @Override
    protected final boolean MediaDescriptionCompat() {
        return true;
    }

    public final int getVersion(int gmsCoreMinVersion) {
        return BasicDeserializerFactory.MediaBrowserCompatCustomActionResultReceiver().write(PlaybackStateCompat.k_(), 12451000);
    }

    /**
     * Fills the template's four slots with a version string built from 74029 and getApkVersion(),
     * then appsetId, packageName and retry. A suffix is added when packageName equals the
     * configured package name. Format errors (IllegalArgumentException) and URL errors are logged
     * and return null.
     */
    public final URL buildDeferredDeepLinkUrl(long timestamp, String packageName, String appsetId, long retry) {
        try {
            build.IconCompatParcelizer(appsetId);
            build.IconCompatParcelizer(packageName);
            int apkVersion = getApkVersion();
            String format = String.format("https://www." + "googleadservices.com" + "/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", new Object[]{String.format("", new Object[]{Long.valueOf(74029), Integer.valueOf(apkVersion)}), appsetId, packageName, Long.valueOf(retry)});
            String packageName2 = PlaybackStateCompat.ParcelableVolumeInfo().MediaBrowserCompatMediaItem();
            if (packageName.equals(packageName2)) {
                format = format + "";
            }
            return new URL(format);
        } catch (MalformedURLException | IllegalArgumentException e) {
            PlaybackStateCompat.h_().read().write("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        }
    }

    /**
     * Any ArrayList counts, whatever its element types; validateParamValue checks the elements
     * later.
     */
    final boolean isBundleLike(Object value) {
        if ((value instanceof Parcelable[]) || (value instanceof ArrayList) || (value instanceof Bundle)) {
            return true;
        }
        return false;
    }

    /**
     * Like validateNameStrict, except the first code point may also be '_', so "_a" passes; null
     * and empty names are logged and fail.
     */
    final boolean validateNameAllowUnderscore(String type, String name) {
        if (name == null) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int codePointAt = name.codePointAt(0);
            if (!Character.isLetter(codePointAt)) {
                if (codePointAt != 95) {
                    PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name must start with a letter or _ (underscore). Type, name", type, name);
                    return false;
                }
            }
            int length = name.length();
            int charCount = Character.charCount(codePointAt);
            while (charCount < length) {
                codePointAt = name.codePointAt(charCount);
                if (codePointAt != 95 && !Character.isLetterOrDigit(codePointAt)) {
                    PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                    return false;
                }
                charCount += Character.charCount(codePointAt);
            }
            return true;
        }
    }

    /**
     * If both first and second are non-empty, they alone are compared. If both are empty, appsetId
     * and scope are compared when both are set; otherwise the result is true only when scope is
     * set. With only first set, an empty scope gives false. Otherwise (and with only second set,
     * always) the result is true unless appsetId equals scope. Example: first empty, second "x",
     * appsetId and scope both "p" gives false.
     */
    final boolean areDifferent(String first, String second, String appsetId, String scope) {
        boolean isEmpty = TextUtils.isEmpty(first);
        boolean isEmpty2 = TextUtils.isEmpty(second);
        if (!isEmpty && !isEmpty2) {
            build.RemoteActionCompatParcelizer(first);
            return !first.equals(second);
        }
        if (isEmpty && isEmpty2) {
            if (!TextUtils.isEmpty(appsetId) && !TextUtils.isEmpty(scope)) {
                return !appsetId.equals(scope);
            }
            return !TextUtils.isEmpty(scope);
        }
        if (!isEmpty) {
            if (TextUtils.isEmpty(scope)) {
                return false;
            }
            return TextUtils.isEmpty(appsetId) || !appsetId.equals(scope);
        }
        return TextUtils.isEmpty(appsetId) || !appsetId.equals(scope);
    }

    /**
     * The reserved-prefix check runs first and rejects any match. After that, a name matched by
     * reservedNames is rejected unless allowedNames also matches it; a null reservedNames skips
     * that list check.
     */
    final boolean validateReservedName(String type, String[] reservedNames, String[] allowedNames, String name) {
        if (name == null) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is required and can't be null. Type", type);
            return false;
        }
        build.RemoteActionCompatParcelizer(name);
        for (String prefix : reservedPrefixes) {
            if (name.startsWith(prefix)) {
                PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name starts with reserved prefix. Type, name", type, name);
                return false;
            }
        }
        if (reservedNames != null) {
            if (startsWithAny(name, reservedNames)) {
                if (allowedNames == null || !startsWithAny(name, allowedNames)) {
                    PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is reserved. Type, name", type, name);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds any existing value to timestamp, so an existing 500 with a timestamp of 200 stores 700;
     * a nonzero existing value is also logged.
     */
    final void addEngagementTime(Bundle bundle, long timestamp) {
        long j = bundle.getLong("");
        if (j != 0) {
            PlaybackStateCompat.h_().MediaBrowserCompatMediaItem().write("Params already contained engagement", Long.valueOf(j));
        } else {
            j = 0;
        }
        bundle.putLong("", (timestamp + j));
    }

    /**
     * Writes only when setErrorIfUnset stores the code, so later errors never overwrite the first
     * error's details. The name is cut to 40 code points with "...". For a text value its length()
     * is also stored, so "hello" records 5; other value types add nothing.
     */
    final void setErrorParam(Bundle errorBundle, int errorCode, String eventName, String paramName, Object value) {
        if (setErrorIfUnset(errorBundle, errorCode)) {
            PlaybackStateCompat.ParcelableVolumeInfo();
            String truncated = truncate(eventName, 40, true);
            errorBundle.putString("", truncated);
            if (value != null) {
                build.RemoteActionCompatParcelizer(errorBundle);
                if ((value instanceof String) || (value instanceof CharSequence)) {
                    errorBundle.putLong("", value.toString().length());
                }
            }
        }
    }

    /**
     * Keys already in key are kept. Each missing key is copied through putParamValue on the object
     * returned by getActivityResultRegistry(), so values of unsupported types are logged and
     * skipped.
     */
    final void copyMissingParams(Bundle key, Bundle defaultValue) {
        if (defaultValue == null) {
            return;
        }
        for (String next : defaultValue.keySet()) {
            if (!key.containsKey(next)) {
                PlaybackStateCompat.getActivityResultRegistry().putParamValue(key, next, defaultValue.get(next));
            }
        }
    }

    /**
     * Only Long, String, Double and Bundle[] are stored; an Integer, for example, must be
     * normalized first, as sanitizeBundle does. Other types are logged only when paramName is
     * non-null, and a null bundle is ignored.
     */
    final void putParamValue(Bundle bundle, String paramName, Object value) {
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(paramName, ((Long) value).longValue());
        } else if (value instanceof String) {
            bundle.putString(paramName, String.valueOf(value));
        } else if (value instanceof Double) {
            bundle.putDouble(paramName, ((Double) value).doubleValue());
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(paramName, (Bundle[]) value);
        } else if (paramName != null) {
            String str = null;
            if (value != null) {
                str = value.getClass().getSimpleName();
            }
            PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("Not putting event parameter. Invalid value type. name, type", PlaybackStateCompat.addOnMultiWindowModeChangedListener().read(paramName), str);
        }
    }

    /**
     * Validates a nested item bundle in place. It iterates a sorted copy of the keys, so keys can
     * be removed during the loop and the order is deterministic. Names in onValue skip the name
     * checks; enhancedDataCollectionIfRemoved skips only the strict check.
     */
    final void validateBundleParams(String origin, String origin2, String str, Bundle bundle, List<String> onValue, boolean enhancedDataCollectionIfRemoved) {
        if (bundle == null) {
            return;
        }
        PlaybackStateCompat.ParcelableVolumeInfo();
        int i = 0;
        for (String paramName : new TreeSet<>(bundle.keySet())) {
            int i2;
            if (onValue != null && onValue.contains(paramName)) {
                i2 = 0;
            } else {
                if (!enhancedDataCollectionIfRemoved) {
                    i2 = validateEventParamCode(paramName);
                } else {
                    i2 = 0;
                }
                if (i2 == 0) {
                    i2 = validateParamNameCode(paramName);
                }
            }
            if (i2 != 0) {
                // For a format error (code 3), the offending name is passed as the value, so its
                // length is recorded.
                setErrorParam(bundle, i2, paramName, paramName, i2 == 3 ? paramName : null);
                bundle.remove(paramName);
            } else {
                // A Bundle, array or list inside an item is rejected with 22.
                if (isBundleLike(bundle.get(paramName))) {
                    PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", origin2, str, paramName);
                    i2 = 22;
                } else {
                    // Passing false as the last argument makes any bundle-like value return 21 at
                    // once, so items cannot nest further.
                    i2 = validateParamValue(origin, origin2, paramName, bundle.get(paramName), bundle, onValue, enhancedDataCollectionIfRemoved, false);
                }
                // Because i starts at 0 and the test is i > 0, the first public parameter that
                // putArray.RemoteActionCompatParcelizer does not match is already removed with
                // error 23. Only names starting with '_' or matched names survive.
                if (i2 == 0 || "".equals(paramName)) {
                    if (isNotPrivateParam(paramName) && !startsWithAny(paramName, putArray.RemoteActionCompatParcelizer)) {
                        i++;
                        if (i > 0) {
                            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Item cannot contain custom parameters", PlaybackStateCompat.addOnMultiWindowModeChangedListener().MediaBrowserCompatCustomActionResultReceiver(origin2), PlaybackStateCompat.addOnMultiWindowModeChangedListener().aeV_(bundle));
                            setErrorIfUnset(bundle, 23);
                            bundle.remove(paramName);
                        }
                    }
                } else {
                    setErrorParam(bundle, i2, paramName, paramName, bundle.get(paramName));
                    bundle.remove(paramName);
                }
            }
        }
    }

    /**
     * Returns 0 or an error code. The codes are: 21 when bundle-like values are not allowed; 20
     * when the key is not an array key; 25 when the reference check passes and the cached version
     * is below 200900; 17 when an array over 200 was truncated (validation continues); and 4 for
     * over-long text or a bad type or element. Nested Bundles are validated in place through
     * validateBundleParams.
     */
    final int validateParamValue(String str, String str2, String key, Object value, Bundle bundle, List<String> list, boolean z, boolean z2) {
        j_();
        int result = 0;
        if (isBundleLike(value)) {
            if (!z2) {
                return 21;
            }
            if (!startsWithAny(key, putArray.MediaBrowserCompatCustomActionResultReceiver)) {
                return 20;
            }
            _handleSelfReference reference = PlaybackStateCompat.addOnPictureInPictureModeChangedListener();
            reference.j_();
            reference.MediaSessionCompatQueueItem();
            if (reference.MediaBrowserCompatSearchResultReceiver() && reference.PlaybackStateCompat.getActivityResultRegistry().getApkVersion() < 200900) {
                return 25;
            }
            PlaybackStateCompat.ParcelableVolumeInfo();
            boolean isParcelableArray = value instanceof Parcelable[];
            int length = 0;
            if (isParcelableArray) {
                length = ((Parcelable[]) value).length;
            } else if (value instanceof ArrayList) {
                length = ((ArrayList) value).size();
            }
            // An over-long array is cut to its first 200 elements and written back into bundle
            // under the same key; the result stays 17 unless a later check returns another code.
            if (length > 200) {
                PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("Parameter array is too long; discarded. Value kind, name, array length", "param", key, Integer.valueOf(length));
                PlaybackStateCompat.ParcelableVolumeInfo();
                if (isParcelableArray) {
                    Parcelable[] parcelableArr = (Parcelable[]) value;
                    if (parcelableArr.length > 200) {
                        bundle.putParcelableArray(key, (Parcelable[]) Arrays.copyOf(parcelableArr, 200));
                    }
                } else if (value instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) value;
                    if (arrayList.size() > 200) {
                        bundle.putParcelableArrayList(key, new ArrayList(arrayList.subList(0, 200)));
                    }
                }
                result = 17;
            }
        }
        int lengthLimitInt;
        // Private event or key names get a limit of 256 code points; all others get 100.
        if (isPrivateName(str2) || isPrivateName(key)) {
            PlaybackStateCompat.ParcelableVolumeInfo();
            lengthLimitInt = 256;
        } else {
            PlaybackStateCompat.ParcelableVolumeInfo();
            lengthLimitInt = 100;
        }
        // Bundle-like values always fail this length check, because they are neither numbers nor
        // text, so they go on to the element checks below; a scalar that passes returns result
        // here.
        if (validateParamLength("param", key, lengthLimitInt, value)) {
            return result;
        }
        // When z2 is false, text over the limit or an unsupported scalar type returns 4 here.
        if (!z2) {
            return 4;
        }
        if (value instanceof Bundle) {
            validateBundleParams(str, str2, key, (Bundle) value, list, z);
        } else {
            int length2;
            // Elements are checked in order and the first non-Bundle returns 4; Bundles before it
            // have already been cleaned in place. A null ArrayList element is logged as "null".
            if (value instanceof Parcelable[]) {
                Parcelable[] parcelableArr2 = (Parcelable[]) value;
                length2 = parcelableArr2.length;
                for (int i = 0; i < length2; i++) {
                    Parcelable parcelable = parcelableArr2[i];
                    if (parcelable instanceof Bundle) {
                        validateBundleParams(str, str2, key, (Bundle) parcelable, list, z);
                    } else {
                        PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), key);
                        return 4;
                    }
                }
            } else if (value instanceof ArrayList) {
                ArrayList arrayList2 = (ArrayList) value;
                length2 = arrayList2.size();
                for (int i2 = 0; i2 < length2; i2++) {
                    Object obj = arrayList2.get(i2);
                    if (obj instanceof Bundle) {
                        validateBundleParams(str, str2, key, (Bundle) obj, list, z);
                    } else {
                        PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("All ArrayList elements must be of type Bundle. Value type, name", obj != null ? obj.getClass() : "null", key);
                        return 4;
                    }
                }
            } else {
                return 4;
            }
        }
        return result;
    }

    /**
     * The Parcel is recycled in the finally block even if writeToParcel throws; a null input
     * returns null without obtaining a Parcel.
     */
    final byte[] parcelableToBytes(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            parcelable.writeToParcel(obtain, 0);
            byte[] marshall = obtain.marshall();
            return marshall;
        } finally {
            obtain.recycle();
        }
    }

    /**
     * The seven values read first decide whether a Bundle is built at all. If all are empty, the
     * method returns null even when later keys such as utm_content or anid are present. A
     * non-hierarchical Uri leaves all seven null, so it returns null before any later
     * getQueryParameter call. An UnsupportedOperationException inside the try is logged and also
     * returns null.
     */
    final Bundle bundleFromInstallReferrer(Uri referrerUri) {
        if (referrerUri == null) {
            return null;
        }
        String queryParameter;
        String queryParameter2;
        String queryParameter3;
        String queryParameter4;
        String queryParameter5;
        String queryParameter6;
        String queryParameter7;
        try {
            if (referrerUri.isHierarchical()) {
                queryParameter = referrerUri.getQueryParameter("utm_campaign");
                queryParameter2 = referrerUri.getQueryParameter("utm_source");
                queryParameter3 = referrerUri.getQueryParameter("utm_medium");
                queryParameter4 = referrerUri.getQueryParameter("gclid");
                queryParameter5 = referrerUri.getQueryParameter("");
                queryParameter6 = referrerUri.getQueryParameter("dclid");
                queryParameter7 = referrerUri.getQueryParameter("srsltid");
            } else {
                queryParameter = null;
                queryParameter2 = null;
                queryParameter3 = null;
                queryParameter4 = null;
                queryParameter5 = null;
                queryParameter6 = null;
                queryParameter7 = null;
            }
            if (TextUtils.isEmpty(queryParameter) && TextUtils.isEmpty(queryParameter2) && TextUtils.isEmpty(queryParameter3) && TextUtils.isEmpty(queryParameter4) && TextUtils.isEmpty(queryParameter5) && TextUtils.isEmpty(queryParameter6) && TextUtils.isEmpty(queryParameter7)) {
                return null;
            }
            // Output keys drop the utm_ prefix (utm_campaign becomes campaign, utm_source becomes
            // source, utm_medium becomes medium), while gclid, aclid, anid, dclid and srsltid keep
            // their names.
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("campaign", queryParameter);
            }
            if (!TextUtils.isEmpty(queryParameter2)) {
                bundle.putString("source", queryParameter2);
            }
            if (!TextUtils.isEmpty(queryParameter3)) {
                bundle.putString("medium", queryParameter3);
            }
            if (!TextUtils.isEmpty(queryParameter4)) {
                bundle.putString("gclid", queryParameter4);
            }
            queryParameter = referrerUri.getQueryParameter("");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("term", queryParameter);
            }
            queryParameter = referrerUri.getQueryParameter("utm_content");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("content", queryParameter);
            }
            queryParameter = referrerUri.getQueryParameter("aclid");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("aclid", queryParameter);
            }
            queryParameter = referrerUri.getQueryParameter("");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("", queryParameter);
            }
            queryParameter = referrerUri.getQueryParameter("anid");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("anid", queryParameter);
            }
            if (!TextUtils.isEmpty(queryParameter5)) {
                bundle.putString("campaign_id", queryParameter5);
            }
            if (!TextUtils.isEmpty(queryParameter6)) {
                bundle.putString("dclid", queryParameter6);
            }
            queryParameter = referrerUri.getQueryParameter("utm_source_platform");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("source_platform", queryParameter);
            }
            queryParameter = referrerUri.getQueryParameter("utm_creative_format");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("creative_format", queryParameter);
            }
            queryParameter = referrerUri.getQueryParameter("utm_marketing_tactic");
            if (!TextUtils.isEmpty(queryParameter)) {
                bundle.putString("marketing_tactic", queryParameter);
            }
            if (!TextUtils.isEmpty(queryParameter7)) {
                bundle.putString("srsltid", queryParameter7);
            }
            return bundle;
        } catch (UnsupportedOperationException e) {
            PlaybackStateCompat.h_().MediaBrowserCompatMediaItem().write("Install referrer url isn't a hierarchical URI", e);
            return null;
        }
    }

    /**
     * Builds a new Bundle and leaves the input unchanged. Each value is normalized through
     * normalizeKeyedValue, and null results are logged and left out; a null input gives an empty
     * Bundle.
     */
    final Bundle sanitizeBundle(Bundle bundle) {
        Bundle bundle1 = new Bundle();
        if (bundle != null) {
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                obj = normalizeKeyedValue(str, obj);
                if (obj == null) {
                    PlaybackStateCompat.h_().MediaBrowserCompatItemReceiver().write("Param value can't be null", PlaybackStateCompat.addOnMultiWindowModeChangedListener().read(str));
                } else {
                    putParamValue(bundle1, str, obj);
                }
            }
        }
        return bundle1;
    }

    /**
     * Works on a copy (bundle2) while reading values from the original, and returns null for null
     * input. Bundle-like values are allowed only when the event name str2 is matched by
     * writeExternal.read.
     */
    final Bundle validateEventParams(String str, String str2, Bundle bundle, List<String> list, boolean z) {
        Bundle bundle2;
        boolean startsWithAny = startsWithAny(str2, writeExternal.read);
        if (bundle != null) {
            bundle2 = new Bundle(bundle);
            int maxParams = PlaybackStateCompat.ParcelableVolumeInfo().RemoteActionCompatParcelizer();
            int i = 0;
            Iterator<String> it = new TreeSet<>(bundle.keySet()).iterator();
            while (it.hasNext()) {
                String str3 = it.next();
                int code;
                if (list != null && list.contains(str3)) {
                    code = 0;
                } else {
                    // When z is true the strict check is skipped, so only validateParamNameCode
                    // runs.
                    code = !z ? validateEventParamCode(str3) : 0;
                    if (code == 0) {
                        code = validateParamNameCode(str3);
                    }
                }
                if (code != 0) {
                    setErrorParam(bundle2, code, str3, str3, code == 3 ? str3 : null);
                    bundle2.remove(str3);
                } else {
                    code = validateParamValue(str, str2, str3, bundle.get(str3), bundle2, list, z, startsWithAny);
                    // A truncated array (code 17) stays in bundle2 with the error recorded, and it
                    // still counts toward the parameter limit.
                    if (code == 17) {
                        setErrorParam(bundle2, 17, str3, str3, Boolean.valueOf(false));
                    } else if (code != 0 && !"".equals(str3)) {
                        // For code 21 the event name is recorded instead of the parameter name,
                        // since it is the event that does not accept nested values.
                        setErrorParam(bundle2, code, code == 21 ? str2 : str3, str3, bundle.get(str3));
                        bundle2.remove(str3);
                        continue;
                    }
                    // Counting follows sorted key order: with maxParams 2 and public keys a, b, c,
                    // key c is removed and error 5 recorded. Names starting with '_' are never
                    // counted.
                    if (isNotPrivateParam(str3)) {
                        i++;
                        if (i > maxParams) {
                            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Event can't contain more than " + maxParams + " params", PlaybackStateCompat.addOnMultiWindowModeChangedListener().MediaBrowserCompatCustomActionResultReceiver(str2), PlaybackStateCompat.addOnMultiWindowModeChangedListener().aeV_(bundle));
                            setErrorIfUnset(bundle2, 5);
                            bundle2.remove(str3);
                        }
                    }
                }
            }
        } else {
            bundle2 = null;
        }
        return bundle2;
    }

    /**
     * An empty origin returns null, and an invalid event name is logged and then throws
     * IllegalArgumentException. Otherwise a copy of value, with triggerTimeout added, is validated
     * with the strict check skipped and the withName names exempt. When z is true the result also
     * passes through sanitizeBundle before it is wrapped in getProvider with triggerTimeout and
     * triggerEvent.
     */
    final getProvider buildConditionalProperty(String appId, String origin, Bundle value, String triggerTimeout, long triggerEvent, boolean z, boolean z2) {
        if (TextUtils.isEmpty(origin)) {
            return null;
        }
        if (validateEventNameCode(origin) != 0) {
            PlaybackStateCompat.h_().read().write("Invalid conditional property event name", PlaybackStateCompat.addOnMultiWindowModeChangedListener().IconCompatParcelizer(origin));
            throw new IllegalArgumentException();
        }
        Bundle bundle;
        if (value != null) {
            bundle = new Bundle(value);
        } else {
            bundle = new Bundle();
        }
        bundle.putString("", triggerTimeout);
        bundle = validateEventParams(appId, origin, bundle, withName.RemoteActionCompatParcelizer(""), true);
        if (z) {
            bundle = sanitizeBundle(bundle);
        }
        build.RemoteActionCompatParcelizer(bundle);
        return new getProvider(origin, new JsonFormatTypes(bundle), triggerTimeout, triggerEvent);
    }

    /**
     * Seeds the id counter, drawing a second SecureRandom long if the first is 0. If both are 0,
     * it logs and stores 0, which keeps generateId on its Random fallback.
     */
    @Override
    protected final void m_() {
        j_();
        SecureRandom secureRandom = new SecureRandom();
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0) {
                PlaybackStateCompat.h_().MediaBrowserCompatMediaItem().RemoteActionCompatParcelizer("Utils falling back to Random for random id");
            }
        }
        randomId.set(nextLong);
    }

    /**
     * BigInteger(1, bytes) treats the 16 bytes as an unsigned magnitude, so the formatted number
     * is never negative. Locale.US makes the formatting independent of the device locale. The
     * class and method that fill the buffer are named by two decryptString calls.
     */
    final String randomHexString() {
        try {
            byte[] bArr = new byte[16];
            SecureRandom random = getSecureRandom();
            // Fills the buffer through a method resolved reflectively from encoded names.
            try {
                Object[] args = {bArr};
                byte[] classNameBytes = {};
                int classNameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                Object[] className = new Object[1];
                decryptString(classNameBytes, classNameOffset, null, null, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte[] methodNameBytes = {};
                int methodNameOffset = 127 - ExpandableListView.getPackedPositionType(0L);
                Object[] methodName = new Object[1];
                decryptString(methodNameBytes, methodNameOffset, null, null, methodName);
                targetClass.getMethod((String) methodName[0], byte[].class).invoke(random, args);
            } catch (Throwable t) {
                // A reflective call reports the target's exception wrapped in
                // InvocationTargetException, so its cause is rethrown when present.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            return String.format(Locale.US, "", new Object[]{new BigInteger(1, bArr)});
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Counts in code points, so a surrogate pair counts as one and is never split. "abcdef" with
     * maxLength 3 gives "abc..." when truncateWithEllipsis is true and null when false; the added
     * "..." makes the result up to three chars longer than maxLength. A null input returns null.
     */
    public final String truncate(String input, int maxLength, boolean truncateWithEllipsis) {
        if (input == null) {
            return null;
        }
        if (input.codePointCount(0, input.length()) > maxLength) {
            if (!truncateWithEllipsis) {
                return null;
            }
            int length = input.offsetByCodePoints(0, maxLength);
            return input.substring(0, length) + "...";
        }
        return input;
    }

    /**
     * Codes 2, 6 and 7 are the failures returned by validateEventNameCode,
     * validateUserPropertyNameCode and validateUserProperty, and only these codes get the extra
     * count. The message and details pair is added only when both are non-empty. The bundle is
     * delivered through readerD8Iterator.afT_ with "_err" as its name.
     */
    final void sendErrorEvent(constructObjectIdHandler readerD8Iterator, String mediaRootMediaId, int errorCode, String errorMessage, String errorDetails, int truncatedItemCount) {
        Bundle bundle = new Bundle();
        setErrorIfUnset(bundle, errorCode);
        if (!(TextUtils.isEmpty(errorMessage) || TextUtils.isEmpty(errorDetails))) {
            bundle.putString(errorMessage, errorDetails);
        }
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong("", truncatedItemCount);
        }
        readerD8Iterator.afT_(mediaRootMediaId, "_err", bundle);
    }

    /**
     * Uses the same sorted-key counting as validateEventParams, applied to the bundle in
     * error.IconCompatParcelizer: public keys beyond size are removed and error 5 is recorded, and
     * keys starting with '_' are not counted.
     */
    final void enforceParamLimit(noTypeInfoBuilder error, int size) {
        int i = 0;
        for (String str : new TreeSet<>(error.IconCompatParcelizer.keySet())) {
            if (isNotPrivateParam(str)) {
                i++;
                if (i > size) {
                    PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Event can't contain more than " + size + " params", PlaybackStateCompat.addOnMultiWindowModeChangedListener().MediaBrowserCompatCustomActionResultReceiver(error.write), PlaybackStateCompat.addOnMultiWindowModeChangedListener().aeV_(error.IconCompatParcelizer));
                    setErrorIfUnset(error.IconCompatParcelizer, 5);
                    error.IconCompatParcelizer.remove(str);
                }
            }
        }
    }

    /**
     * Multiplies the second argument by 60000 ms, adds timestamp and integer-divides by the
     * milliseconds in one day. For example, timestamp 0 with 1440 gives 86,400,000 / 86,400,000 =
     * 1. A negative sum rounds toward zero.
     */
    public final long minutesToDays(long timestamp, long milliseconds) {
        return (60000 * milliseconds + timestamp) / 86400000;
    }

    /**
     * Compares code points, not chars, so a 41-code-point name fails when maxLength is 40 even if
     * it would fit another way.
     */
    final boolean validateNameLength(String type, int maxLength, String name) {
        if (name == null) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is required and can't be null. Type", type);
            return false;
        } else if (name.codePointCount(0, name.length()) > maxLength) {
            PlaybackStateCompat.h_().RemoteActionCompatParcelizer().write("Name is too long. Type, maximum supported length, name", type, Integer.valueOf(maxLength), name);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Chooses the limit and flags that sanitizeBundle uses: the literal key in the first test gets
     * 256 with ellipsis; private names get 256 and all others 100, without ellipsis. Arrays are
     * allowed on every path, so nested Bundle[] values are cleaned recursively.
     */
    final Object normalizeKeyedValue(String key, Object defaultValue) {
        int i = 256;
        boolean equals = "".equals(key);
        if (equals) {
            PlaybackStateCompat.ParcelableVolumeInfo();
            return normalizeParamValue(256, defaultValue, true, true);
        }
        if (isPrivateName(key)) {
            PlaybackStateCompat.ParcelableVolumeInfo();
        } else {
            PlaybackStateCompat.ParcelableVolumeInfo();
            i = 100;
        }
        return normalizeParamValue(i, defaultValue, false, true);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not,
        // leaves without a throws clause. The RuntimeException return type lets callers write
        // throw rethrowUnchecked(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
