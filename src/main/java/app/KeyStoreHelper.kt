/*
 * Finds keys in a KeyStore by alias, and the companion creates them there when they are missing.
 * Provider.current picks one implementation from the platform API level and keeps it. The
 * getOrCreate methods hold a lock on KeyStoreManager across lookup and generation, which keeps two
 * threads from both generating a key for the same alias. The interface's default getters all go
 * through the companion's getEntry. It opens a fresh KeyStore on each call and gives null instead
 * of throwing.
 */
package app

import android.content.Context
import android.os.Build
import android.security.keystore.KeyProperties
import java.io.IOException
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateException
import javax.crypto.SecretKey
import o.KeyStoreManager

internal interface KeyStoreHelper {
    companion object Provider {
        /**
         * Chosen on first access and kept for the whole process. Below 23 the legacy helper is
         * used, 23 through 27 KeyStoreHelperApi23, and 28 or higher the Api28 instance. For
         * example, API 26 falls into the 23..27 range.
         */
        private val instance: Lazy<KeyStoreHelper> = lazy<KeyStoreHelper> {
            when {
                Build.VERSION.SDK_INT < 23 -> LegacyKeyStoreHelper
                Build.VERSION.SDK_INT in 23..27 -> KeyStoreHelperApi23
                else -> KeyStoreHelperApi28.instance
            }
        }

        val current: KeyStoreHelper get() = instance.value

        private fun getEntry(
            alias: String,
            type: String,
            loadParameter: KeyStore.LoadStoreParameter?,
            protectionParameter: KeyStore.ProtectionParameter?
        ): KeyStore.Entry? = try {
            // The store must be loaded before getEntry can be called on it, and it is loaded again
            // on each lookup.
            KeyStore.getInstance(type).apply {
                load(loadParameter)
            }.getEntry(alias, protectionParameter)
        } catch (ex: Exception) {
            // Any failure, such as an unknown store type, an unloadable store or an unreadable
            // entry, is folded into null. Callers therefore cannot tell "missing" apart from
            // "broken", and the getOrCreate methods will generate a new key in both cases.
            null
        }

        @JvmStatic
        fun privateKey(alias: String, context: Context): PrivateKey {
            return getOrCreatePrivateKey(alias, context, -1, "", false, false)
        }

        @JvmStatic
        fun getOrCreatePrivateKey(
            alias: String,
            context: Context,
            validitySeconds: Int,
            subject: String,
            requireAuthentication: Boolean,
            useStrongBox: Boolean
        ): PrivateKey {
            // Lookup and creation share one lock, so a concurrent caller waits and then finds the
            // key the first caller made rather than creating its own.
            val key: PrivateKey = synchronized(KeyStoreManager) {
                val manager = KeyStoreManager
                manager.getPrivateKey(alias, "AndroidKeyStore", null, null)
                    ?: manager.generateRsaKeyPair(context,
                        alias, validitySeconds, subject, requireAuthentication, useStrongBox).private
            }
            return key
        }

        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun publicKey(alias: String, context: Context): PublicKey {
            return getOrCreatePublicKey(alias, context, -1, "", false, false)
        }

        @JvmStatic
        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
        fun getOrCreatePublicKey(
            alias: String,
            context: Context,
            validitySeconds: Int,
            subject: String,
            requireAuthentication: Boolean,
            useStrongBox: Boolean
        ): PublicKey {
            val key: PublicKey = synchronized(KeyStoreManager) {
                val manager = KeyStoreManager
                manager.getPublicKey(alias, "AndroidKeyStore", null, null)
                    ?: manager.generateRsaKeyPair(context,
                        alias, validitySeconds, subject, requireAuthentication, useStrongBox).public
            }
            return key
        }

        @JvmStatic
        fun secretKey(alias: String): SecretKey? {
            return getOrCreateSecretKey(alias, false, false)
        }

        @JvmStatic
        fun getOrCreateSecretKey(alias: String, requireAuthentication: Boolean, useStrongBox: Boolean): SecretKey? {
            return synchronized(KeyStoreManager) {
                val manager = KeyStoreManager
                // Asks for a 128-bit AES key for CTR mode with no padding, without requiring
                // randomized encryption.
                manager.getSecretKey(alias, "AndroidKeyStore", null, null)
                    ?: manager.generateSecretKey(alias, "AES", 128, "AndroidKeyStore", "CTR", "NoPadding",
                        false, requireAuthentication, useStrongBox)
            }
        }
    }

    /**
     * The as? cast means an alias holding a key pair rather than a secret key also yields null.
     */
    fun getSecretKey(
        alias: String,
        type: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): SecretKey? =
        (getEntry(alias, type, loadParameter, protectionParameter) as? KeyStore.SecretKeyEntry)?.secretKey

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    /**
     * The public key is taken from the certificate stored with the private key entry, so an alias
     * with no certificate gives null.
     */
    fun getPublicKey(
        alias: String,
        type: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PublicKey? =
        (getEntry(alias, type, loadParameter, protectionParameter) as? KeyStore.PrivateKeyEntry)?.certificate?.publicKey

    fun getPrivateKey(
        alias: String,
        type: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PrivateKey? =
        (getEntry(alias, type, loadParameter, protectionParameter) as? KeyStore.PrivateKeyEntry)?.privateKey

    /**
     * Fixes the algorithm to RSA, the provider to AndroidKeyStore and the validity to 10 years,
     * and passes the rest through to generateKeyPair.
     */
    fun generateRsaKeyPair(
        context: Context,
        alias: String,
        keySize: Int,
        blockModes: String,
        userAuthenticationRequired: Boolean,
        invalidatedByBiometricEnrollment: Boolean
    ): KeyPair = generateKeyPair(
        context,
        alias,
        KeyProperties.KEY_ALGORITHM_RSA,
        "AndroidKeyStore",
        10,
        BigInteger.ONE, // the same serial number is used for every key
        keySize,
        blockModes,
        userAuthenticationRequired,
        invalidatedByBiometricEnrollment
    )

    fun generateKeyPair(
        context: Context,
        alias: String,
        algorithm: String,
        provider: String,
        validityYears: Int,
        serialNumber: BigInteger,
        keySize: Int,
        blockModes: String,
        userAuthenticationRequired: Boolean,
        invalidatedByBiometricEnrollment: Boolean
    ): KeyPair

    fun generateSecretKey(
        alias: String,
        algorithm: String,
        keySize: Int,
        provider: String,
        blockMode: String,
        padding: String,
        randomizedEncryptionRequired: Boolean,
        userAuthenticationRequired: Boolean,
        invalidatedByBiometricEnrollment: Boolean
    ): SecretKey

    /**
     * keyProvider is a function so that an implementation can catch failures in fetching the key
     * as well as in inspecting it.
     */
    fun isInsideSecureHardware(keyProvider: () -> Key, provider: String): Boolean

    val isAvailable: Boolean
}
