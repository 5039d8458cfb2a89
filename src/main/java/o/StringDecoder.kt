/*
 * Keeps a docs folder under the app's cache directory and builds an AES cipher whose key and IV
 * both come from one byte array kept in preferences under "doc". getDocsDirectory delegates to
 * resolveDocsDirectory, which creates the folder when it is missing. createCipher first gets the
 * key bytes from getKeyBytes, then obtains the algorithm string, class names and method names from
 * decodeText and decodeIdentifier, and reaches the cipher through reflection. Both decoders read
 * charKey and longKey, which the initializer sets, and they call methods cached in ReflectionCache
 * under integer ids. All counters are shared mutable fields with no locking.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import java.lang.reflect.Method
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Provides the cached documents directory and the AES cipher for it.
 * Class and method names are decoded at runtime and resolved through reflection.
 */
object StringDecoder {
    /**
     * Supplies the step values for buildMethodName, but the arguments passed in this file make
     * that method return before it reads any element.
     */
    private val nameData = ByteArray(0)
    private val nameSeed = 23
    /**
     * Set once by the initializer and passed to the cached per-character methods; decodeIdentifier
     * XORs longKey with a constant before preparing its buffer.
     */
    private var charKey: Int = 0
    private var longKey: Long = 0L
    /**
     * Every update has the form (x + k) % 128, so these counters stay within 0..127; each check
     * that follows an update tests only their parity.
     */
    private var decodeState = 0
    private var decodeStep = 1
    private var flowState = 0
    private var flowStep = 1

    /**
     * Both keys are assigned before anything else, because every decode call reads them.
     */
    init {
        initLongKey()
        initCharKey()
        KeyEvent.getMaxKeyCode()
        ViewConfiguration.getScrollFriction()
        TextUtils.getCapsMode("", 0, 0)
        flowStep = (flowState + 19) % 128
        if ((flowState + 19) % 128 % 2 == 0) {
            78 / 0
        }
    }

    /**
     * Returns the docs folder, creating it if it doesn't exist, or null when no directory can be
     * had at that path.
     */
    @JvmStatic
    fun getDocsDirectory(context: Context): File? {
        2 % 2
        flowStep = (flowState + 7) % 128
        (flowState + 7) % 128 % 2
        val directory = resolveDocsDirectory(context, true)
        flowState = (flowStep + 29) % 128
        if ((flowStep + 29) % 128 % 2 != 0) {
            throw NullPointerException()
        }
        return directory
    }

    private fun resolveDocsDirectory(context: Context, create: Boolean): File? {
        2 % 2
        // File(parent, child) resolves the child against the cache directory, so the leading slash
        // still yields a folder named docs inside it.
        val file = File(context.cacheDir, "/docs/")
        val mkdirs: Boolean
        // mkdirs ends up true when the path already existed or was just created; an existing plain
        // file also passes this step.
        if (!file.exists()) {
            mkdirs = file.mkdirs()
        } else {
            flowStep = (flowState + 31) % 128
            if ((flowState + 31) % 128 % 2 == 0) {
                4 % 3
            }
            mkdirs = true
        }
        if (mkdirs) {
            flowStep = (flowState + 115) % 128
            if ((flowState + 115) % 128 % 2 == 0) {
                file.isDirectory
                throw NullPointerException()
            }
            // A plain file at the path, or a failed mkdirs, falls through to the null result.
            if (file.isDirectory) {
                return file
            }
        }
        flowState = (flowStep + 29) % 128
        (flowStep + 29) % 128 % 2
        return null
    }

    /**
     * Returns null when no key bytes exist or when the algorithm string or the factory call fails
     * with an Exception. Errors from the reflective calls propagate to the caller.
     */
    @JvmStatic
    fun createCipher(context: Context, encrypt: Boolean): Cipher? {
        2 % 2
        flowStep = (flowState + 111) % 128
        (flowState + 111) % 128 % 2
        // Bytes 0..15 become the AES key and bytes 16..31 the IV. The array must therefore hold at
        // least 32 bytes, or the spec constructors throw outside any catch.
        val ivBytes = getKeyBytes(context) ?: return null
        var cipher: Cipher? = null

        val keySpec = SecretKeySpec(ivBytes, 0, 16, "AES")
        val ivSpec = IvParameterSpec(ivBytes, 16, 16)
        val algo: String
        try {
            val decoded = arrayOfNulls<Any>(1)
            // Because getPackedPositionGroup(0L) and getTrimmedLength("") both return 0, these
            // arguments are shift 8, base 221 and length 17. The decoded string comes back in slot
            // 0.
            decodeText(
                ExpandableListView.getPackedPositionGroup(0L) + 8,
                charArrayOf(),
                221 - TextUtils.getTrimmedLength(""),
                false,
                ExpandableListView.getPackedPositionGroup(0L) + 17,
                decoded
            )
            // Any Exception raised while decoding lands in the catch below, and cipher is still
            // null there.
            algo = (decoded[0] as String).intern()
        } catch (e: Exception) {
            return cipher
        }

        flowState = (flowStep + 1) % 128
        (flowStep + 1) % 128 % 2
        // Loads a class by a decoded name, then invokes a static method on it that takes one
        // String, passing the algorithm, and casts the result to Cipher.
        try {
            val className = arrayOfNulls<Any>(1)
            decodeIdentifier((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf(), className)
            val cipherClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeIdentifier((ViewConfiguration.getFadingEdgeLength() shr 16) + 1, charArrayOf(), methodName)
            cipher = cipherClass.getMethod(methodName[0] as String, String::class.java)
                .invoke(null, algo) as Cipher
        } catch (e: Throwable) {
            try {
                throw e.cause ?: e
            } catch (inner: Exception) {
                return cipher
            }
        }

        flowStep = (flowState + 45) % 128
        (flowState + 45) % 128 % 2
        // The decoded method is looked up with the parameter types (int, Key,
        // AlgorithmParameterSpec), matching Cipher.init, and invoked on the instance with keySpec
        // and ivSpec.
        try {
            val className = arrayOfNulls<Any>(1)
            decodeIdentifier(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf(), className)
            val cipherClass = Class.forName(className[0] as String)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val methodName = arrayOfNulls<Any>(1)
            // The variant is the negated comparison of the packed child position with 0L.
            decodeIdentifier(-(packedPosition.compareTo(0L)), charArrayOf(), methodName)
            cipherClass.getMethod(
                methodName[0] as String,
                Int::class.javaPrimitiveType,
                Key::class.java,
                AlgorithmParameterSpec::class.java
            ).invoke(cipher, 1, keySpec, ivSpec)
        } catch (e: Throwable) {
            try {
                throw e.cause ?: e
            } catch (inner: Exception) {
                // the cipher is still returned when initialisation fails
            }
        }

        return cipher
    }

    /**
     * NameCursor.prepare builds a buffer from longKey XOR a constant, chars and variant. Every
     * char from index 4 on is rewritten by a cached static method that gets the char XORed with
     * the char at position % 4, the offset position - 4, and longKey, so the first four chars form
     * a repeating prefix. The result skips those four chars, so a buffer of exactly four gives an
     * empty string.
     */
    private fun decodeIdentifier(variant: Int, chars: CharArray, result: Array<Any?>) {
        val cursor = NameCursor()
        val decoded = NameCursor.prepare(longKey xor -0x51e07d95e02fb383L, chars, variant)
        cursor.position = 4
        while (cursor.position < decoded.size) {
            cursor.offset = cursor.position - 4
            val index = cursor.position
            val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
            val offset = cursor.offset.toLong()
            val key = longKey
            val charValue: Char
            try {
                // On first use, the method is resolved on a class returned by
                // ReflectionCache.resolveClass and stored under the same id, so later iterations
                // skip the reflective lookup.
                var method: Any? = ReflectionCache.methods.get(1952880575)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        View.resolveSize(0, 0).toChar(),
                        1898 - KeyEvent.getDeadChar(0, 0),
                        MotionEvent.axisFromString("") + 33
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1952880575, method)
                }
                charValue = (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // This second cached method receives the cursor twice and has to advance
            // cursor.position, or the while loop never ends.
            decoded[index] = charValue
            try {
                var method: Any? = ReflectionCache.methods.get(550984231)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 10506).toChar(),
                        TextUtils.indexOf("", '0') + 5328,
                        13 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(550984231, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded, 4, decoded.size - 4)
    }

    /**
     * Returns the value stored under "doc" as UTF-8 bytes when one exists. Otherwise it fills a
     * new 32-byte array through a cached reflective method, saves that array as a UTF-8 string
     * under the same key, and returns the array itself. Any Exception yields null.
     */
    private fun getKeyBytes(context: Context): ByteArray? {
        2 % 2
        var storedBytes: ByteArray? = null
        var keyBytes: ByteArray? = null
        try {
            // If the application context isn't a PreferencesProvider, this cast throws
            // ClassCastException, and the outer catch turns that into null.
            val prefs = (context.applicationContext as PreferencesProvider).getPreferences()
            val stored = prefs.getString("doc", null)
            if (stored != null) {
                storedBytes = stored.toByteArray(Charsets.UTF_8)
            } else {
                val bytes = ByteArray(32)
                try {
                    var method: Any? = ReflectionCache.methods.get(-214744288)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            1510 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            24 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer", ByteArray::class.java)
                        ReflectionCache.methods.put(-214744288, method)
                    }
                    (method as Method).invoke(null, bytes)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val editor = (prefs as SharedPreferences).edit()
                editor.putString("doc", String(bytes, Charsets.UTF_8))
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so a later call in the same process finds the stored value.
                editor.apply()
                keyBytes = bytes
            }
        } catch (e: Exception) {
            return null
        }
        if (storedBytes != null) {
            flowState = (flowStep + 97) % 128
            if ((flowStep + 97) % 128 % 2 != 0) {
                throw NullPointerException()
            }
            return storedBytes
        }
        flowState = (flowStep + 111) % 128
        if ((flowStep + 111) % 128 % 2 != 0) {
            throw NullPointerException()
        }
        return keyBytes
    }

    /**
     * For each of the first length positions, adds base to chars[i], passes that code and charKey
     * to a cached static method, and keeps the char it returns. chars must hold at least length
     * entries. The result is then optionally rotated left by shift and reversed.
     */
    private fun decodeText(
        shift: Int,
        chars: CharArray,
        base: Int,
        reverse: Boolean,
        length: Int,
        result: Array<Any?>
    ) {
        2 % 2
        val cursor = TextCursor()
        var decoded = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            cursor.current = chars[cursor.position]
            decoded[cursor.position] = (base + cursor.current.code).toChar()
            val index = cursor.position
            val encoded = decoded[index]
            val key = charKey
            val charValue: Char
            try {
                var method: Any? = ReflectionCache.methods.get(1253319504)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (760 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        5989 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1253319504, method)
                }
                charValue = (method as Method).invoke(null, encoded.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = charValue
            try {
                var method: Any? = ReflectionCache.methods.get(856930622)
                if (method == null) {
                    // Resolved under the same id, 856930622, as in the reverse loop; whichever
                    // loop runs first fills the cache, and the other reuses that entry.
                    val cursorClass = ReflectionCache.resolveClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1069,
                        20 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    // buildMethodName receives all-zero arguments here.
                    method = cursorClass.getMethod(
                        buildMethodName(first.toShort(), second, second),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(856930622, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. A shift greater
        // than length gives arraycopy a negative length, and it throws.
        if (shift > 0) {
            cursor.shift = shift

            val copy1 = CharArray(length)
            System.arraycopy(decoded, 0, copy1, 0, length)
            System.arraycopy(copy1, 0, decoded, length - cursor.shift, cursor.shift)
            System.arraycopy(copy1, cursor.shift, decoded, 0, length - cursor.shift)
        }

        // The order is fixed: the rotation happens first, then the reversal, so cdeab becomes
        // baedc.
        if (reverse) {
            decodeStep = (decodeState + 105) % 128
            (decodeState + 105) % 128 % 2
            val reversed = CharArray(length)
            cursor.position = 0
            decodeStep = (decodeState + 27) % 128
            (decodeState + 27) % 128 % 2
            // The position advances through the same cached cursor method as in the first loop,
            // reading decoded from its end.
            while (cursor.position < length) {
                decodeState = (decodeStep + 31) % 128
                (decodeStep + 31) % 128 % 2
                reversed[cursor.position] = decoded[length - cursor.position - 1]
                try {
                    var method: Any? = ReflectionCache.methods.get(856930622)
                    if (method == null) {
                        val cursorClass = ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            1067 - TextUtils.indexOf("", '0'),
                            TextUtils.getOffsetBefore("", 0) + 20
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = cursorClass.getMethod(
                            buildMethodName(first.toShort(), second, second),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(856930622, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded = reversed
        }
        result[0] = String(decoded)
    }

    private fun initLongKey() {
        longKey = -8764274010504035768L
    }

    private fun initCharKey() {
        charKey = 144508809
    }

    /**
     * value starts at third * 2 + 115, dataIndex at 3 - first * 3, and last at second * 4. Each
     * pass stores value as one byte and returns once it has stored index last; otherwise it adds
     * nameData[dataIndex] to value. With all arguments zero, last is 0, so exactly one byte is
     * stored and nameData is never read.
     */
    private fun buildMethodName(first: Short, second: Byte, third: Byte): String {
        var value = third * 2 + 115
        val data = nameData
        var dataIndex = 3 - first * 3
        val last = second * 4
        val array = ByteArray(last + 1)
        var index: Int
        if (data == null) {
            index = 0
            value = dataIndex + last
        } else {
            index = 0
        }
        while (true) {
            dataIndex++
            array[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // every byte becomes one char in the range U+0000..U+00FF
                return String(array, Charsets.ISO_8859_1)
            }
            val step = data[dataIndex]
            index = next
            value += step
        }
    }
}
