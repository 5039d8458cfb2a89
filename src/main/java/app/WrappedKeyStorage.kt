/*
 * Stores a key in the application's secure preferences, encrypted through a caller-supplied
 * Cipher, and later restores it into a KeyRequest. processPayload gets key bytes from
 * MainApplication.provideKey, using a secret loaded from one of two SecretStore instances chosen
 * by the debuggable flag, then runs them through a reflectively resolved method on the cipher and
 * saves the ByteCodec-encoded result. processRequest goes through dispatch to handle, which reads
 * that entry back. If the entry is marked migrated, handle passes it straight through the cipher.
 * Otherwise it first decrypts the entry with an AndroidKeyStore private key, stores a
 * cipher-processed copy and sets the migrated flag. Reflective class and method names come from
 * decodeString and decodeAuxString, which share ReflectionCache, and the companion counters
 * stateIntA and stateIntB are process-wide state that nearly every call rewrites and several
 * branches test.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.security.Key
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

class WrappedKeyStorage {

    /**
     * All state and behaviour live here as statics, so the counters and keys are shared by every
     * caller in the process.
     */
    companion object {
        // Counters that drive the opaque branches below
        private var sequenceSeed: Int = 0
        private var sequenceIndex: Int = 1
        /**
         * keyTwo and keyOne key the decoders twice, once xored into CharDecoder.prepare and once
         * as the per-character mask, so they must be set before any decode runs.
         */
        private var keyTwo: Long = 0L
        private var keyOne: Long = 0L
        private var stateIntB: Int = 0
        private var stateIntA: Int = 1

        /**
         * The keys are assigned first because the decoders read them. With stateIntB still 0, step
         * is 51, so stateIntA becomes 51 and the odd step skips the throw when the class first
         * loads.
         */
        init {
            initKeyOne()
            initKeyTwo()
            View.getDefaultSize(0, 0)
            val step = stateIntB + 51
            stateIntA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, operation: Int, context: Int, value: Int): Any? {
            return handle(args)
        }

        @JvmStatic
        fun processPayload(
            context: Context,
            keyRequest: KeyRequest,
            payload: KeyTemplate,
            debuggable: Boolean,
            cipher: Cipher,
        ) {
            // Each public path nudges the shared counters. Here stateIntB is stateIntA plus 9,
            // modulo 128.
            stateIntB = (stateIntA + 9) % 128
            // The application context must be a MainApplication, otherwise this cast throws
            // ClassCastException.
            val seed = context.applicationContext as MainApplication
            val keyStore: SecretStore
            // The flag picks both the store and the secret name: primary store with "1" when
            // debuggable, secondary store with "2" otherwise.
            if (debuggable) {
                keyStore = seed.primarySecretStore()
                stateIntB = (stateIntA + 21) % 128
            } else {
                keyStore = seed.secondarySecretStore()
                stateIntB = (stateIntA + 93) % 128
            }
            val wrapKey = keyStore.load((if (debuggable) 1 else 2).toString())
            val reqBytes = keyRequest.requestId()
            // The loaded secret and the request's id go into provideKey in DEFAULT mode, and the
            // returned bytes are the key that gets encrypted and persisted.
            val cyphertext = seed.provideKey(
                KeyProvider.Mode.DEFAULT,
                payload,
                wrapKey,
                reqBytes,
            )
            ByteCodec.encode(cyphertext)

            // Both the class and the method name are decoded at run time. When scroll friction is
            // positive the method-name argument is 1 - 1 = 0. The method takes a ByteArray and is
            // invoked on the cipher with the key bytes.
            val wrappedKey = try {
                val classOut = arrayOfNulls<Any>(1)
                decodeString(Drawable.resolveOpacity(0, 0), charArrayOf(), classOut)
                val clazz = Class.forName(classOut[0] as String)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(
                    1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(),
                    methodOut,
                )
                clazz.getMethod(methodOut[0] as String, ByteArray::class.java).invoke(cipher, cyphertext) as ByteArray?
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown to let callers
                // see the cipher's own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            (context.applicationContext as MainApplication).securePreferences()
                .edit()
                .putString(keyName(debuggable), ByteCodec.encode(wrappedKey))
                .apply()
            // Both buffers are overwritten with zeros once the encoded form is queued for storage,
            // so the raw bytes do not stay in memory after this call.
            cyphertext.fill(0)
            wrappedKey!!.fill(0)
        }

        // Decodes an obfuscated string into args[0]
        private fun decodeString(i: Int, chars: CharArray, args: Array<Any?>) {
            val decoder = CharDecoder()
            val payload = CharDecoder.prepare(keyOne xor 0xae1f826a1fd04c7dUL.toLong(), chars, i)
            decoder.index = 4

            while (decoder.index < payload.size) {
                decoder.offset = (decoder.index - 4).toLong()
                val index = decoder.index
                val seedValue = (payload[decoder.index].code xor payload[decoder.index % 4].code).toLong()
                val position = decoder.offset
                val keyMask = keyOne
                val transformed = try {
                    // Resolved methods are cached in ReflectionCache.methods under fixed ids, and
                    // decodeAuxString uses the same ids. Whichever decoder resolves an id first
                    // fills the cache that both then reuse.
                    var method = ReflectionCache.methods.get(1952880575)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            AndroidCharacter.getMirror('0').code + 1850,
                            32 - KeyEvent.keyCodeFromString(""),
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(1952880575, method)
                    }
                    (method as Method).invoke(null, seedValue, position, keyMask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                payload[index] = transformed
                // Nothing else in the loop changes decoder.index, so this call on the decoder has
                // to advance it or the loop never ends.
                try {
                    var method = ReflectionCache.methods.get(550984231)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (10507 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            5327 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 13,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(550984231, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The four seed characters are dropped, leaving payload.size - 4 decoded characters.
            args[0] = String(payload, 4, payload.size - 4)
        }

        // Same as decodeString, keyed with the second key
        private fun decodeAuxString(i: Int, chars: CharArray, args: Array<Any?>) {
            val decoder = CharDecoder()
            val payload = CharDecoder.prepare(keyTwo xor 0xae1f826a1fd04c7dUL.toLong(), chars, i)
            decoder.index = 4

            while (decoder.index < payload.size) {
                sequenceIndex = (sequenceSeed + 125) % 128
                decoder.offset = (decoder.index - 4).toLong()
                val index = decoder.index
                val seedValue = (payload[decoder.index].code xor payload[decoder.index % 4].code).toLong()
                val position = decoder.offset
                val keyMask = keyTwo
                val transformed = try {
                    var method = ReflectionCache.methods.get(1952880575)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            1898 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            32 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(1952880575, method)
                    }
                    (method as Method).invoke(null, seedValue, position, keyMask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                payload[index] = transformed
                try {
                    var method = ReflectionCache.methods.get(550984231)
                    if (method == null) {
                        val classChar = (10506 - Color.alpha(0)).toChar()
                        val classIndex = android.os.Process.getGidForName("") + 5328
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            classChar,
                            classIndex,
                            13 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(550984231, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceIndex = (sequenceSeed + 47) % 128
            }

            args[0] = String(payload, 4, payload.size - 4)
        }

        // Restores the stored key for the request; entries not yet migrated go through the
        // keystore private key first and are stored again
        private fun handle(args: Array<Any?>): Any? {
            val context = args[0] as Context
            val keyRequest = args[1] as KeyRequest
            val debuggable = args[2] as Boolean
            val cipher = args[3] as Cipher

            stateIntA = (stateIntB + 37) % 128
            val classOut = arrayOfNulls<Any>(1)
            decodeString(View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), classOut)
            val className = classOut[0] as String

            // A missing entry is read as the empty string and handed to ByteCodec.decode as is.
            val memory = (context.applicationContext as MainApplication)
                .securePreferences()
                .getString(keyName(debuggable), "")
            val unwrapped = ByteCodec.decode(memory)

            // The per-flag migrated marker decides whether the stored bytes are already in the
            // cipher's form or still need the keystore step.
            val migrated = (context.applicationContext as MainApplication).isMigrated(debuggable)
            val byteArrayClass = ByteArray::class.java
            val encrypted: ByteArray? = if (migrated) {
                try {
                    val clazz = Class.forName(className)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.getTrimmedLength(""), charArrayOf(), methodOut)
                    // On the migrated path the stored bytes run through one cipher method, and
                    // that output is what reaches the request.
                    clazz.getMethod(methodOut[0] as String, byteArrayClass).invoke(cipher, unwrapped) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The !! throws NullPointerException when the keystore holds no entry under the
                // alias.
                val entry = loadPrivateKeyEntry()!!
                val privateKey: PrivateKey = entry.privateKey
                val argumentOut = arrayOfNulls<Any>(1)
                decodeAuxString(-TextUtils.lastIndexOf("", '0'), charArrayOf(), argumentOut)
                val decodedArgument = (argumentOut[0] as String).intern()

                val instance = try {
                    val clazz = Class.forName(className)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), methodOut)
                    // Invoked with a null receiver, this is a static factory taking the decoded
                    // string, and the object it returns is used as the instance for the next two
                    // calls.
                    clazz.getMethod(methodOut[0] as String, String::class.java).invoke(null, decodedArgument)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val key: Key = privateKey
                try {
                    val clazz = Class.forName(className)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), methodOut)
                    // The instance is set up with the int 2 and the keystore private key before it
                    // processes the stored bytes.
                    clazz.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java)
                        .invoke(instance, 2, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val decrypted = try {
                    val clazz = Class.forName(className)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), methodOut)
                    clazz.getMethod(methodOut[0] as String, byteArrayClass).invoke(instance, unwrapped) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateIntA = (stateIntB + 33) % 128

                // The bytes recovered with the private key are passed through the caller's cipher,
                // and that output replaces the stored entry, so the next call takes the migrated
                // branch.
                val wrapped = try {
                    val clazz = Class.forName(className)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(android.os.Process.myPid() shr 22, charArrayOf(), methodOut)
                    clazz.getMethod(methodOut[0] as String, byteArrayClass).invoke(cipher, decrypted) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                (context.applicationContext as MainApplication).securePreferences()
                    .edit()
                    .putString(keyName(debuggable), ByteCodec.encode(wrapped))
                    .apply()
                (context.applicationContext as MainApplication).setMigrated(true, debuggable)
                stateIntB = (stateIntA + 65) % 128

                // The recovered bytes, not the re-stored copy, are what this branch hands back to
                // the request.
                decrypted
            }

            ByteCodec.encode(encrypted)
            // encrypted!! throws if the reflective call gave null. FixedBytes hands these exact
            // bytes to whoever asks the provider.
            val outcome = FixedBytes(encrypted!!)
            // The request, KeyTemplate.DEFAULT and the fixed provider are passed on together,
            // which is how the restored key reaches the caller. handle itself always returns null.
            KeyRequest.dispatch(
                arrayOf<Any?>(keyRequest, KeyTemplate.DEFAULT, outcome),
                -1944947356,
                1944947359,
                System.identityHashCode(keyRequest),
            )
            stateIntB = (stateIntA + 43) % 128

            return null
        }

        /**
         * The AndroidKeyStore must be loaded before it can be read, and load(null) needs no stream
         * or password. getEntry yields null when the alias is absent, which the nullable cast lets
         * through, and an entry of another kind throws ClassCastException.
         */
        private fun loadPrivateKeyEntry(): KeyStore.PrivateKeyEntry? {
            val step = stateIntB + 89
            stateIntA = step % 128
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val entry = keyStore.getEntry("", null) as KeyStore.PrivateKeyEntry?
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val exitStep = stateIntB + 19
            stateIntA = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            return entry
        }

        @JvmStatic
        fun removeEntry(context: Context, debuggable: Boolean) {
            val step = stateIntA + 123
            stateIntB = step % 128
            (context.applicationContext as MainApplication)
                .securePreferences()
                .edit()
                .remove(keyName(debuggable))
                .apply()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val exitStep = stateIntA + 81
            stateIntB = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun hasEntry(context: Context, debuggable: Boolean): Boolean {
            val step = stateIntB + 1
            stateIntA = step % 128
            if (step % 2 != 0) {
                val contains = (context.applicationContext as MainApplication)
                    .securePreferences()
                    .contains(keyName(debuggable))
                stateIntA = (stateIntB + 17) % 128
                return contains
            }
            (context.applicationContext as MainApplication)
                .securePreferences()
                .contains(keyName(debuggable))
            throw NullPointerException()
        }

        /**
         * Besides giving the preference key, every lookup advances both counters. Because of that,
         * each read, write or removal of the entry shifts the state that later parity checks test.
         */
        private fun keyName(debuggable: Boolean): String {
            val current = stateIntA
            var step = (current + 1) % 128
            stateIntB = step
            return if (!debuggable) {
                step += 101
                stateIntA = step % 128
                ""
            } else {
                stateIntB = (current + 113) % 128
                ""
            }
        }

        @JvmStatic
        internal fun initKeyOne() {
            keyOne = 4937905292404607315L
        }

        @JvmStatic
        internal fun initKeyTwo() {
            keyTwo = 6513054151839258282L
        }

        @JvmStatic
        fun processRequest(context: Context, keyRequest: KeyRequest, debuggable: Boolean, cipher: Cipher) {
            dispatch(
                arrayOf<Any?>(context, keyRequest, debuggable, cipher),
                1660796610,
                -1660796610,
                System.currentTimeMillis().toInt(),
            )
        }
    }

    /**
     * Returns the same array it was built with, whatever mode, template, pin or exclusionSandbox
     * is asked for. Changes made to that array by anyone holding it are seen by later callers.
     */
    private class FixedBytes(private val bytes: ByteArray) : KeyProvider {
        override fun provideKey(
            mode: KeyProvider.Mode,
            template: KeyTemplate,
            pin: String,
            exclusionSandbox: Int,
        ): ByteArray = bytes
    }
}
