/*
 * Tests KeyStoreHelper.secretKey and KeyStoreManager.getSecretKey by installing an in-memory
 * provider registered as AndroidKeyStore. Its AES generator stores each key it makes in a shared
 * map, filed under the alias from the KeyGenParameterSpec. Its KeyStoreSpi reads and writes that
 * same map, so a key made through KeyGenerator can be found through KeyStore. The provider is
 * added before the class's tests and removed afterwards, but only if this class added it.
 */
package o

import android.security.keystore.KeyGenParameterSpec
import app.KeyStoreHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

@RunWith(RobolectricTestRunner::class)
class KeyStoreManagerTest {
    @Test
    fun aSecretKeyIsMadeOnceStoredAndReadBack() {
        // Making a key under the alias also stores it, so the manager finds the same key bytes.
        val made = KeyStoreHelper.secretKey("token-secret")!!
        val read = KeyStoreManager.getSecretKey("token-secret", "AndroidKeyStore", null, null)
        assertNotNull(read)
        assertArrayEquals(made.encoded, read!!.encoded)
        // a second request finds the stored key instead of making another
        assertArrayEquals(made.encoded, KeyStoreHelper.secretKey("token-secret")!!.encoded)
    }

    @Test
    fun aMissingAliasGivesNoKey() {
        // An alias nothing has stored gives null rather than an exception.
        assertNull(KeyStoreManager.getSecretKey("never-made", "AndroidKeyStore", null, null))
    }

    /** Robolectric has no Android key store: this in-memory one stands in for it in the tests. */
    class MemoryKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory key store for tests") {
        init {
            // Maps the JCA service names to the nested classes, which the framework creates by
            // class name through their no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }

        class AesGenerator : KeyGeneratorSpi() {
            /**
             * Set only by the spec-taking engineInit; the other init forms leave it unchanged.
             */
            private var spec: KeyGenParameterSpec? = null
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                // Parameters of any type other than KeyGenParameterSpec fail this cast.
                spec = params as KeyGenParameterSpec
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            override fun engineGenerateKey(): SecretKey {
                // The key bytes themselves come from the JDK's SunJCE AES generator.
                val generator = KeyGenerator.getInstance("AES", "SunJCE")
                generator.init(spec!!.keySize.takeIf { it > 0 } ?: 128) // the Android key store makes 128-bit AES keys by default
                // Storing the key under the spec's alias at creation is what lets Store return it
                // afterwards.
                return generator.generateKey().also { keys[spec!!.keystoreAlias] = it }
            }
        }

        class Store : KeyStoreSpi() {
            /**
             * The password is ignored, and an unknown alias gives null.
             */
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            /**
             * No certificates are kept: chains, certificates and creation dates are null for every
             * alias.
             */
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
                keys[alias] = key
            }
            /**
             * Keys given in encoded form, and certificate entries, are dropped.
             */
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
            override fun engineDeleteEntry(alias: String) {
                keys.remove(alias)
            }
            /**
             * Enumerates the map's live key set.
             */
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String): Boolean = alias in keys
            override fun engineSize(): Int = keys.size
            override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
            override fun engineIsCertificateEntry(alias: String): Boolean = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            /**
             * Store and load do nothing, so keys exist only in the companion map.
             */
            override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        }

        companion object {
            /**
             * Shared by all Store and AesGenerator instances, so a key made by one generator is
             * visible to any store.
             */
            val keys = mutableMapOf<String, Key>()
        }
    }

    companion object {
        /**
         * True only when installKeyStore added the provider, so removeKeyStore never removes a
         * provider it did not add.
         */
        private var installed = false

        @BeforeClass
        @JvmStatic
        fun installKeyStore() {
            // A provider already registered under this name is left in place and used as it is.
            if (Security.getProvider("AndroidKeyStore") == null) {
                Security.addProvider(MemoryKeyStore())
                installed = true
            }
        }

        /** Takes out what this class put in: its key and, if it installed it, the key store. */
        @AfterClass
        @JvmStatic
        fun removeKeyStore() {
            MemoryKeyStore.keys.remove("token-secret")
            if (installed) Security.removeProvider("AndroidKeyStore")
            // Reset so a later install starts from the not-installed state.
            installed = false
        }
    }
}
