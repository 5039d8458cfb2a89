package app

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Builds the cipher that a biometric prompt unlocks for login: AES/CBC with a key kept in the
 * Android key store under the given name, created on first use. Throws when the key store is not
 * there or the key can't be used.
 */
class LoginCipherFactory {

    fun createCipher(context: Context, keyName: String, encrypt: Boolean, strongAuth: Boolean): Cipher {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        val key = keyStore.getKey(keyName, null) as SecretKey? ?: createKey(keyName, strongAuth)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } else {
            val iv = context.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
                .getString("iv_$keyName", null) ?: throw IllegalStateException("No IV for $keyName")
            cipher.init(Cipher.DECRYPT_MODE, key, javax.crypto.spec.IvParameterSpec(android.util.Base64.decode(iv, 0)))
        }
        return cipher
    }

    private fun createKey(keyName: String, strongAuth: Boolean): SecretKey {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(strongAuth)
                .build()
        )
        return generator.generateKey()
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
