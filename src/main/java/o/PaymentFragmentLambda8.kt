/*
 * Handles a cipher that is ready for the payment confirmation. When SecureStorage is enabled, it
 * gets a key value from a singleton provider and builds two ciphers from that value through two
 * provider singletons. It also runs a byte-array method, whose class and method names come from
 * decode, on the incoming cipher to produce key bytes. It then opens PaymentHelper.confirmPayment
 * with the entered amount. Only after that confirmation does the callback mark the App
 * authenticated, save the key bytes if there are any, and resume the fragment with the second
 * cipher. Every reflective Method is kept in ReflectionCache.methodCache, and decode reads the
 * companion's seeds and tables.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import javax.crypto.Cipher

import token.DecodeState

/**
 * The captured context, fragment, app and flags are only used once the confirmation callback runs.
 */
internal class PaymentFragmentLambda8(
    private val context: Context,
    private val fragment: PaymentFragment,
    private val app: App,
    private val firstOption: Boolean,
    private val secondOption: Boolean
) : (Cipher) -> Unit {
    /**
     * Produces confirmCipher, resultCipher and keyBytes, which are all set on both branches, and
     * hands them to confirmPayment and its callback.
     */
    fun onCipherReady(cipher: Cipher) {
        // Starts as the incoming cipher and is replaced only on the secure-storage branch;
        // otherwise the confirmation uses the cipher it received.
        var confirmCipher: Cipher? = cipher
        val keyBytes: ByteArray?
        val resultCipher: Cipher?
        if (SecureStorage.isEnabled()) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val c = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
            val i = 6892 - KeyEvent.getModifierMetaStateMask().toByte()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The provider is the static INSTANCE field of a class loaded through
            // ReflectionCache.loadClass, so get(null) returns that singleton.
            val keyProvider = (ReflectionCache.loadClass(c, i,
                    22 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>)
                    .getField("INSTANCE").get(null)
            // encryptedKey is the result of the provider's no-argument
            // RemoteActionCompatParcelizer method, cached under its own key; every later step on
            // this branch depends on it.
            val encryptedKey = try {
                var method = ReflectionCache.methodCache.get(-1532788942)
                if (method == null) {
                    method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0).toChar(),
                            6893 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 22) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(-1532788942, method)
                }
                (method as Method).invoke(keyProvider)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A second class is loaded the same way for its INSTANCE, and the next call is invoked
            // on it.
            val keyProvider1 = (ReflectionCache.loadClass(Color.red(0).toChar(),
                    android.os.Process.getGidForName("") + 6894, View.getDefaultSize(0, 0) + 22) as Class<*>)
                    .getField("INSTANCE").get(null)
            val byteArrayClass = ByteArray::class.java
            // The new confirmCipher is what IconCompatParcelizer returns for encryptedKey and
            // true; the cast allows a null result.
            confirmCipher = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = true
                args[0] = encryptedKey
                // This cache key is also used for resultCipher below, so only the first of the two
                // lookups ever runs getMethod.
                var method = ReflectionCache.methodCache.get(-1404586036)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 6893, 22 - Color.argb(0, 0, 0, 0)) as Class<*>)
                            .getMethod("IconCompatParcelizer", byteArrayClass, java.lang.Boolean.TYPE)
                    ReflectionCache.methodCache.put(-1404586036, method)
                }
                (method as Method).invoke(keyProvider1, *args) as Cipher?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val c2 = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val i1 = (ViewConfiguration.getScrollBarSize() shr 8) + 6893
            val convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // A third singleton, loaded the same way, becomes the receiver for the resultCipher
            // call.
            val keyProvider2 = (ReflectionCache.loadClass(c2, i1,
                    (if (convertQuartSecToDecDegrees1 > 0.0) 1 else if (convertQuartSecToDecDegrees1 == 0.0) 0 else -1) + 22) as Class<*>)
                    .getField("INSTANCE").get(null)
            resultCipher = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = true
                args[0] = encryptedKey
                // The Method was stored under this key just above, so this branch is normally
                // skipped and the cached Method is invoked on keyProvider2.
                var method = ReflectionCache.methodCache.get(-1404586036)
                if (method == null) {
                    val c3 = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(c3,
                            6893 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22) as Class<*>)
                            .getMethod("IconCompatParcelizer", byteArrayClass, java.lang.Boolean.TYPE)
                    ReflectionCache.methodCache.put(-1404586036, method)
                }
                (method as Method).invoke(keyProvider2, *args) as Cipher?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // keyBytes comes from a method that takes a byte array. Its class name and method name
            // are both produced at run time by decode.
            keyBytes = try {
                val args = arrayOf<Any?>(encryptedKey)
                val i2 = -1229752422 - KeyEvent.getModifierMetaStateMask().toByte()
                val i3 = (ViewConfiguration.getScrollBarSize() shr 8) - 1849339791
                val s = TextUtils.getOffsetAfter("", 0).toShort()
                val i4 = (KeyEvent.getMaxKeyCode() shr 16) - 99
                val b = (-1 - TextUtils.indexOf("", '0', 0)).toByte()
                val classNameOut = arrayOfNulls<Any>(1)
                // decode writes its result into classNameOut[0]; Class.forName then loads the
                // class by that name.
                decode(i2, i3, s, i4, b, classNameOut)
                val cipherClass = Class.forName(classNameOut[0] as String)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i5 = -1229752426 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val complexToFloat = TypedValue.complexToFloat(0)
                val i6 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 1849339772
                val s1 = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
                val i7 = -99 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val b1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                decode(i5, i6, s1, i7, b1, methodNameOut)
                // The call runs on the incoming cipher parameter, not on the confirmCipher
                // replacement, and passes encryptedKey as the only argument.
                cipherClass.getMethod(methodNameOut[0] as String, byteArrayClass).invoke(cipher, *args) as ByteArray?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Without secure storage there are no key bytes to save and onAuthenticated gets a
            // null cipher.
            keyBytes = null
            resultCipher = null
        }
        val context = this.context
        // The amount is read from amountInput at this point, so what the user shows is what is on
        // screen when the cipher becomes ready.
        val amount = Amount.valueOf(PaymentFragment.getBinding(fragment).amountInput.text)
        val parentFragmentManager: treeAsTokens = fragment.parentFragmentManager
        // The trailing lambda runs only when confirmPayment calls it back. Authentication and key
        // saving therefore happen after confirmation, not when the cipher arrives.
        PaymentHelper.confirmPayment(context, amount, parentFragmentManager, confirmCipher) {
            (context.applicationContext as App).setAuthenticated(true, app.user)
            val bytes = keyBytes
            // Copying into a local lets the null check smart-cast before saveKey is called.
            if (bytes != null) {
                (context.applicationContext as App).saveKey(bytes)
            }
            // resultCipher, not confirmCipher, is passed on, so the fragment continues with the
            // cipher built for its own step.
            PaymentFragment.onAuthenticated(fragment, firstOption, secondOption, resultCipher)
        }
    }

    override fun invoke(cipher: Cipher) {
        // Entry point used when the object is called as a function; it only delegates.
        onCipherReady(cipher)
    }

    companion object {
        /**
         * decode reads these three seeds; each goes through the same fixed XOR constant or into
         * the reflective helpers.
         */
        private var builderSeed = 660006490
        private var indexSeed = 2146586
        private var valueSeed = 1847226103
        /**
         * decode reads from byteTable while it is non-null and from shortTable otherwise.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf(36, -104, 104, 109, -110, -77, -128, 42, 110, -111, 98,
                -110, -102, -96, 35, -126, 126, -128, 98, 48, -98, 102, -112, -74, 66, -98)

        // Decodes an obfuscated string into out[0].
        private fun decode(outputSeed: Int, offset: Int, shift: Short, lengthSeed: Int, mask: Byte, out: Array<Any?>) {
            // DecodeState carries index, current, previous and count across the character loop;
            // builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = valueSeed
            // The length comes from the static method u, given lengthSeed and valueSeed; a result
            // of -1 means the real length must be read from a table.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                var method = ReflectionCache.methodCache.get(1571232792)
                if (method == null) {
                    method = (ReflectionCache.loadClass((-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 4059,
                            50 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                            .getMethod("u", Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methodCache.put(1571232792, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 or 0 and is later added to the start index, so the table path starts
            // one entry further along.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    // Each entry of a non-null byteTable is passed through the static method z
                    // into a fresh array, and bytes then refers to that copy.
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(171134928)
                            if (method == null) {
                                val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(c,
                                        4883 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                        32 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                        .getMethod("z", Integer.TYPE)
                                ReflectionCache.methodCache.put(171134928, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val seed1 = indexSeed
                    // The table position comes from u again, this time given offset and indexSeed.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed1
                        args[0] = offset
                        var method = ReflectionCache.methodCache.get(1571232792)
                        if (method == null) {
                            val c = View.getDefaultSize(0, 0).toChar()
                            val i6 = 4059 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(c, i6,
                                    50 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("u", Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(1571232792, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and valueSeed are each XORed with the constant, added and
                    // cut back to a byte, so the length wraps into the range -128 to 127; for
                    // example, a sum of 130 becomes -126, and no characters are produced.
                    length = ((table!![tableIndex].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                            + (valueSeed.toLong() xor 0xe9e5fac6e1a6e95L).toInt()).toByte().toInt()
                } else {
                    // Same idea with a short entry: the position is offset plus the XORed
                    // indexSeed, and the sum is cut to a short.
                    length = ((shortTable!![offset + (indexSeed.toLong() xor 0xe9e5fac6e1a6e95L).toInt()].toLong()
                            xor 0xe9e5fac6e1a6e95L).toInt().toShort()
                            + (valueSeed.toLong() xor 0xe9e5fac6e1a6e95L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips the loop entirely, and out[0] is then an empty
            // string.
            if (length > 0) {
                // The index starts at the far end of the range, because the loop below walks the
                // table backwards.
                state.index = offset + length - 2 + (indexSeed.toLong() xor 0xe9e5fac6e1a6e95L).toInt() + fromTable
                val seed2 = builderSeed
                // D receives the state, outputSeed, builderSeed and builder, and its result is
                // appended with state.current as the first character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed2
                    args[1] = outputSeed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1040195762)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                                (53996 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 9373,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 29) as Class<*>)
                                .getMethod("D", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methodCache.put(-1040195762, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each following character is an offset from the previous one, so previous must
                // hold the first character before the loop starts.
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        // This copy is also only tested for null; the loop reads byteTable
                        // directly and applies the XOR per entry.
                        decoded[index] = (bytes[index].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Counting starts at 1 because one character is already in the builder, so length
                // characters are written in all.
                while (state.count < length) {
                    if (useBytes != 0) {
                        // Each step reads byteTable[index] and then decrements it. The character
                        // is the previous code plus ((entry + shift) as byte, XOR mask); for
                        // example, with a previous code of 100 and a masked term of 3, the next
                        // character has code 103.
                        val value = (byteTable!![state.index--].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short table path follows the same rule, but the sum is narrowed to a
                        // short instead of a byte.
                        val value = (shortTable!![state.index--].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes back through the array argument, because decode returns nothing.
            out[0] = builder.toString()
        }
    }
}
