/*
 * Implements KeyStoreHelper without secret-key support: isAvailable reports false and
 * generateSecretKey always throws. Key pairs come from a KeyPairGeneratorSpec whose subject names
 * the alias and the app package and whose validity runs from now for the given number of years.
 * Hardware backing is judged by KeyChain.isBoundKeyAlgorithm on the key's algorithm. The three
 * getters delegate to the inherited implementations but drop the caller's load and protection
 * parameters.
 */
package app

import android.content.Context
import android.security.KeyChain
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

internal object LegacyKeyStoreHelper: KeyStoreHelper {
    public override fun generateSecretKey(alias: String, keyStoreType: String, keySize: Int, algorithm: String, blockMode: String, padding: String, userAuthenticationRequired: Boolean, randomizedEncryptionRequired: Boolean, strongBoxBacked: Boolean): SecretKey {
        // Fails for every argument combination; isAvailable returning false matches this.
        throw RuntimeException("Unsupported")
    }

    public override val isAvailable: Boolean get() = false

    public override fun generateKeyPair(context: Context, alias: String, algorithm: String, provider: String, validityYears: Int, serialNumber: BigInteger, keySize: Int, digest: String, userAuthenticationRequired: Boolean, strongBoxBacked: Boolean): KeyPair {
        val calendar = Calendar.getInstance()
        val startDate = calendar.time
        // 1 is Calendar.YEAR: the certificate is valid for the given number of years
        calendar.add(1, validityYears)
        // With validityYears = 10 the end date is this moment ten years on; zero makes start and
        // end equal.
        val endDate = calendar.time
        // Alias "k1" gives the subject "CN=k1, OU=" followed by the package name; an alias with
        // characters special in X.500 names can make X500Principal throw IllegalArgumentException.
        val spec = KeyPairGeneratorSpec.Builder(context).setAlias(alias).setSubject(X500Principal("CN=" + alias + ", OU=" + context.packageName))
            .setSerialNumber(serialNumber).setStartDate(startDate).setEndDate(endDate).build()
        // getInstance throws NoSuchAlgorithmException or NoSuchProviderException for an unknown
        // algorithm or provider, and nothing here catches them.
        val generator = KeyPairGenerator.getInstance(algorithm, provider)
        generator.initialize(spec)
        return generator.generateKeyPair()
    }

    /**
     * The answer depends only on the key's algorithm, not on the key or alias; any exception,
     * including one from keyProvider, yields false.
     */
    public override fun isInsideSecureHardware(keyProvider: () -> Key, alias: String): Boolean = try {
        KeyChain.isBoundKeyAlgorithm(keyProvider().algorithm)
    } catch (
        e: Exception,
    ) {
        false
    }

    /**
     * Whatever load and protection parameters are passed in, the inherited lookup always receives
     * null for both.
     */
    public override fun getSecretKey(alias: String, keyStoreType: String, loadParameter: KeyStore.LoadStoreParameter?, protection: KeyStore.ProtectionParameter?): SecretKey? = super.getSecretKey(alias, keyStoreType, null, null)

    public override fun getPublicKey(alias: String, keyStoreType: String, loadParameter: KeyStore.LoadStoreParameter?, protection: KeyStore.ProtectionParameter?): PublicKey? = super.getPublicKey(alias, keyStoreType, null, null)

    public override fun getPrivateKey(alias: String, keyStoreType: String, loadParameter: KeyStore.LoadStoreParameter?, protection: KeyStore.ProtectionParameter?): PrivateKey? = super.getPrivateKey(alias, keyStoreType, null, null)
}
