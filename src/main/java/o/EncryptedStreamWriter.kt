/*
 * Passes each byte chunk through a Cipher and writes the result to an ObjectOutputStream held in a
 * shared reference, as an int length followed by the bytes. The invoke path asks decode for a
 * class name and a method name, calls that method on the cipher with the chunk, and then writes
 * the result. decode reads the companion's static state, which is a character table, a seed and
 * two mode flags. It stores the reflected helper methods it looks up in ClassResolver.methodCache
 * under fixed keys, so later calls reuse them. unpackLiteral builds the name of one of those
 * helpers from encodedData.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.ObjectOutputStream
import java.lang.reflect.Method

import javax.crypto.Cipher

import kotlin.math.sign
import kotlin.jvm.internal.Ref

internal class EncryptedStreamWriter(
    private val cipher: Cipher,
    private val output: Ref.ObjectRef<ObjectOutputStream>
) : (ByteArray) -> Unit {

    // Runs the chunk through the cipher via reflection and writes it length-prefixed.
    override fun invoke(bs: ByteArray) {
        val cipher = cipher
        val processed: ByteArray
        try {
            val args = arrayOf<Any?>(bs)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val classNameOut = arrayOfNulls<Any>(1)
            // decode writes its result into the one-slot array, and the offset shifts every table
            // lookup, so it has to match how the literal was encoded.
            decode(byteArrayOf(), 128 - elapsedRealtime.sign, null, null, classNameOut)
            val targetClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decode(byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), null, null, methodNameOut)
            // Passing ByteArray::class.java selects the one-argument overload that takes a byte
            // array; if the method returns anything else, the cast fails and the catch below
            // rethrows that failure.
            processed = targetClass.getMethod(methodNameOut[0] as String, ByteArray::class.java)
                .invoke(cipher, *args) as ByteArray
        } catch (throwable: Throwable) {
            // Failures inside a reflected call arrive wrapped with the real exception as their
            // cause; rethrowing the cause surfaces the cipher's own exception, and a throwable
            // with no cause is rethrown unchanged.
            throw throwable.cause ?: throwable
        }
        val ref = output
        // The four-byte length prefix tells a reader how many of the following bytes belong to
        // this chunk.
        ref.element.writeInt(processed.size)
        ref.element.write(processed)
    }

    companion object {
        /**
         * Picks the byte-array input in decode; it is checked before useCs, so when both are true,
         * as init sets them, the byte path wins.
         */
        private var useBytes: Boolean
        private val encodedData: ByteArray = byteArrayOf()
        private var useCs: Boolean
        /**
         * Passed through a reflected static method to produce the key that is subtracted from
         * every decoded character.
         */
        private var seed: Int
        private val blockSize: Int
        /**
         * When non-null, each char is first mapped through a reflected Int-to-Char method into a
         * fresh array; the stored table itself is left unchanged.
         */
        private var encodedChars: CharArray?

        private fun unpackLiteral(start: Int, shift: Int, size: Short): String {
            val last = size * 4
            val data = encodedData
            var position = start + 4
            var value = 103 - shift * 3
            val result = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                value += last
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                // The sum can exceed a byte, but only its low eight bits are kept when it is
                // stored.
                value += data[position]
                index = next
            }
        }

        // Decodes an encoded literal from one of the index arrays into out[0].
        private fun decode(bytes: ByteArray, offset: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            try {
                // status holds length and index, so the reflected step method can advance the loop
                // by mutating this shared object.
                val status = Status()
                var table = encodedChars
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (i in 0 until length) {
                        val c = table[i]
                        // A null entry means the method has not been resolved yet; it is then
                        // looked up and stored, so later lookups skip resolve.
                        var method = ClassResolver.methodCache[1155294197]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassResolver.resolve(
                                (TextUtils.getCapsMode("", 0, 0) + 53995).toChar(),
                                9373 - View.MeasureSpec.getMode(0),
                                30 - elapsedRealtimeNanos.sign
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[1155294197] = method
                        }
                        // Invoking with a null receiver requires a static method; the char is
                        // passed as its Int code and the result is cast back to Char.
                        mapped[i] = (method as Method).invoke(null, c.code) as Char
                    }
                    table = mapped
                }
                var keyMethod = ClassResolver.methodCache[-1995219307]
                if (keyMethod == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    keyMethod = (ClassResolver.resolve(
                        (packedPositionForChild.sign + 14491).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 3158,
                        KeyEvent.keyCodeFromString("") + 43
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-1995219307] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, seed) as Int
                if (useBytes) {
                    status.length = bytes.size
                    val result = CharArray(status.length)
                    status.index = 0
                    while (status.index < status.length) {
                        result[status.index] =
                            (table!![bytes[status.length - 1 - status.index] + offset].code - key).toChar()
                        var stepMethod = ClassResolver.methodCache[614049737]
                        if (stepMethod == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val stepClass = ClassResolver.resolve(
                                (1 - elapsedRealtime.sign).toChar(),
                                665 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                12 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            // The helper is a static method taking two Objects, and its name comes
                            // from unpackLiteral.
                            stepMethod = stepClass.getMethod(
                                unpackLiteral(first.toInt(), second.toInt(), second.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache[614049737] = stepMethod
                        }
                        // Advances status.index.
                        (stepMethod as Method).invoke(null, status, status)
                    }
                    out[0] = String(result)
                    return
                }
                // The char path subtracts offset where the byte path adds it, so its inputs are
                // stored shifted in the opposite direction.
                if (useCs) {
                    status.length = chars!!.size
                    val result = CharArray(status.length)
                    status.index = 0
                    while (status.index < status.length) {
                        result[status.index] =
                            (table!![chars[status.length - 1 - status.index].code - offset].code - key).toChar()
                        var stepMethod = ClassResolver.methodCache[614049737]
                        if (stepMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val stepClass = ClassResolver.resolve(
                                (uptimeMillis.sign - 1).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 665,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 13
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            stepMethod = stepClass.getMethod(
                                unpackLiteral(first.toInt(), second.toInt(), second.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache[614049737] = stepMethod
                        }
                        // Advances status.index.
                        (stepMethod as Method).invoke(null, status, status)
                    }
                    out[0] = String(result)
                    return
                }
                // Used when neither flag is set: ints are read in reverse like the other paths,
                // but index is advanced directly rather than through the step method.
                status.length = ints!!.size
                val result = CharArray(status.length)
                status.index = 0
                while (status.index < status.length) {
                    result[status.index] =
                        (table!![ints[status.length - 1 - status.index] - offset].code - key).toChar()
                    status.index++
                }
                out[0] = String(result)
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
        }

        /**
         * Runs when the companion is first used, before decode can read these fields; an empty
         * encodedChars makes the mapping loop run zero times.
         */
        init {
            blockSize = 64
            encodedChars = charArrayOf()
            seed = 1021344015
            useCs = true
            useBytes = true
        }
    }
}
