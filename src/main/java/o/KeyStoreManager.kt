/*
 * Implements KeyStoreHelper by reading keys straight from a KeyStore and passing the hardware
 * check and key generation to KeyStoreHelper.current. Each getter creates a KeyStore of the type
 * passed as algorithm, loads it with a null parameter and looks the entry up by name with no
 * password. The getters never use param or protParam, and isAvailable is always true.
 */
package o

import android.content.Context
import app.KeyStoreHelper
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

internal object KeyStoreManager : KeyStoreHelper {
    /**
     * Resolved once, when the object is first used, and every forwarding method below goes through
     * it.
     */
    private val helper = KeyStoreHelper.current

    override val isAvailable: Boolean get() = true

    override fun getPrivateKey(
        keyName: String,
        algorithm: String,
        param: KeyStore.LoadStoreParameter?,
        protParam: KeyStore.ProtectionParameter?
    ): PrivateKey? {
        val keyStore = KeyStore.getInstance(algorithm)
        // A KeyStore must be loaded before any lookup, or getKey throws KeyStoreException.
        keyStore.load(null)
        // The cast turns a missing entry into null, but an entry that is not a PrivateKey throws
        // ClassCastException.
        return keyStore.getKey(keyName, null) as PrivateKey?
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    override fun getPublicKey(
        keyName: String,
        algorithm: String,
        param: KeyStore.LoadStoreParameter?,
        protParam: KeyStore.ProtectionParameter?
    ): PublicKey? {
        val keyStore = KeyStore.getInstance(algorithm)
        keyStore.load(null)
        // Takes the public key from the certificate stored under the name and returns null when no
        // certificate exists for it.
        return keyStore.getCertificate(keyName)?.publicKey
    }

    override fun getSecretKey(
        keyName: String,
        algorithm: String,
        param: KeyStore.LoadStoreParameter?,
        protParam: KeyStore.ProtectionParameter?
    ): SecretKey? {
        val keyStore = KeyStore.getInstance(algorithm)
        keyStore.load(null)
        // As in getPrivateKey, a key of another kind under this name throws ClassCastException
        // rather than returning null.
        return keyStore.getKey(keyName, null) as SecretKey?
    }

    override fun isInsideSecureHardware(
        storeLoader: () -> Key,
        keyEntryName: String
    ): Boolean {
        return helper.isInsideSecureHardware(storeLoader, keyEntryName)
    }

    override fun generateSecretKey(
        keyName: String,
        keyAlgorithm: String,
        keySize: Int,
        certSubject: String,
        certSignatureAlgorithm: String,
        keyStoreType: String,
        deleteExistingKey: Boolean,
        useDatePacked: Boolean,
        firstPass: Boolean
    ): SecretKey {
        return helper.generateSecretKey(
            keyName,
            keyAlgorithm,
            keySize,
            certSubject,
            certSignatureAlgorithm,
            keyStoreType,
            deleteExistingKey,
            useDatePacked,
            firstPass
        )
    }

    override fun generateKeyPair(
        context: Context,
        startDate: String,
        endDate: String,
        certSubject: String,
        keyPurposes: Int,
        randomSerialNumber: BigInteger,
        keySize: Int,
        certSignatureAlgorithm: String,
        requireUserAuth: Boolean,
        useStrongBox: Boolean
    ): KeyPair {
        return helper.generateKeyPair(
            context,
            startDate,
            endDate,
            certSubject,
            keyPurposes,
            randomSerialNumber,
            keySize,
            certSignatureAlgorithm,
            requireUserAuth,
            useStrongBox
        )
    }
}
