/*
 * Wraps the platform FingerprintManager so callers can check for fingerprint hardware and enrolled
 * fingerprints, and start an authentication, without reaching that API below SDK 23. The two query
 * methods and authenticate2 each check that the SDK is at least 23 and that a manager was
 * obtained, and otherwise return false or do nothing. Authentication turns the caller's
 * CryptoObjectHolder into a platform CryptoObject, unwraps the optional cancellation handle, and
 * adapts the caller's AuthCallback into a platform callback. On success the platform result's
 * crypto object is turned back into a holder. FingerprintApi holds the direct calls into the
 * platform class.
 */
package o;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintHelper {
	/**
	 * Context used for each lookup of the fingerprint service; set once at construction.
	 */
	private final Context mContext;

	/**
	 * Creates an instance of {@link FingerprintHelper}.
	 *
	 * @param context the context used to look up the fingerprint service
	 * @return an instance of FingerprintHelper
	 */
	public static FingerprintHelper create(Context context) {
		return new FingerprintHelper(context);
	}

	private FingerprintHelper(Context context) {
		mContext = context;
	}

	/**
	 * Creates an instance over the context its delegate holds.
	 */
	public FingerprintHelper(Delegate delegate) {
		this(delegate.context);
	}

	/**
	 * Holds the context a {@link FingerprintHelper} looks the fingerprint service up in.
	 */
	public static final class Delegate {
		final Context context;

		public Delegate(Context context) {
			this.context = context;
		}
	}

	public boolean hasEnrolledFingerprints() {
		// True only when the SDK is 23 or later, a manager was found and the platform reports at
		// least one enrolled fingerprint; false in every other case.
		boolean success = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = getFingerprintManager(mContext);
			if (fingerprintManager != null
					&& FingerprintApi.hasEnrolledFingerprints(fingerprintManager)) {
				success = true;
			}
		}
		return success;
	}

	public boolean isHardwareDetected() {
		// Same gating as hasEnrolledFingerprints: false below SDK 23 or when no manager is found.
		boolean result = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = getFingerprintManager(mContext);
			if (fingerprintManager != null
					&& FingerprintApi.isHardwareDetected(fingerprintManager)) {
				result = true;
			}
		}
		return result;
	}

	public void authenticate2(CryptoObjectHolder crypto, int flags,
							  CancellationHandle cancel, AuthCallback callback,
							  Handler handler) {
		// Below SDK 23, or when no manager is found, nothing starts and the callback never fires;
		// flags and handler pass through unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fingerprintManager = getFingerprintManager(mContext);
			if (fingerprintManager != null) {
				// A null handle becomes a null signal; otherwise the handle's signal object must
				// be a CancellationSignal or the cast throws ClassCastException.
				CancellationSignal cancellationSignal = cancel != null
						? (CancellationSignal) cancel.getSignalObject() : null;
				// A null holder, or one with no primitive set, is passed on as a null
				// CryptoObject.
				FingerprintApi.authenticateWith(fingerprintManager, toCryptoObject(crypto),
						cancellationSignal, flags, wrapCallback(callback), handler);
			}
		}
	}

	private static FingerprintManager getFingerprintManager(Context context) {
		return FingerprintApi.systemFingerprintManager(context);
	}

	private static FingerprintManager.CryptoObject toCryptoObject(CryptoObjectHolder crypto) {

		return FingerprintApi.cryptoObjectFrom(crypto);
	}

	static CryptoObjectHolder fromCryptoObject(FingerprintManager.CryptoObject crypto) {
		return FingerprintApi.fromCryptoObject(crypto);
	}

	/**
	 * Maps each platform event one to one onto the caller's AuthCallback; the callback must not be
	 * null, since every method dereferences it.
	 */
	private static FingerprintManager.AuthenticationCallback wrapCallback(final AuthCallback callback) {
		return new FingerprintManager.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errMsgId, CharSequence errString) {
				callback.onError(errMsgId, errString);
			}

			@Override
			public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
				callback.onHelp(helpMsgId, helpString);
			}

			@Override
			public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
				// The unlocked crypto object is converted back to a holder, which is null if the
				// authentication ran without one.
				callback.onSuccess(new AuthResult(
						FingerprintHelper.fromCryptoObject(FingerprintApi.getCryptoObjectResult(result))));
			}

			@Override
			public void onAuthenticationFailed() {
				callback.onFailure();
			}
		};
	}

	/**
	 * Every method is an empty default, so a subclass overrides only the events it needs.
	 */
	public static abstract class AuthCallback {

		public void onError(int errMsgId, CharSequence errString) {
		}

		public void onSuccess(AuthResult result) {
		}

		public void onFailure() {
		}

		public void onHelp(int helpMsgId, CharSequence helpString) {
		}
	}

	/**
	 * Carries the crypto object returned by a successful authentication; it may be null.
	 */
	public static final class AuthResult {

		private final CryptoObjectHolder cryptoObject;

		public AuthResult(CryptoObjectHolder crypto) {
			cryptoObject = crypto;
		}

		public final CryptoObjectHolder getCryptoObject() {
			return cryptoObject;
		}
	}

	/**
	 * At most one of signature, cipher and mac is non-null: each constructor sets its own field
	 * and nulls the other two.
	 */
	public static class CryptoObjectHolder {

		private final Signature signature;
		private final Cipher cipher;
		private final Mac mac;

		public CryptoObjectHolder(Signature signature) {
			this.signature = signature;
			cipher = null;
			mac = null;
		}

		public CryptoObjectHolder(Cipher cipher) {
			this.cipher = cipher;
			signature = null;
			mac = null;
		}

		public CryptoObjectHolder(Mac mac) {
			this.mac = mac;
			cipher = null;
			signature = null;
		}

		public Signature getSignature() {
			return signature;
		}

		public Cipher getCipher() {
			return cipher;
		}

		public Mac getMac() {
			return mac;
		}

	}

	// Calls into FingerprintManager, which exists from API 23 on.
	static class FingerprintApi {
		/**
		 * Each parameter typed Object is cast to the platform type; passing any other type throws
		 * ClassCastException.
		 */
		static boolean hasEnrolledFingerprints(Object fingerprintManager) {
			return ((FingerprintManager) fingerprintManager).hasEnrolledFingerprints();
		}

		static boolean isHardwareDetected(Object fingerprintManager) {
			return ((FingerprintManager) fingerprintManager).isHardwareDetected();
		}

		static void authenticateWith(Object fingerprintManager,
									 Object crypto,
									 CancellationSignal cancel,
									 int flags,
									 Object callback,
									 Handler handler) {
			((FingerprintManager) fingerprintManager).authenticate(
					(FingerprintManager.CryptoObject) crypto,
					cancel,
					flags,
					(FingerprintManager.AuthenticationCallback) callback,
					handler);
		}

		static FingerprintManager.CryptoObject getCryptoObjectResult(Object result) {
			return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
		}

		public static FingerprintManager systemFingerprintManager(Context context) {
			// On SDK 23 the service is returned without checking the feature flag; from 24 on only
			// when the package manager reports the fingerprint feature; below 23 null is returned.
			if (Build.VERSION.SDK_INT == 23) {
				return context.getSystemService(FingerprintManager.class);
			} else if (Build.VERSION.SDK_INT > 23
					&& context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
				return context.getSystemService(FingerprintManager.class);
			} else {
				return null;
			}
		}

		public static FingerprintManager.CryptoObject cryptoObjectFrom(
				CryptoObjectHolder crypto) {
			// Checks cipher, then signature, then mac, and wraps the first non-null one.
			if (crypto == null) {
				return null;
			} else if (crypto.getCipher() != null) {
				return new FingerprintManager.CryptoObject(crypto.getCipher());
			} else if (crypto.getSignature() != null) {
				return new FingerprintManager.CryptoObject(crypto.getSignature());
			} else if (crypto.getMac() != null) {
				return new FingerprintManager.CryptoObject(crypto.getMac());
			} else {
				return null;
			}
		}

		public static CryptoObjectHolder fromCryptoObject(Object crypto) {
			FingerprintManager.CryptoObject cryptoObject =
					(FingerprintManager.CryptoObject) crypto;
			// Same cipher, signature, mac order as cryptoObjectFrom; a null platform object, or
			// one with none of the three, yields null.
			if (cryptoObject == null) {
				return null;
			} else if (cryptoObject.getCipher() != null) {
				return new CryptoObjectHolder(cryptoObject.getCipher());
			} else if (cryptoObject.getSignature() != null) {
				return new CryptoObjectHolder(cryptoObject.getSignature());
			} else if (cryptoObject.getMac() != null) {
				return new CryptoObjectHolder(cryptoObject.getMac());
			} else {
				return null;
			}
		}
	}
}
