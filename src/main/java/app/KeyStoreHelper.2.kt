package app

import android.content.Context
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.CertificateException
import javax.crypto.SecretKey

object KeyStoreHelper {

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
        // The manager's lock covers both load and generate. Two callers here therefore cannot both
        // find the alias empty and each generate a pair.
        val key: PrivateKey = synchronized(KeyStoreManager.getInstance()) {
            val manager = KeyStoreManager.getInstance()
            // The key settings passed in matter only when the alias has no key yet. An existing
            // entry is returned as stored.
            manager.loadPrivateKey(alias, "AndroidKeyStore", null, null)
                ?: KeyStoreManager.KeyPairFactory.generateKeyPair(manager, context,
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
        val key: PublicKey = synchronized(KeyStoreManager.getInstance()) {
            val manager = KeyStoreManager.getInstance()
            // A missing public key leads to generating a whole pair under this alias, of which
            // only the public half is returned.
            manager.loadPublicKey(alias, "AndroidKeyStore", null, null)
                ?: KeyStoreManager.KeyPairFactory.generateKeyPair(manager, context,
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
        return synchronized(KeyStoreManager.getInstance()) {
            val manager = KeyStoreManager.getInstance()
            manager.loadSecretKey(alias, "AndroidKeyStore", null, null)
                ?: manager.generateSecretKey(alias, "AES", 128, "AndroidKeyStore", "CTR", "NoPadding",
                    false, requireAuthentication, useStrongBox)
        }
    }
}
