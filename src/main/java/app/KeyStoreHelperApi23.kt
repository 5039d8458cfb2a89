/*
 * Carries out the KeyStoreHelper operations with KeyGenParameterSpec on API 23 to 27. The three
 * getters defer to the interface defaults with null load and protection parameters.
 * generateKeyPair and generateSecretKey each fill in a spec builder, then hand the built spec to a
 * generator for the given provider. isInsideSecureHardware reads KeyInfo for a key, and
 * isAvailable always reports true.
 */
package app

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.security.auth.x500.X500Principal

/**
 * KeyStore operations used on API levels 23 to 27, built on [KeyGenParameterSpec].
 */
internal object KeyStoreHelperApi23 : KeyStoreHelper {

    // The load and protection parameters are not passed on; the key store is read with null for both.
    override fun getSecretKey(
        alias: String,
        type: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): SecretKey? =
        super.getSecretKey(alias, type, null, null)

    /**
     * The load and protection parameters are dropped here too, as for getSecretKey.
     */
    override fun getPublicKey(
        alias: String,
        type: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PublicKey? =
        super.getPublicKey(alias, type, null, null)

    override fun getPrivateKey(
        alias: String,
        type: String,
        loadParameter: KeyStore.LoadStoreParameter?,
        protectionParameter: KeyStore.ProtectionParameter?
    ): PrivateKey? =
        super.getPrivateKey(alias, type, null, null)

    override fun generateKeyPair(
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
    ): KeyPair {
        // Validity runs from now to the same moment validityYears later. With the 10 years from
        // generateRsaKeyPair, a key made now stays valid until the same date ten years on.
        val calendar = Calendar.getInstance()
        val notBeforeDate = calendar.time
        calendar.add(Calendar.YEAR, validityYears)
        val notAfterDate = calendar.time

        // The pair may both encrypt and decrypt, and PKCS#1 padding is the only padding allowed
        // below.
        val purposes = KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT

        val builder = KeyGenParameterSpec.Builder(alias, purposes)
            .setCertificateSubject(X500Principal("CN=$alias, OU=${context.packageName}"))
            .setCertificateSerialNumber(serialNumber)
            .setKeyValidityStart(notBeforeDate)
            .setKeyValidityEnd(notAfterDate)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setUserAuthenticationRequired(userAuthenticationRequired)

        // A keySize of zero or less leaves the provider's default size in place.
        if (keySize > 0) {
            builder.setKeySize(keySize)
        }

        // An empty string sets no block modes at all.
        if (blockModes.isNotEmpty()) {
            builder.setBlockModes(blockModes)
        }

        // setInvalidatedByBiometricEnrollment exists only from API 24 (N), so on 23 the flag is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        }

        val spec = builder.build()

        val generator =
            KeyPairGenerator.getInstance(algorithm, provider)

        generator.initialize(spec)

        return generator.generateKeyPair()
    }

    override fun generateSecretKey(
        alias: String,
        algorithm: String,
        keySize: Int,
        provider: String,
        blockMode: String,
        padding: String,
        randomizedEncryptionRequired: Boolean,
        userAuthenticationRequired: Boolean,
        invalidatedByBiometricEnrollment: Boolean
    ): SecretKey {
        val generator = KeyGenerator.getInstance(algorithm, provider)

        // Unlike generateKeyPair, key size, block mode and padding are always set here, with no
        // checks on their values.
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )

            .setKeySize(keySize)
            .setBlockModes(blockMode)
            .setEncryptionPaddings(padding)
            .setRandomizedEncryptionRequired(randomizedEncryptionRequired)
            .setUserAuthenticationRequired(userAuthenticationRequired)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
        }

        val spec = builder.build()

        // The spec carries the alias, so the generated key is stored under that alias by the
        // provider.
        generator.init(spec)

        return generator.generateKey()
    }

    override fun isInsideSecureHardware(keyProvider: () -> Key, provider: String): Boolean {
        return try {
            val key = keyProvider()

            // SecretKeyFactory.getKeySpec returns a general KeySpec and needs the cast.
            // KeyFactory's generic getKeySpec already returns KeyInfo.
            val keyInfo = if (key is SecretKey) {
                SecretKeyFactory.getInstance(key.algorithm, provider)
                    .getKeySpec(key, KeyInfo::class.java) as KeyInfo
            } else {
                KeyFactory.getInstance(key.algorithm, provider)
                    .getKeySpec(key, KeyInfo::class.java)
            }

            with(keyInfo) {
                isInsideSecureHardware
            }
        } catch (ex: Exception) {
            // Any exception, whether from keyProvider, from an unknown algorithm or from a key
            // that cannot be turned into KeyInfo, gives false.
            false
        }
    }

    /**
     * Always true here, since this object is only chosen on API 23 or higher.
     */
    override val isAvailable: Boolean
        get() = true
}
