/*
 * Encrypts and decrypts request data with symmetric keys and a public key, running every cipher
 * step through methods found by reflection. A per-app symmetric key lives in preferences and is
 * created on first use; its first 16 bytes form the AES key and the next 16 the IV. Encryptor
 * turns a list of named values into one that starts with entries from the dispatch router and
 * continues with the values, some encrypted and Base64 encoded. Class and method names for the
 * cipher calls are produced on each call by two string decoders whose masks the companion
 * initializer sets. Most methods also advance the shared flowCounter and flowStep counters.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.Key
import java.security.interfaces.RSAPublicKey
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

/**
 * Serves only as an outer holder; all behaviour is in the nested Encryptor and its companion.
 */
class RequestEncryption {

    /**
     * Open so subclasses can override labelName and change the name of the first key entry; an
     * instance holds only label, and every other piece of state lives in the companion, so all
     * instances share the counters and masks.
     */
    open class Encryptor {
        /**
         * Fixed at construction with no setter, so only an override of labelName can change the
         * name buildKeyEntries uses for its first entry.
         */
        private val label: String = ""

        /**
         * Read by buildKeyEntries for the name of the entry holding the key source's value;
         * besides returning label it advances flowStep and flowCounter, each kept in 0..127 by the
         * modulo.
         */
        protected open fun labelName(): String {
            val zero = 2 % 2
            val step = flowCounter + 91
            var next = step % 128
            flowStep = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = this.label
            next += 65
            flowCounter = next % 128
            val parity = next % 2
            return value
        }

        /**
         * Once a key has been stored, later calls return the same bytes, so values encrypted
         * earlier with it can be decrypted with the key this returns later.
         */
        fun getOrCreateWidgetKey(context: Context): ByteArray {
            val zero = 2 % 2
            val preferences = AppStorage.getInstance(context).preferences()
            var keyBytes: ByteArray? = null
            // A missing preference yields null here and skips straight to key generation.
            val stored = preferences.getString("FAST_CHECK_WIDGET_KEY", null)
            if (stored != null) {
                val step = flowStep + 33
                flowCounter = step % 128
                val parity = step % 2
                keyBytes = ByteEncoding.decode(stored)
            }
            // Also reached when a stored string exists but ByteEncoding.decode returns null for
            // it, so such a value is replaced by a new key rather than returned.
            if (keyBytes == null) {
                val step = flowCounter + 87
                flowStep = step % 128
                val parity = step % 2
                keyBytes = newKey()
                // Stored through ByteEncoding.encode so that the read path above, which uses
                // ByteEncoding.decode on the same preference name, finds it on later calls.
                preferences.edit().putString("FAST_CHECK_WIDGET_KEY", ByteEncoding.encode(keyBytes)).apply()
            }
            return keyBytes
        }

        /**
         * Text-level wrapper around crypt: encrypting takes UTF-8 text and returns Base64 without
         * line breaks, decrypting takes that Base64 and returns the UTF-8 text, so a decrypt call
         * must be given an encrypt result made with the same key. The key must hold at least 32
         * bytes because createCipher reads both key and IV from it.
         */
        fun cryptString(key: ByteArray, text: String, encrypt: Boolean): String {
            val zero = 2 % 2
            val bytes: ByteArray
            if (encrypt) {
                bytes = text.toByteArray(Charsets.UTF_8)
            } else {
                // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes Base64.decode
                // throw IllegalArgumentException before any cipher work starts.
                bytes = Base64.decode(text, 0)
            }
            val processed = crypt(key, bytes, encrypt)
            val result: String
            if (encrypt) {
                val step = flowStep + 93
                flowCounter = step % 128
                val parity = step % 2
                // NO_WRAP omits line breaks, so a long ciphertext stays one unbroken string.
                result = Base64.encodeToString(processed, Base64.NO_WRAP)
                val nextStep = flowCounter + 81
                flowStep = nextStep % 128
                if (nextStep % 2 == 0) {
                    val remainder = 5 % 2
                }
            } else {
                // Bytes that are not valid UTF-8 are replaced by the charset's replacement
                // character rather than causing an exception.
                result = String(processed, Charsets.UTF_8)
            }
            val lastStep = flowStep + 61
            flowCounter = lastStep % 128
            val lastParity = lastStep % 2
            return result
        }

        /**
         * Returns the entries produced by dispatch first, then one entry per input entry with a
         * non-null value, in input order; entries whose value is null are dropped. Values whose
         * name is in encryptedNames are replaced by Base64 ciphertext under keyBytes, others pass
         * through unchanged. With a null key, one fresh key from newKey is used both for the
         * dispatched entries and for every encrypted value.
         */
        @Suppress("UNCHECKED_CAST")
        fun encryptEntries(entries: List<NamedValue>, keySource: Any, encryptedNames: List<String>, key: ByteArray?): List<NamedValue> {
            val zero = 2 % 2
            val step = flowCounter + 69
            flowStep = step % 128
            val parity = step % 2
            val keyBytes: ByteArray = key ?: newKey()
            val result: MutableList<NamedValue> = ArrayList()
            // Same call as keyEntries: the key bytes and keySource go to dispatch, which hands
            // them to buildKeyEntries only when its integer test equals 1.
            result.addAll(dispatch(arrayOf(this, keyBytes, keySource), -1839223003, 1839223004, System.identityHashCode(this)) as List<NamedValue>)
            for (entry in entries) {
                var value: String? = entry.value
                if (value != null) {
                    val name = entry.name
                    val nameStep = flowStep + 89
                    flowCounter = nameStep % 128
                    val nameParity = nameStep % 2
                    // contains compares names with equals, so matching is exact and
                    // case-sensitive, and a name listed several times still causes just one
                    // encryption per entry.
                    if (encryptedNames.contains(name)) {
                        val encryptStep = flowStep + 27
                        flowCounter = encryptStep % 128
                        val encryptParity = encryptStep % 2
                        // A new cipher is built for each encrypted entry, so each value is
                        // processed from a freshly initialised cipher with the same key and IV.
                        val cipher = createCipher(keyBytes, true)
                        val bytes = value.toByteArray(Charsets.UTF_8)
                        val encrypted = try {
                            val doFinalArgs = arrayOf<Any?>(bytes)
                            // The class and method names for the final cipher call are decoded
                            // again for each encrypted entry; unlike the lookups inside the
                            // decoders, nothing here stores them in ReflectionCache.
                            val classSeed = (KeyEvent.getMaxKeyCode() shr 16) - 547784955
                            val classMask = (4345 - Color.green(0)).toChar()
                            val classOut = arrayOfNulls<Any>(1)
                            decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                            val cipherClass = Class.forName(classOut[0] as String)
                            val methodSeed = -1232345849 - (ViewConfiguration.getTapTimeout() shr 16)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val methodMask = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                            // Invokes the decoded one-argument byte-array method on the cipher and
                            // casts its result to ByteArray; a result of any other type fails the
                            // cast.
                            cipherClass.getMethod(methodOut[0] as String, ByteArray::class.java).invoke(cipher, *doFinalArgs) as ByteArray
                        } catch (e: Throwable) {
                            // Reflection wraps the called method's own exception in
                            // InvocationTargetException, so throwing the cause surfaces the
                            // original exception, while a throwable with no cause is rethrown as
                            // is. The same unwrap follows every reflective call in this file.
                            throw e.cause ?: e
                        }
                        // The stored value is the NO_WRAP Base64 of the ciphertext, the format
                        // cryptString produces, and both paths get their cipher from createCipher,
                        // so cryptString with encrypt false and the same key reverses it.
                        value = Base64.encodeToString(encrypted, Base64.NO_WRAP)
                    }
                    // Every entry with a non-null value reaches this add, encrypted or not,
                    // keeping its original name.
                    list@ result.add(NamedValue(entry.name, value))
                }
            }
            return result
        }

        /**
         * Same dispatch call as the first step of encryptEntries, returning its list without
         * adding any value entries.
         */
        @Suppress("UNCHECKED_CAST")
        private fun keyEntries(key: ByteArray, keySource: Any): List<NamedValue> {
            return dispatch(arrayOf(this, key, keySource), -1839223003, 1839223004, System.identityHashCode(this)) as List<NamedValue>
        }

        /**
         * Holds all shared state: the mask values read by the two decoders, their step counters
         * and the flow counters, all shared by every Encryptor instance.
         */
        companion object {
            /**
             * Primary masks are set by initPrimaryMasks and feed the final XOR of each character
             * in decodeWithPrimaryMasks.
             */
            private var primaryMaskChar = '\u0000'
            private var primaryMaskInt = 0
            private var primaryMaskLong = 0L
            /**
             * Read only by decodeName, whose loop subtracts successive bytes from a running value.
             */
            private val tableBytes = byteArrayOf()
            private val tableSeed: Int
            /**
             * decodeCounter and decodeStep are advanced only by decodeWithSecondaryMasks, once per
             * call and once per output character.
             */
            private var decodeCounter = 0
            private var decodeStep = 0
            /**
             * flowCounter and flowStep start at 0 and 1 and are advanced by most public methods;
             * each update is a value in 0..127 plus a positive constant taken modulo 128, so both
             * stay within 0..127.
             */
            private var flowCounter = 0
            private var flowStep = 0
            /**
             * Secondary masks are assigned in init and feed the final XOR of each character in
             * decodeWithSecondaryMasks.
             */
            private var secondaryMaskLong = 0L
            private var secondaryMaskInt = 0
            private var secondaryMaskChar = '\u0000'

            /**
             * Runs once when the companion is first used, setting both mask groups before any
             * decode can read them; the primary group goes through initPrimaryMasks while the
             * secondary group is set inline.
             */
            init {
                tableSeed = 165
                decodeCounter = 0
                decodeStep = 1
                flowCounter = 0
                flowStep = 1
                initPrimaryMasks()
                secondaryMaskLong = -8953617257352683679L
                secondaryMaskInt = 2130331637
                secondaryMaskChar = '\u47f5'
            }

            // Routes the packed arguments either to the spec-driven cipher or to the key entry builder.
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
                // Only this integer expression decides the route: a value of exactly 1 goes to
                // buildKeyEntries, anything else to cryptWithSpecArgs. The two targets expect
                // different argument arrays, an Encryptor first versus key bytes first, so a call
                // that reaches the other target fails at its first cast with ClassCastException.
                // All arithmetic is Int and wraps on overflow.
                val notFirst = first.inv()
                return if (first * -380 + second * 382 + (second or third or notFirst) * -381 + ((first or second).inv() or ((third.inv() or second).inv() or (second.inv() or notFirst).inv())) * 381 + (notFirst or second).inv() * 381 != 1) cryptWithSpecArgs(args) else buildKeyEntries(args)
            }

            // Decodes an obfuscated string into out[0] using the primary masks.
            private fun decodeWithPrimaryMasks(shift: Int, table: CharArray, key: CharArray, input: CharArray, mask: Char, out: Array<Any?>) {
                // CipherState carries the running position and the carry value read after each
                // step call.
                val state = CipherState()
                val keyLength = key.size
                // The key and table are copied so that the per-character rewrites below never
                // touch the caller's arrays.
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                // The key needs at least one char and the table at least three, or these two
                // writes throw ArrayIndexOutOfBoundsException; mask alters only the first key char
                // and shift only the third table char, so different seeds and masks give different
                // output from the same arrays.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift).toChar()
                val inputLength = input.size
                val output = CharArray(inputLength)
                state.position = 0
                // Produces one output char per input char: each pass derives a table index and a
                // key index from the state, rewrites one table slot and one key slot, and XORs the
                // rewritten key char into the input char.
                while (state.position < inputLength) {
                    val tableIndex: Int
                    val keyIndex: Int
                    try {
                        val tableArgs = arrayOf<Any?>(state)
                        // Methods are cached in ReflectionCache.methodCache under fixed ids shared
                        // with decodeWithSecondaryMasks, so loadClass and getMethod run only while
                        // neither decoder has stored that id yet; afterwards the loadClass
                        // argument expressions are not evaluated at all.
                        var tableMethod = ReflectionCache.methodCache.get(-1371762700)
                        if (tableMethod == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val classChar = (packedPositionForGroup.compareTo(0L) + 9678).toChar()
                            val classOffset = KeyEvent.getDeadChar(0, 0) + 6357
                            val uptimeMillis = SystemClock.uptimeMillis()
                            tableMethod = (ReflectionCache.loadClass(classChar, classOffset, 16 - uptimeMillis.compareTo(0L)) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1371762700, tableMethod)
                        }
                        // The looked-up static method takes the state and returns an Int used to
                        // index tableCopy, so it has to stay below the table length.
                        tableIndex = (tableMethod as Method).invoke(null, *tableArgs) as Int
                        val keyArgs = arrayOf<Any?>(state)
                        var keyMethod = ReflectionCache.methodCache.get(1041658492)
                        if (keyMethod == null) {
                            keyMethod = (ReflectionCache.loadClass((4699 - Color.green(0)).toChar(), 6208 - KeyEvent.keyCodeFromString(""),
                                (android.os.Process.myPid() shr 22) + 17) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(1041658492, keyMethod)
                        }
                        keyIndex = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The step method receives the state, the key char at position modulo 4 scaled
                    // by 32718, and the table char; reading index position % 4 needs a key of at
                    // least four chars once the input reaches four chars.
                    val product = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val stepArgs = arrayOfNulls<Any>(3)
                        stepArgs[2] = tableChar.code
                        stepArgs[1] = product
                        stepArgs[0] = state
                        var stepMethod = ReflectionCache.methodCache.get(1427061971)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0).toChar(), View.resolveSize(0, 0) + 3274,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 59) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1427061971, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mix method gets the key char at keyIndex scaled by 32718 and the table
                    // char, and returns the Char that replaces tableCopy at keyIndex below.
                    val keyProduct = keyCopy[keyIndex].code * 32718
                    val keyTableChar = tableCopy[tableIndex]
                    val mixed = try {
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = keyTableChar.code
                        mixArgs[0] = keyProduct
                        var mixMethod = ReflectionCache.methodCache.get(33057470)
                        if (mixMethod == null) {
                            val mixClass = ReflectionCache.loadClass((26928 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 195, 13 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                            val nameSize: Byte = 0
                            val nameStart = nameSize
                            // decodeName builds the mix method's name; with size, offset and base
                            // all 0 it yields a one-character string without reading tableBytes.
                            mixMethod = mixClass.getMethod(decodeName(nameSize.toShort(), nameStart.toInt(), nameStart.toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(33057470, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, *mixArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyIndex is used for both the table write and the key write, so it must fit
                    // within both arrays; the key char written next is the one XORed into this
                    // position's output.
                    tableCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = state.carry
                    val position = state.position
                    val inputChar = input[state.position]
                    // Only the low 16 bits survive the final toInt().toChar(), so each mask term
                    // acts as a 16-bit value; each term is its mask field XORed with the same
                    // 64-bit constant before truncation.
                    output[position] = (keyCopy[keyIndex].code.toLong() xor inputChar.code.toLong()
                        xor (primaryMaskLong xor 0x62b871557efa47f5L)
                        xor (primaryMaskInt.toLong() xor 0x62b871557efa47f5L).toInt().toLong()
                        xor (primaryMaskChar.code.toLong() xor 0x62b871557efa47f5L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                // The result goes into out[0] rather than a return value; every caller reads it
                // back and casts it to String.
                out[0] = String(output)
            }

            // Decodes an obfuscated string into out[0] using the secondary masks.
            private fun decodeWithSecondaryMasks(shift: Int, input: CharArray, key: CharArray, table: CharArray, mask: Char, out: Array<Any?>) {
                // Same algorithm as decodeWithPrimaryMasks apart from the secondary masks and the
                // counter updates, but the parameters come in a different order: input is second
                // and table fourth, whereas the primary decoder takes table second and input
                // fourth.
                val zero = 2 % 2
                val state = CipherState()
                val keyLength = key.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift).toChar()
                val inputLength = input.size
                val output = CharArray(inputLength)
                state.position = 0
                // Advances decodeCounter from decodeStep once per call; the loop below then
                // advances decodeStep from decodeCounter once per character.
                val step = decodeStep + 73
                decodeCounter = step % 128
                val parity = step % 2
                while (state.position < inputLength) {
                    val loopStep = decodeCounter + 13
                    decodeStep = loopStep % 128
                    val loopParity = loopStep % 2
                    val tableIndex: Int
                    val keyIndex: Int
                    try {
                        val tableArgs = arrayOf<Any?>(state)
                        // Looks up the same cache id as the primary decoder, so a method stored by
                        // either decoder is reused by the other and these loadClass arguments may
                        // never be evaluated.
                        var tableMethod = ReflectionCache.methodCache.get(-1371762700)
                        if (tableMethod == null) {
                            tableMethod = (ReflectionCache.loadClass((View.combineMeasuredStates(0, 0) + 9678).toChar(), Color.alpha(0) + 6357,
                                15 - View.getDefaultSize(0, 0)) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1371762700, tableMethod)
                        }
                        tableIndex = (tableMethod as Method).invoke(null, *tableArgs) as Int
                        val keyArgs = arrayOf<Any?>(state)
                        var keyMethod = ReflectionCache.methodCache.get(1041658492)
                        if (keyMethod == null) {
                            keyMethod = (ReflectionCache.loadClass((4699 - TextUtils.getTrimmedLength("")).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 6208,
                                android.os.Process.getGidForName("") + 18) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(1041658492, keyMethod)
                        }
                        keyIndex = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Step and mix inputs are formed exactly as in the primary decoder, so the two
                    // decoders differ in output only through the mask fields in the final XOR.
                    val product = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val stepArgs = arrayOfNulls<Any>(3)
                        stepArgs[2] = tableChar.code
                        stepArgs[1] = product
                        stepArgs[0] = state
                        var stepMethod = ReflectionCache.methodCache.get(1427061971)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 3275, Color.alpha(0) + 59) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1427061971, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyProduct = keyCopy[keyIndex].code * 32718
                    val keyTableChar = tableCopy[tableIndex]
                    val mixed = try {
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = keyTableChar.code
                        mixArgs[0] = keyProduct
                        var mixMethod = ReflectionCache.methodCache.get(33057470)
                        if (mixMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val mixClass = ReflectionCache.loadClass((26928 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                Color.green(0) + 195, 12 - TextUtils.indexOf("", '0')) as Class<*>
                            val nameSize: Byte = 0
                            val nameStart = nameSize
                            mixMethod = mixClass.getMethod(decodeName(nameSize.toShort(), nameStart.toInt(), nameStart.toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(33057470, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, *mixArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = state.carry
                    val position = state.position
                    val inputChar = input[state.position]
                    output[position] = (keyCopy[keyIndex].code.toLong() xor inputChar.code.toLong()
                        xor (secondaryMaskLong xor 0x62b871557efa47f5L)
                        xor (secondaryMaskInt.toLong() xor 0x62b871557efa47f5L).toInt().toLong()
                        xor (secondaryMaskChar.code.toLong() xor 0x62b871557efa47f5L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                out[0] = String(output)
            }

            /**
             * Builds a decrypting cipher from a key stored in preferences under prefKey: the
             * stored string is decoded with ByteEncoding, bytes 0..15 become the AES key and bytes
             * 16..31 the IV. The transformation name comes from decodeWithSecondaryMasks, and
             * creation and initialisation run through methods found by decoded names. The cipher
             * is returned already initialised, so callers can go straight to processing data.
             */
            @JvmStatic
            fun decryptCipher(context: Context, prefKey: String): Cipher {
                val zero = 2 % 2
                val keyBytes = ByteEncoding.decode(AppStorage.getInstance(context).preferences().getString(prefKey, null))
                // SecretKeySpec and IvParameterSpec throw IllegalArgumentException when the
                // decoded bytes number fewer than 16 and 32 respectively; bytes after the 32nd are
                // ignored.
                val spec = SecretKeySpec(keyBytes, 0, 16, "AES")
                val ivSpec = IvParameterSpec(keyBytes, 16, 16)
                val transformationSeed = Color.alpha(0) + 1895730672
                val transformationMask = (62793 - AndroidCharacter.getMirror('0').code).toChar()
                val transformationOut = arrayOfNulls<Any>(1)
                decodeWithSecondaryMasks(transformationSeed, charArrayOf(), charArrayOf(), charArrayOf(), transformationMask, transformationOut)
                // intern returns the canonical String instance, which the reflective factory then
                // receives as its only argument.
                val transformation = (transformationOut[0] as String).intern()
                val step = flowStep + 65
                flowCounter = step % 128
                val parity = step % 2
                val cipher = try {
                    val getInstanceArgs = arrayOf<Any?>(transformation)
                    val classSeed = KeyEvent.getDeadChar(0, 0) - 547784955
                    val maxVolume = AudioTrack.getMaxVolume()
                    val classMask = (4346 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                    val cipherClass = Class.forName(classOut[0] as String)
                    val methodSeed = 1091853618 - Drawable.resolveOpacity(0, 0)
                    val methodMask = TextUtils.getCapsMode("", 0, 0).toChar()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                    // Calls a static method taking one String on the decoded class, passing the
                    // transformation, and casts the result to Cipher.
                    cipherClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *getInstanceArgs) as Cipher
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val key: Key = spec
                val params: AlgorithmParameterSpec = ivSpec
                val nextStep = flowStep + 5
                flowCounter = nextStep % 128
                val nextParity = nextStep % 2
                // The three-argument call gets the mode, the AES key and the IV in that order,
                // matching a lookup with parameters Int, Key and AlgorithmParameterSpec.
                try {
                    val initArgs = arrayOfNulls<Any>(3)
                    initArgs[2] = params
                    initArgs[1] = key
                    // 2 is the decrypt mode
                    initArgs[0] = 2
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val classSeed = -547784954 - elapsedCpuTime.compareTo(0L)
                    val classMask = (4345 - View.MeasureSpec.getMode(0)).toChar()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                    val cipherClass = Class.forName(classOut[0] as String)
                    val methodSeed = -1 - android.os.Process.getGidForName("")
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodMask = (14056 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                    cipherClass.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java, AlgorithmParameterSpec::class.java)
                        .invoke(cipher, *initArgs)
                    // Returned from inside the try, so the cipher reaches the caller only after
                    // the init call has succeeded.
                    return cipher
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Encrypts data with the given public key in one pass: the transformation comes from
             * decodeWithSecondaryMasks, a static factory builds the cipher, a two-argument init
             * takes mode 1 and the key, and a one-argument final call on data returns the
             * ciphertext. No IV is passed, unlike the symmetric paths.
             */
            @JvmStatic
            fun encryptWithPublicKey(key: RSAPublicKey, data: ByteArray): ByteArray {
                val zero = 2 % 2
                val step = flowCounter + 69
                flowStep = step % 128
                val parity = step % 2
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val transformationSeed = 1 - elapsedRealtimeNanos.compareTo(0L)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val transformationMask = (packedPositionForChild.compareTo(0L) + 1).toChar()
                val transformationOut = arrayOfNulls<Any>(1)
                // The transformation is decoded with the secondary masks, as in the symmetric
                // factories, but from its own seed and mask.
                decodeWithSecondaryMasks(transformationSeed, charArrayOf(), charArrayOf(), charArrayOf(), transformationMask, transformationOut)
                val transformation = (transformationOut[0] as String).intern()
                val nextStep = flowStep + 43
                flowCounter = nextStep % 128
                val nextParity = nextStep % 2
                // cipher stays typed Any? because the factory result is not cast here; it is only
                // the receiver of the later reflective calls.
                val cipher = try {
                    val getInstanceArgs = arrayOf<Any?>(transformation)
                    val classSeed = -547784955 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val classMask = ((ViewConfiguration.getTouchSlop() shr 8) + 4345).toChar()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                    val cipherClass = Class.forName(classOut[0] as String)
                    val methodSeed = MotionEvent.axisFromString("") + 1091853619
                    val methodMask = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                    cipherClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *getInstanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val publicKey: Key = key
                val keyStep = flowStep + 105
                flowCounter = keyStep % 128
                val keyCounter = flowCounter
                val keyParity = keyStep % 2
                val initStep = keyCounter + 77
                flowStep = initStep % 128
                val initParity = initStep % 2
                val encrypted = try {
                    val initArgs = arrayOfNulls<Any>(2)
                    initArgs[1] = publicKey
                    // 1 is the encrypt mode
                    initArgs[0] = 1
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val initClassSeed = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) - 547784955
                    val initClassMask = (Color.red(0) + 4345).toChar()
                    val initClassOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(initClassSeed, charArrayOf(), charArrayOf(), charArrayOf(), initClassMask, initClassOut)
                    val initClass = Class.forName(initClassOut[0] as String)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val initMethodSeed = elapsedCpuTime.compareTo(0L) - 1
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val initMethodMask = (elapsedRealtime.compareTo(0L) + 14055).toChar()
                    val initMethodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(initMethodSeed, charArrayOf(), charArrayOf(), charArrayOf(), initMethodMask, initMethodOut)
                    // Looked up with parameters Int and Key only, unlike the three-argument init
                    // in createCipher and decryptCipher.
                    initClass.getMethod(initMethodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java).invoke(cipher, *initArgs)
                    val doFinalArgs = arrayOf<Any?>(data)
                    val doFinalClassSeed = -547784955 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val doFinalClassMask = ((android.os.Process.myTid() shr 22) + 4345).toChar()
                    val doFinalClassOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(doFinalClassSeed, charArrayOf(), charArrayOf(), charArrayOf(), doFinalClassMask, doFinalClassOut)
                    val doFinalClass = Class.forName(doFinalClassOut[0] as String)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val doFinalMethodSeed = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) - 1232345849
                    val doFinalMethodMask = Drawable.resolveOpacity(0, 0).toChar()
                    val doFinalMethodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(doFinalMethodSeed, charArrayOf(), charArrayOf(), charArrayOf(), doFinalMethodMask, doFinalMethodOut)
                    // The final call's byte-array result becomes the return value; any exception
                    // from it reaches the caller after the unwrap in the catch below.
                    doFinalClass.getMethod(doFinalMethodOut[0] as String, ByteArray::class.java).invoke(cipher, *doFinalArgs) as ByteArray
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val lastStep = flowCounter + 77
                flowStep = lastStep % 128
                if (lastStep % 2 == 0) {
                    throw NullPointerException()
                }
                return encrypted
            }

            // Runs a cipher described by the given spec object; failures while running it yield null.
            private fun cryptWithSpecArgs(args: Array<Any?>): Any? {
                // Unpacks the six values in the order cryptWithSpec packs them: key bytes, data,
                // the encrypt flag, a name, the spec object and the key length.
                val keyBytes = args[0] as ByteArray
                val data = args[1] as ByteArray
                val encrypt = args[2] as Boolean
                val name = args[3] as String
                val cipherSpec = args[4] as Any
                val keyLength = (args[5] as Number).toInt()
                val zero = 2 % 2
                val algorithm: String
                val transformation: Any?
                try {
                    // Each of the three spec queries is an instance method on cipherSpec taking
                    // name; their results give the algorithm for SecretKeySpec, the transformation
                    // for the factory and whether an IV follows the key. Failures in these queries
                    // propagate, unlike the later cipher steps, which return null.
                    val algorithmArgs = arrayOf<Any?>(name)
                    var algorithmMethod = ReflectionCache.methodCache.get(408272497)
                    if (algorithmMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        algorithmMethod = (ReflectionCache.loadClass((1 - uptimeMillis.compareTo(0L)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 2257, 16 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", String::class.java)
                        ReflectionCache.methodCache.put(408272497, algorithmMethod)
                    }
                    algorithm = (algorithmMethod as Method).invoke(cipherSpec, *algorithmArgs) as String
                    val transformationArgs = arrayOf<Any?>(name)
                    var transformationMethod = ReflectionCache.methodCache.get(30281783)
                    if (transformationMethod == null) {
                        val classChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val classOffset = 2257 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        transformationMethod = (ReflectionCache.loadClass(classChar, classOffset,
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16) as Class<*>)
                            .getMethod("write", String::class.java)
                        ReflectionCache.methodCache.put(30281783, transformationMethod)
                    }
                    // The transformation is kept untyped and handed as is to the factory, whose
                    // parameter is String, so a non-String value makes the reflective call throw
                    // and the method return null.
                    transformation = (transformationMethod as Method).invoke(cipherSpec, *transformationArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key takes the first keyLength bytes of keyBytes, so keyLength must be
                // positive and no more than keyBytes.size, or SecretKeySpec throws and the
                // exception propagates.
                val spec = SecretKeySpec(keyBytes, 0, keyLength, algorithm)
                val usesIv = try {
                    val ivArgs = arrayOf<Any?>(name)
                    var ivMethod = ReflectionCache.methodCache.get(1533997821)
                    if (ivMethod == null) {
                        ivMethod = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0).toChar(),
                            2305 - AndroidCharacter.getMirror('0').code, Color.argb(0, 0, 0, 0) + 16) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", String::class.java)
                        ReflectionCache.methodCache.put(1533997821, ivMethod)
                    }
                    (ivMethod as Method).invoke(cipherSpec, *ivArgs) as Boolean
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val ivLength: Int
                // When the spec reports an IV, its length equals keyLength; otherwise it is 0.
                if (usesIv) {
                    ivLength = keyLength
                } else {
                    val step = flowStep + 101
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        val one = 5 / 5
                    }
                    ivLength = 0
                }
                val remaining = keyBytes.size - keyLength
                var result: ByteArray? = null
                // The bytes left after the key must equal the IV length exactly, or null is
                // returned before any cipher is built. For keyLength 16, a spec with an IV needs
                // 32 bytes, the IV being bytes 16..31, and one without needs exactly 16; a 24-byte
                // array fails both.
                if (ivLength != remaining) {
                    val mismatchStep = flowCounter + 59
                    flowStep = mismatchStep % 128
                    if (mismatchStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    return null
                }
                // A zero length becomes null, so no IvParameterSpec is built and init then
                // receives a null parameter spec.
                val ivSize: Int? = ivLength.takeIf { it > 0 }
                val ivSpec: IvParameterSpec? = if (ivSize != null) IvParameterSpec(keyBytes, keyLength, ivSize) else null
                val cipher = try {
                    try {
                        val getInstanceArgs = arrayOf<Any?>(transformation)
                        val classSeed = KeyEvent.getDeadChar(0, 0) - 547784955
                        val classMask = (4345 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val classOut = arrayOfNulls<Any>(1)
                        decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                        val cipherClass = Class.forName(classOut[0] as String)
                        val methodSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1091853618
                        val methodMask = View.combineMeasuredStates(0, 0).toChar()
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                        cipherClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *getInstanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } catch (e: Exception) {
                    // Any Exception while building the cipher, including an unwrapped cause, ends
                    // the call with null; a cause that is an Error is not an Exception and still
                    // propagates.
                    return result
                }
                // Mode 1 encrypts and 2 decrypts, the same values used by the other paths in this
                // file.
                val mode = if (encrypt) 1 else 2
                val key: Key = spec
                val params: AlgorithmParameterSpec? = ivSpec
                val initStep = flowCounter + 65
                flowStep = initStep % 128
                val initParity = initStep % 2
                try {
                    try {
                        val initArgs = arrayOfNulls<Any>(3)
                        initArgs[2] = params
                        initArgs[1] = key
                        initArgs[0] = mode
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classSeed = elapsedRealtimeNanos.compareTo(0L) - 547784956
                        val classMask = (ExpandableListView.getPackedPositionType(0L) + 4345).toChar()
                        val classOut = arrayOfNulls<Any>(1)
                        decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                        val cipherClass = Class.forName(classOut[0] as String)
                        val methodSeed = ViewConfiguration.getEdgeSlop() shr 16
                        val methodMask = ((ViewConfiguration.getEdgeSlop() shr 16) + 14056).toChar()
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                        cipherClass.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java, AlgorithmParameterSpec::class.java)
                            .invoke(cipher, *initArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } catch (e: Exception) {
                    // An init failure, such as a key the algorithm rejects with
                    // InvalidKeyException, also yields null.
                    return result
                }
                try {
                    try {
                        val doFinalArgs = arrayOf<Any?>(data)
                        val classSeed = -547784955 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val classMask = (4345 - Color.green(0)).toChar()
                        val classOut = arrayOfNulls<Any>(1)
                        decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                        val cipherClass = Class.forName(classOut[0] as String)
                        val methodSeed = -1232345849 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val methodMask = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                        // result is assigned only when the final call succeeds; otherwise the
                        // catch below leaves it null.
                        result = cipherClass.getMethod(methodOut[0] as String, ByteArray::class.java).invoke(cipher, *doFinalArgs) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } catch (e: Exception) {
                    // A failed final step leaves the result null.
                }
                return result
            }

            /**
             * Processes data in a single final call with a cipher from createCipher, so key needs
             * at least 32 bytes and encrypt chooses the mode. Unlike cryptWithSpecArgs, failures
             * are rethrown, unwrapped, rather than turned into null.
             */
            @JvmStatic
            fun crypt(key: ByteArray, data: ByteArray, encrypt: Boolean): ByteArray {
                val zero = 2 % 2
                val step = flowCounter + 75
                flowStep = step % 128
                val parity = step % 2
                val cipher = createCipher(key, encrypt)
                val nextStep = flowStep + 23
                flowCounter = nextStep % 128
                val nextParity = nextStep % 2
                val result = try {
                    val doFinalArgs = arrayOf<Any?>(data)
                    val classSeed = -547784955 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val classMask = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4345).toChar()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                    val cipherClass = Class.forName(classOut[0] as String)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val methodSeed = -1232345848 - elapsedRealtime.compareTo(0L)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val methodMask = (1 - elapsedRealtimeNanos.compareTo(0L)).toChar()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                    cipherClass.getMethod(methodOut[0] as String, ByteArray::class.java).invoke(cipher, *doFinalArgs) as ByteArray
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                return result
            }

            /**
             * Allocates a key array, hands it to a static method found through ReflectionCache
             * under id -214744288 and returns the same array; both branches share that id, so
             * whichever runs first fills the cache. The size follows the parity of flowStep + 51:
             * with flowStep 1, as after init, the sum is 52, parity 0, giving 32 bytes, exactly
             * the key plus IV createCipher reads, while odd sums give 103 bytes of which
             * createCipher uses only the first 32.
             */
            @JvmStatic
            fun newKey(): ByteArray {
                val zero = 2 % 2
                val step = flowStep + 51
                flowCounter = step % 128
                val parity = step % 2
                val byteArrayClass = ByteArray::class.java
                val bytes: ByteArray
                if (parity != 0) {
                    bytes = ByteArray(103)
                    try {
                        val fillArgs = arrayOf<Any?>(bytes)
                        var fillMethod = ReflectionCache.methodCache.get(-214744288)
                        if (fillMethod == null) {
                            fillMethod = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1510, (KeyEvent.getMaxKeyCode() shr 16) + 24) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", byteArrayClass)
                            ReflectionCache.methodCache.put(-214744288, fillMethod)
                        }
                        (fillMethod as Method).invoke(null, *fillArgs)
                        return bytes
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    bytes = ByteArray(32)
                    try {
                        val fillArgs = arrayOf<Any?>(bytes)
                        var fillMethod = ReflectionCache.methodCache.get(-214744288)
                        if (fillMethod == null) {
                            val classChar = View.resolveSize(0, 0).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val maxVolume = AudioTrack.getMaxVolume()
                            fillMethod = (ReflectionCache.loadClass(classChar, currentThreadTimeMillis.compareTo(-1L) + 1509,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 23) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", byteArrayClass)
                            ReflectionCache.methodCache.put(-214744288, fillMethod)
                        }
                        (fillMethod as Method).invoke(null, *fillArgs)
                        return bytes
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            /**
             * Builds and initialises a cipher for the requested mode from keyBytes: bytes 0..15
             * are the AES key and bytes 16..31 the IV, so at least 32 bytes are required and any
             * beyond are ignored. The transformation comes from decodeWithSecondaryMasks with a
             * seed and mask other than decryptCipher's, and the factory and init names are decoded
             * on every call. crypt, cryptString and encryptEntries all get their ciphers here.
             */
            @JvmStatic
            fun createCipher(keyBytes: ByteArray, encrypt: Boolean): Cipher {
                val zero = 2 % 2
                val spec = SecretKeySpec(keyBytes, 0, 16, "AES")
                val ivSpec = IvParameterSpec(keyBytes, 16, 16)
                val transformationSeed = Color.rgb(0, 0, 0) + 1912507888
                val transformationMask = (62745 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val transformationOut = arrayOfNulls<Any>(1)
                decodeWithSecondaryMasks(transformationSeed, charArrayOf(), charArrayOf(), charArrayOf(), transformationMask, transformationOut)
                val transformation = (transformationOut[0] as String).intern()
                val cipher: Cipher
                val mode: Int
                try {
                    val getInstanceArgs = arrayOf<Any?>(transformation)
                    val classSeed = -547784956 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val classMask = (packedPositionForChild.compareTo(0L) + 4346).toChar()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                    val cipherClass = Class.forName(classOut[0] as String)
                    val methodSeed = 1091853618 - (android.os.Process.myPid() shr 22)
                    val methodMask = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                    cipher = cipherClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *getInstanceArgs) as Cipher
                    // Chosen only after the factory call succeeds; 1 encrypts and 2 decrypts.
                    mode = if (encrypt) 1 else 2
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val key: Key = spec
                val params: AlgorithmParameterSpec = ivSpec
                val base = flowStep
                val step = base + 53
                flowCounter = step % 128
                val parity = step % 2
                val nextStep = base + 95
                flowCounter = nextStep % 128
                val nextParity = nextStep % 2
                try {
                    val initArgs = arrayOfNulls<Any>(3)
                    initArgs[2] = params
                    initArgs[1] = key
                    initArgs[0] = mode
                    val classSeed = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 547784955
                    val classMask = (View.resolveSizeAndState(0, 0, 0) + 4345).toChar()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(classSeed, charArrayOf(), charArrayOf(), charArrayOf(), classMask, classOut)
                    val cipherClass = Class.forName(classOut[0] as String)
                    val minVolume = AudioTrack.getMinVolume()
                    val methodSeed = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val methodMask = (14056 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeWithPrimaryMasks(methodSeed, charArrayOf(), charArrayOf(), charArrayOf(), methodMask, methodOut)
                    cipherClass.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java, AlgorithmParameterSpec::class.java)
                        .invoke(cipher, *initArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Returned already initialised, so crypt and encryptEntries move straight to the
                // final call.
                return cipher
            }

            // Builds the label entry and the encrypted symmetric key entry.
            private fun buildKeyEntries(args: Array<Any?>): Any? {
                // Expects exactly an Encryptor, the key bytes and the key source in that order, as
                // encryptEntries and keyEntries pack them for dispatch.
                val encryptor = args[0] as Encryptor
                val data = args[1] as ByteArray
                val keySource = args[2] as Any
                val zero = 2 % 2
                val entries = arrayOfNulls<NamedValue>(2)
                val label = encryptor.labelName()
                // The first entry's value is what a no-argument instance method returns on
                // keySource; a result that is not a String fails the cast.
                val labelValue = try {
                    var valueMethod = ReflectionCache.methodCache.get(-230425786)
                    if (valueMethod == null) {
                        valueMethod = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0).toChar(),
                            2293 - TextUtils.lastIndexOf("", '0'), android.os.Process.getGidForName("") + 32) as Class<*>)
                            .getMethod("read")
                        ReflectionCache.methodCache.put(-230425786, valueMethod)
                    }
                    (valueMethod as Method).invoke(keySource) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                entries[0] = NamedValue(label, labelValue)
                // Two no-argument methods on keySource supply the two further arguments that a
                // static three-argument method receives along with the key bytes; both must be
                // Strings to match its parameters, and its byte-array result is Base64 encoded
                // into the second entry.
                val encryptedKey = try {
                    var firstMethod = ReflectionCache.methodCache.get(-928717559)
                    if (firstMethod == null) {
                        val classChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        firstMethod = (ReflectionCache.loadClass(classChar,
                            2294 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            31 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver")
                        ReflectionCache.methodCache.put(-928717559, firstMethod)
                    }
                    val firstPart = (firstMethod as Method).invoke(keySource)
                    var secondMethod = ReflectionCache.methodCache.get(-261212238)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            2294 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 31) as Class<*>).getMethod("IconCompatParcelizer")
                        ReflectionCache.methodCache.put(-261212238, secondMethod)
                    }
                    val encryptArgs = arrayOf<Any?>(data, firstPart, (secondMethod as Method).invoke(keySource))
                    var encryptMethod = ReflectionCache.methodCache.get(1203303774)
                    if (encryptMethod == null) {
                        encryptMethod = (ReflectionCache.loadClass((Color.rgb(0, 0, 0) + 16777216).toChar(),
                            1510 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            Color.alpha(0) + 24) as Class<*>).getMethod("write", ByteArray::class.java, String::class.java, String::class.java)
                        ReflectionCache.methodCache.put(1203303774, encryptMethod)
                    }
                    (encryptMethod as Method).invoke(null, *encryptArgs) as ByteArray
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // NO_WRAP keeps the encoded value on one line; the entry name is a fixed string,
                // unlike the first entry's name, which comes from labelName.
                val encodedKey = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
                entries[1] = NamedValue("enc/symmetricKey", encodedKey)
                // The list holds exactly two entries, the label entry first and the key entry
                // second; encryptEntries places them ahead of its value entries.
                val list = listOf(*entries)
                val step = flowCounter + 93
                flowStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return list
            }

            /**
             * Sets the three primary mask fields read by decodeWithPrimaryMasks; init calls it
             * once, and any later call reassigns the same constants.
             */
            @JvmStatic
            internal fun initPrimaryMasks() {
                primaryMaskLong = -7813427690778481428L
                primaryMaskInt = 2130331637
                primaryMaskChar = '\u47f5'
            }

            /**
             * Public entry for the spec-driven path: packs the arguments in the order
             * cryptWithSpecArgs unpacks them and passes keyLength as the third dispatch value.
             * Returns null when the key length and IV requirement disagree with key.size, or when
             * creating, initialising or running the cipher throws an Exception.
             */
            @JvmStatic
            fun cryptWithSpec(key: ByteArray, data: ByteArray, encrypt: Boolean, name: String, cipherSpec: Any, keyLength: Int): ByteArray? {
                return dispatch(arrayOf(key, data, encrypt, name, cipherSpec, keyLength), 358101073, -358101073, keyLength) as ByteArray?
            }

            /**
             * Produces an ISO-8859-1 string of length 1 - 2 * size, so size must be 0 or negative
             * or the allocation throws NegativeArraySizeException. The first byte is 70 - 3 *
             * base; each later byte subtracts the next tableBytes value from the running value,
             * the first read being at index 4 - 4 * offset because the index is incremented before
             * use.
             */
            private fun decodeName(size: Short, offset: Int, base: Int): String {
                var current = 70 - base * 3
                val table = tableBytes
                var index = 3 - offset * 4
                val length = 1 - size * 2
                val result = ByteArray(length)
                var written: Int
                if (table == null) {
                    current = -current + length
                    written = 0
                } else {
                    written = 0
                }
                while (true) {
                    index++
                    val next = written + 1
                    // toByte keeps only the low 8 bits of current, and ISO-8859-1 maps each byte
                    // to the char with that code, so every result char lies in 0..255.
                    result[written] = current.toByte()
                    if (next == length) {
                        // The length check follows the write, so a length of 1 returns after the
                        // first byte without reading tableBytes.
                        return String(result, 0, result.size, Charsets.ISO_8859_1)
                    }
                    current = -table[index] + current
                    written = next
                }
            }
        }
    }
}
