/*
 * Runs a SafetyNet device-integrity check and reports a bad result to a weakly held
 * IntegrityListener. start() takes one of two paths. If a nonce, digest or certificate was given,
 * it asks a server for a nonce, attests it, and sends the JWS back for a server verdict. Otherwise
 * it attests a locally built random payload and reads the JWS itself. Attestation failures feed a
 * RetryScheduler with exponential backoff, whose onRetry restarts the flow. hasInput and
 * pendingBytes are shared across these asynchronous steps, and release() must be called to stop
 * retries and the worker pool.
 */
package app;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

final class SafetyNetAttestor implements SuccessListener, FailureListener, RetryScheduler.Listener {
    private static final byte[] encodedNameBytes = {};
    private static final int nameSeed;
    private static int[] cipherKey;
    private final RetryScheduler retryScheduler;
    private ExecutorService executor;
    /**
     * True while the server path is in use. It is cleared when a server call fails, so a later
     * onSuccess falls back to local JWS evaluation.
     */
    private boolean hasInput;
    /**
     * Latest JWS returned by SafetyNet, kept so verdictCallback can evaluate it locally if the
     * server verdict fails.
     */
    String jws;
    /**
     * Server nonce bytes from the last successful nonce request, reused by onRetry so a retry
     * re-attests the same nonce instead of requesting a new one.
     */
    byte[] pendingBytes;
    private String apiKey;
    private SafetyNetClient safetyNetClient;
    private String digest;
    private String nonce;
    private String certificate;
    private String certHash;
    private String packageName;
    private List<String> signatures;
    boolean debugLogging;
    /**
     * Held weakly so this object does not keep the listener alive; every use checks both the
     * reference and get() for null.
     */
    WeakReference<IntegrityListener> listenerRef;
    /**
     * Handles the nonce request. On success it decodes the base64 nonce and attests it. On failure
     * it drops to the local path, but it only attests a sample payload when debugLogging is set.
     */
    private ApiCall.Callback<NoncePayload> successCallback = new ApiCall.Callback<NoncePayload>() {
        @Override
        public final void onResult(ApiResult<NoncePayload> result) {
            if (result != null && result.success) {
                NoncePayload response = result.body;
                // A successful response without a nonce ends the flow silently, with no
                // attestation and no retry.
                if (response != null && response.nonce != null) {
                    SafetyNetAttestor.this.pendingBytes = Base64.decode(response.nonce, 0);
                    SafetyNetAttestor.this.attestBytes(SafetyNetAttestor.this.pendingBytes);
                    return;
                }
                return;
            }
            // Clearing hasInput here makes the eventual onSuccess evaluate the JWS locally rather
            // than submit a verdict request.
            SafetyNetAttestor.this.hasInput = false;
            if (SafetyNetAttestor.this.debugLogging) {
                SafetyNetAttestor.this.attestBytes(SafetyNetAttestor.buildPayload(new StringBuilder("Safety Net Sample: ").append(System.currentTimeMillis()).toString()));
            }
        }
    };
    /**
     * Turns the server verdict into listener calls. The flags integer is split into six booleans,
     * and two status strings decide whether verification failed or the device is compromised.
     */
    private ApiCall.Callback<Verdict> verdictCallback = new ApiCall.Callback<Verdict>() {
        @Override
        public final void onResult(ApiResult<Verdict> result) {
            // With no verdict body, the already held JWS is checked locally, but only in
            // debugLogging mode.
            if (result == null || result.body == null) {
                SafetyNetAttestor.this.hasInput = false;
                if (SafetyNetAttestor.this.debugLogging) {
                    SafetyNetAttestor.this.evaluateVerdict(SafetyNetAttestor.this.jws);
                    return;
                }
                return;
            }
            int flags = result.body.flags;
            String firstStatus = result.body.firstStatus;
            String secondStatus = result.body.secondStatus;
            Boolean[] boolArr = {Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE};
            int i = 0;
            // Six flag bits, most significant first
            if (flags > 0 && flags <= 63) {
                int i2 = 0;
                while (flags > 0) {
                    if (i2 <= 5) {
                        boolArr[i2] = flags % 2 == 1;
                    }
                    flags /= 2;
                    i2++;
                }
                Collections.reverse(Arrays.asList(boolArr));
            }
            boolean z = LogConfig.enabled;
            // Both statuses "false" (trimmed, any case) set i to 1. This fires
            // onVerificationFailed, and through the i != 0 test below it also fires
            // onDeviceCompromised, in that order.
            if (firstStatus != null && firstStatus.trim().equalsIgnoreCase("false") && secondStatus != null && secondStatus.trim().equalsIgnoreCase("false")) {
                i = 1;
                if (SafetyNetAttestor.this.listenerRef != null) {
                    if (SafetyNetAttestor.this.listenerRef.get() != null) {
                        SafetyNetAttestor.this.listenerRef.get().onVerificationFailed();
                    }
                }
            }
            // Otherwise compromise needs secondStatus "false" together with the lowest or
            // second-lowest flag bit set, e.g. flags 2 or 3.
            if ((secondStatus != null && secondStatus.trim().equalsIgnoreCase("false") && (boolArr[5] || boolArr[4])) || i != 0) {
                if (SafetyNetAttestor.this.listenerRef != null) {
                    if (SafetyNetAttestor.this.listenerRef.get() != null) {
                        SafetyNetAttestor.this.listenerRef.get().onDeviceCompromised();
                    }
                }
            }
        }
    };
    private Context context;

    static {
        nameSeed = 60;
        cipherKey = new int[]{};
    }

    @Override
    public final void onSuccess(Object obj) {
        // With input, the JWS is packaged with the trimmed and encoded request values into a
        // verdict request on the executor. If the executor is already shut down, the result is
        // dropped with no callback.
        SafetyNetApi.AttestationResponse attestationResponse = (SafetyNetApi.AttestationResponse) obj;
        if (attestationResponse != null) {
            this.jws = attestationResponse.getJwsResult();
            if (this.hasInput) {
                VerdictRequest verdictRequest = new VerdictRequest(this.nonce, this.digest, this.certificate, this.certHash, this.jws);
                VerdictRequestTask verdictRequestTask = new VerdictRequestTask(verdictRequest, this.verdictCallback);
                if (this.executor != null && !this.executor.isShutdown()) {
                    this.executor.submit(verdictRequestTask);
                    return;
                }
                return;
            }
            evaluateVerdict(this.jws);
        }
    }

    /**
     * Trims the three request values and decides hasInput from whether any of them is non-null; an
     * empty string still counts. When hasInput is set, it also collects the encoded digest and
     * certificate, the signing-certificate hash, the package name and the signature hashes needed
     * by requestNonce.
     */
    SafetyNetAttestor(Context context, String apiKey, String nonce, String digest, boolean debugLogging, String certificate, IntegrityListener listener) {
        this.context = context;
        this.apiKey = apiKey;
        this.nonce = nonce;
        this.digest = digest;
        this.debugLogging = debugLogging;
        this.certificate = certificate;
        this.listenerRef = new WeakReference<>(listener);
        if (this.nonce != null) {
            this.nonce = this.nonce.trim();
        }
        if (this.digest != null) {
            this.digest = this.digest.trim();
        }
        if (this.certificate != null) {
            this.certificate = this.certificate.trim();
        }
        // The server is asked for a nonce only when any request value was given
        this.hasInput = this.nonce != null || this.digest != null || this.certificate != null;
        this.retryScheduler = new RetryScheduler(this);
        // The scheduler starts with nothing pending and zero attempts, so the first failure waits
        // the minimum backoff.
        this.retryScheduler.cancelPending();
        this.retryScheduler.attempts = 0;
        // Two worker threads carry the nonce and verdict network tasks; callbacks run on those
        // threads.
        this.executor = Executors.newFixedThreadPool(2);
        if (this.hasInput) {
            this.digest = AppIdentity.encode(this.digest);
            this.certificate = AppIdentity.encode(this.certificate);
            this.certHash = AppIdentity.hashCertificate(AppIdentity.signingCertificate(this.context));
            this.packageName = this.context.getPackageName();
            this.signatures = AppIdentity.signatureHashes(this.context);
        }
    }

    /**
     * Decodes an int array into a string of length chars. Two ints form one 64-bit block, and each
     * block yields four chars, so chars holds twice as many entries as encrypted. Any exception
     * from a reflected call is unwrapped to its cause and rethrown unchecked through rethrow.
     */
    private static void decrypt(int length, int[] encrypted, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encrypted.length * 2];
            int[] key = cipherKey;
            Integer keyMethodId = 1831768512;
            Throwable error;
            keySetup: {
                // Each key part is decoded through a method looked up by reflection
                if (key != null) {
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        int keyPart = key[i];
                        int decoded;
                        try {
                            Object[] args = {keyPart};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0', 0) + 1), 4315 - TextUtils.lastIndexOf("", '0'),
                                        AndroidCharacter.getMirror('0') - 15)).getMethod("", int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break keySetup;
                        }
                        decodedKey[i] = decoded;
                    }
                    key = decodedKey;
                }
                // roundKeys takes its length from the first decoded key and its values from the
                // second. The loop below reads entries 0..17, so at least 18 key ints are needed.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] decodedKey = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int keyPart = sourceKey[i];
                        int decoded;
                        try {
                            Object[] args = {keyPart};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                char classKey = (char) View.MeasureSpec.getSize(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 4315, View.MeasureSpec.getSize(0) + 33)).getMethod("", int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break keySetup;
                        }
                        decodedKey[i] = decoded;
                    }
                    sourceKey = decodedKey;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Two ints per block, run through a 16-round Feistel network
                blocks: while (true) {
                    // state.index is reset to 0 and never incremented in this method, so progress
                    // through encrypted depends on the reflected call made with state after each
                    // block. An odd-length array would read past the end at index + 1.
                    if (state.index < encrypted.length) {
                        // The >> 16 cast keeps the high 16 bits and the plain cast the low 16
                        // bits, so each int becomes two chars before being recombined into left
                        // and right.
                        block[0] = (char) (encrypted[state.index] >> 16);
                        block[1] = (char) encrypted[state.index];
                        block[2] = (char) (encrypted[state.index + 1] >> 16);
                        block[3] = (char) encrypted[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Key order is reversed before the rounds and reversed back after each
                        // block. Every block therefore sees the same reversed order, and roundKeys
                        // is unchanged between blocks.
                        CipherState.reverseKey(roundKeys);
                        // Each round XORs left with a round key, mixes it through roundFunction,
                        // and gets the new right half from a reflected call on the mixed value and
                        // state. The old right then becomes left.
                        for (int i = 0; i < 16; i++) {
                            state.left ^= roundKeys[i];
                            int mixed = CipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1624680684);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0,
                                            0) + 14490), View.resolveSize(0, 0) + 3158,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1624680684, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // Undoing the last round's swap and then XORing with round keys 16 and 17
                        // finishes the block, as in a standard 16-round Feistel layout.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int savedLeft = state.left;
                        int savedRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKey(roundKeys);
                        // Output chars go to twice the block's int index, so block k (ints 2k and
                        // 2k+1) fills chars 4k..4k+3.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // After the block is stored, a reflected two-argument method is called
                            // with state and the loop continues. Its method name is produced by
                            // decodeName, and the resolved method is cached like the others.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1506745867);
                            if (method == null) {
                                char classKey = (char) (43467 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class advanceClass = (Class) ReflectionCache.loadClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1236,
                                        17 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = advanceClass.getMethod(decodeName(zero, minusOne, (byte) (minusOne + 1)), Object.class, Object.class);
                                ReflectionCache.methods.put(1506745867, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    // Only the first length chars are returned, so trailing chars of the last
                    // block are discarded.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // error is set only on the paths that break out of the loops, so reaching here means a
            // reflected call failed.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Any exception is swallowed, so a failure in requestNonce or payload building ends the flow
     * without a retry.
     */
    final void start() {
        try {
            if (this.hasInput) {
                requestNonce();
                return;
            }
            attestBytes(buildPayload(new StringBuilder("Safety Net Sample: ").append(System.currentTimeMillis()).toString()));
        } catch (Exception unused) {
            boolean z = LogConfig.enabled;
        }
    }

    /**
     * The nonce request runs on the executor and reports to successCallback. Nothing is sent once
     * release() has shut the executor down.
     */
    private void requestNonce() {
        NoncePayload noncePayload = new NoncePayload(this.nonce, this.digest, this.certificate, this.certHash, this.packageName, this.signatures);
        NonceRequestTask nonceRequestTask = new NonceRequestTask(noncePayload, this.successCallback);
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.submit(nonceRequestTask);
        }
    }

    final void attestBytes(byte[] bArr) {
        try {
            // One SafetyNet client is created lazily and reused for retries. This object is
            // registered as both the success and the failure listener of the attest task.
            if (this.safetyNetClient == null) {
                this.safetyNetClient = SafetyNet.getClient(this.context);
            }
            ((PendingTask) this.safetyNetClient.attest(bArr, this.apiKey)).addOnSuccess(this).addOnFailure(this);
        } catch (Throwable unused) {
            boolean z = LogConfig.enabled;
        }
    }

    /**
     * Local evaluation of a JWS. It flags compromise only when ctsProfileMatch is present and
     * false and basicIntegrity is also false. A missing basicIntegrity counts as true, so such a
     * payload is never flagged.
     */
    final void evaluateVerdict(String str) {
        if (str == null) {
            return;
        }
        try {
            // A JWS must have exactly three dot-separated parts (header, payload, signature).
            // Anything else is ignored, and the signature is not checked here.
            String[] split = str.split("\\.");
            if (split.length != 3) {
                boolean z = LogConfig.enabled;
                return;
            }
            // The JWS payload is base64url encoded
            JSONObject jSONObject = new JSONObject(new String(Base64.decode(split[1], Base64.URL_SAFE)));
            boolean basicIntegrity = jSONObject.has("basicIntegrity") ? jSONObject.getBoolean("basicIntegrity") : true;
            if (jSONObject.has("ctsProfileMatch") && !jSONObject.getBoolean("ctsProfileMatch") && !basicIntegrity && this.listenerRef != null && this.listenerRef.get() != null) {
                this.listenerRef.get().onDeviceCompromised();
            }
        } catch (Exception unused) {
            boolean z = LogConfig.enabled;
        }
    }

    /**
     * Clears the scheduler's listener and handler after cancelling pending retries, then shuts the
     * executor down. Tasks already submitted may still run, while later submits are skipped by
     * their isShutdown checks.
     */
    final void release() {
        try {
            boolean z = LogConfig.enabled;
            if (this.retryScheduler != null) {
                RetryScheduler scheduler = this.retryScheduler;
                scheduler.listener = null;
                scheduler.cancelPending();
                scheduler.handler = null;
            }
            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.shutdown();
            }
        } catch (Exception unused) {
            boolean z2 = LogConfig.enabled;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Each attestation failure raises the attempt count and replaces any pending retry with
        // one new delayed message, all under the scheduler's lock so concurrent failures do not
        // interleave.
        RetryScheduler scheduler = this.retryScheduler;
        if (scheduler != null) {
            synchronized (scheduler) {
                scheduler.attempts++;
                scheduler.cancelPending();
                // Exponential backoff starting at 500 ms
                long pow = (long) Math.pow(2.0d, Math.max(0, scheduler.attempts - 1));
                if (scheduler.handler == null) {
                    scheduler.handler = new RetryScheduler.RetryHandler(scheduler);
                }
                // Delay is 2^(attempts-1) * 500 ms: attempt 1 waits 500 ms, attempt 3 waits 2000
                // ms. There is no upper cap here, so the delay keeps doubling.
                scheduler.handler.sendEmptyMessageDelayed(1420, pow * 500);
            }
        }
    }

    @Override
    public final void onRetry(boolean z) {
        if (z) {
            // Without a stored server nonce, the whole flow restarts, which re-requests a nonce
            // when hasInput is still set. Otherwise the same nonce bytes are attested again.
            if (!this.hasInput || this.pendingBytes == null) {
                start();
            } else {
                attestBytes(this.pendingBytes);
            }
        }
    }

    // 24 random bytes followed by the text
    static byte[] buildPayload(String str) {
        // Produces 24 random bytes followed by the text's bytes in the platform default charset,
        // so the result is 24 plus the encoded text length. The random fill uses a Random method
        // whose name comes from decrypt, invoked by reflection on a SecureRandom.
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[24];
            SecureRandom random = new SecureRandom();
            try {
                Object[] args = {bArr};
                int nameLength = 8 - TextUtils.lastIndexOf("", '0', 0);
                int[] encryptedName = {};
                Object[] name = new Object[1];
                decrypt(nameLength, encryptedName, name);
                // If the reflected lookup or call fails, its cause is rethrown and escapes through
                // rethrow rather than returning a payload without randomness.
                Random.class.getMethod((String) name[0], byte[].class).invoke(random, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            try {
                byteArrayOutputStream.write(bArr);
                byteArrayOutputStream.write(str.getBytes());
            } catch (IOException unused) {
                // ByteArrayOutputStream does not do I/O, but write(byte[]) declares IOException; a
                // null return would reach attest unchecked.
                return null;
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Builds a byte string of length 1 - 2*count from encodedNameBytes. The first byte comes from
     * seed, and each following byte is the running value minus the next source byte starting at
     * offset + 5. It stops when index reaches last.
     */
    private static String decodeName(short seed, byte offset, int count) {
        int value = 99 - seed * 3;
        int position = offset + 4;
        byte[] source = encodedNameBytes;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, since T is erased at runtime.
     * The RuntimeException return type lets callers write "throw rethrow(th)" so the compiler
     * treats the call as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
