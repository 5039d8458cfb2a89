package o

import java.security.KeyStore

/** Whether the device keeps keys in its hardware-backed key store (AndroidKeyStore). */
object SecureStorage {
    @JvmStatic
    fun isEnabled(): Boolean = try {
        KeyStore.getInstance("AndroidKeyStore").load(null)
        true
    } catch (e: Exception) {
        false
    }
}
