/*
 * Holds a parcelable response record with a key id, an encrypted-data string and a key length,
 * reported by responseType and toString as "AEBarcodeEncrypted". Both constructors first fill
 * encryptedData by running decryptPayload into a one-slot result array and set keyLength to 128.
 * The Parcel constructor then replaces those values with ones read after the superclass fields, in
 * the order writeToParcel writes them. The companion initializer sets the three seeds that
 * decryptPayload mixes into every output character. setEncryptedData routes its write through
 * dispatch, and validate requires keyId to have been set.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Arrays

open class RawParserResult1 : RawParserTemplate1 {
    constructor() : super() {
        // decryptPayload hands back its text through result[0] rather than a return value, and it
        // fills that slot as its last statement unless it throws.
        val result = arrayOfNulls<Any>(1)
        decryptPayload(
            View.combineMeasuredStates(0, 0) + 1102663847,
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getTouchSlop() shr 8) + 11876).toChar(),
            result
        )
        // intern returns the pooled canonical instance of the decoded string.
        this.encryptedData = (result[0] as String).intern()
        // New objects start with a key length of 128 until setKeyLength or a parcel changes it.
        this.keyLength = 128
    }

    constructor(parcel: Parcel) : super(parcel) {
        var str: String = ""
        val result = arrayOfNulls<Any>(1)
        decryptPayload(
            1102663847 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (11875 - MotionEvent.axisFromString("")).toChar(),
            result
        )
        this.encryptedData = (result[0] as String).intern()
        this.keyLength = 128
        // These reads come after super(parcel) has consumed the base fields, and they follow
        // writeToParcel's order: keyId, then encryptedData, then keyLength.
        val readString: String? = parcel.readString()
        // A missing string is stored as an empty keyId, so an object rebuilt from a parcel passes
        // validate.
        setKeyId(if (readString == null) "" else readString)
        val readString2: String? = parcel.readString()
        if (readString2 != null) {
            str = readString2
        }
        // The parcelled string replaces the decrypted default, and a null string becomes empty.
        this.encryptedData = str
        // The parcelled key length likewise replaces the default of 128.
        this.keyLength = parcel.readInt()
    }

    final override fun responseType(): String {
        return type
    }

    /**
     * keyId is lateinit, so calling this before setKeyId on an object built with the no-argument
     * constructor throws UninitializedPropertyAccessException.
     */
    fun getKeyId(): String {
        return keyId
    }

    fun setKeyId(str: String) {
        keyId = str
    }

    fun getEncryptedData(): String {
        // The !! assertion throws if encryptedData is null, but both constructors assign it a
        // non-null string.
        return this.encryptedData!!
    }

    fun getKeyLength(): Int {
        return this.keyLength
    }

    fun setKeyLength(i: Int) {
        this.keyLength = i
    }

    /**
     * Writes the superclass fields first, then keyId, encryptedData and keyLength, matching the
     * Parcel constructor. getKeyId throws here if keyId was never set.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeString(getKeyId())
        parcel.writeString(this.encryptedData)
        parcel.writeInt(this.keyLength)
    }

    override fun toString(): String {
        return "AEBarcodeEncrypted"
    }

    final override fun validate() {
        super.validate()
        // isInitialized detects an unset lateinit keyId without triggering the access exception.
        if (!this::keyId.isInitialized) {
            throw RuntimeException("Required response field keyId of type AEBarcodeEncrypted is missing")
        }
    }

    fun setEncryptedData(s: String) {
        // Element 0 of the packed array must be this object and element 1 the new string, since
        // applyEncryptedData casts them in that order.
        dispatch(arrayOf<Any?>(this, s), 1944275753, -1944275753, System.identityHashCode(this))
    }

    private var encryptedData: String? = null
    private var keyLength: Int = 0

    companion object {
        private var keySeed: Long = 0L
        private var intSeed: Int = 0
        private var charSeed: Char = '\u0000'
        private val METHOD_NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * This runs when the companion is initialized, so the seeds hold their values before any
         * constructor reaches decryptPayload.
         */
        init {
            initSeeds()
        }

        /**
         * Android calls createFromParcel to rebuild instances, and newArray returns an all-null
         * array of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RawParserResult1> = object : Parcelable.Creator<RawParserResult1> {
            override fun createFromParcel(parcel: Parcel): RawParserResult1 {
                return RawParserResult1(parcel)
            }

            override fun newArray(i: Int): Array<RawParserResult1?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        internal fun initSeeds() {
            keySeed = 7113560223448188917L
            intSeed = 2130331637
            charSeed = '\ud5d1'
        }

        // Builds a reflective method name from the byte table, one byte per step.
        private fun decodeString(b: Byte, b2: Byte, s: Short): String {
            var value: Int = 70 - b2 * 4
            val source: ByteArray = METHOD_NAME_BYTES
            var sourceIndex: Int = s + 4
            // The output is 1 - 4b bytes long. The first byte is the starting value, and each
            // later byte subtracts the next table entry from the running value.
            val length: Int = 1 - b * 4
            val bArr = ByteArray(length)
            var index = 0
            while (true) {
                bArr[index] = value.toByte()
                sourceIndex++
                if (++index == length) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(bArr, Charsets.ISO_8859_1)
                }
                value = -source[sourceIndex] + value
            }
        }

        @JvmStatic
        fun dispatch(objArr: Array<Any?>, i: Int, i2: Int, i3: Int): Any? {
            return applyEncryptedData(objArr)
        }

        /**
         * The casts throw ClassCastException if the array holds anything other than this object
         * and a String.
         */
        private fun applyEncryptedData(objArr: Array<Any?>): Any? {
            val rawParserResult1 = objArr[0] as RawParserResult1
            val str: String = objArr[1] as String
            rawParserResult1.encryptedData = str
            return null
        }

        // Decodes the input characters; the steps of the key schedule are resolved reflectively and cached.
        private fun decryptPayload(offset: Int, input: CharArray, key: CharArray, table: CharArray, mask: Char, result: Array<Any?>) {
            val state = CipherState()
            val keyCopy: CharArray = Arrays.copyOf(key, key.size)
            val tableCopy: CharArray = Arrays.copyOf(table, table.size)
            // Only the copies are changed, so the caller's arrays stay as passed. The mask is
            // XORed into the first key char and the offset is added to the third table char before
            // the loop.
            keyCopy[0] = (mask.code xor keyCopy[0].code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // The loop produces one output char per input char, and all reflected steps share the
            // same CipherState.
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each reflected method is looked up once per cache key and then reused from
                    // RuntimeClassLoader.methodCache.
                    var method: Any? = RuntimeClassLoader.methodCache[-1371762700]
                    if (method == null) {
                        val c1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 9679).toChar()
                        val i4 = 6357 - (ViewConfiguration.getTouchSlop() shr 8)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (RuntimeClassLoader.loadClass(
                            c1,
                            i4,
                            15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java)
                        RuntimeClassLoader.methodCache[-1371762700] = method
                    }
                    // first and second come from two reflected methods that read the shared state.
                    // They index tableCopy and keyCopy below, so they must fall within those
                    // arrays.
                    first = (method as Method).invoke(null, state) as Int
                    var method2: Any? = RuntimeClassLoader.methodCache[1041658492]
                    if (method2 == null) {
                        val c1 = (Drawable.resolveOpacity(0, 0) + 4699).toChar()
                        val position = ExpandableListView.getPackedPositionForGroup(0)
                        method2 = (RuntimeClassLoader.loadClass(
                            c1,
                            6208 - (if (position < 0L) -1 else if (position == 0L) 0 else 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 17
                        ) as Class<*>).getMethod("", Any::class.java)
                        RuntimeClassLoader.methodCache[1041658492] = method2
                    }
                    second = (method2 as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the invoked method's own exception. A
                    // throwable with no cause is rethrown unchanged.
                    val cause = th.cause
                    if (cause == null) {
                        throw th
                    }
                    throw cause
                }
                // Key chars cycle through positions 0 to 3, so index 5 uses keyCopy[1]. The
                // product and the table char at first go to the third method, which updates state.
                val i4 = keyCopy[state.index % 4].code * 32718
                val c1 = tableCopy[first]
                try {
                    var method3: Any? = RuntimeClassLoader.methodCache[1427061971]
                    if (method3 == null) {
                        method3 = (RuntimeClassLoader.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            3274 - TextUtils.getCapsMode("", 0, 0),
                            59 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClassLoader.methodCache[1427061971] = method3
                    }
                    (method3 as Method).invoke(null, state, i4, c1.code)
                } catch (th2: Throwable) {
                    val cause2 = th2.cause
                    if (cause2 == null) {
                        throw th2
                    }
                    throw cause2
                }
                val i5 = keyCopy[second].code * 32718
                val c2 = tableCopy[first]
                var charValue = '\u0000'
                try {
                    var method4: Any? = RuntimeClassLoader.methodCache[33057470]
                    if (method4 == null) {
                        val cls: Class<*> = RuntimeClassLoader.loadClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 26928).toChar(),
                            Color.blue(0) + 195,
                            12 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 0
                        val b2: Byte = b
                        method4 = cls.getMethod(
                            decodeString(b, b2, (b2 - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClassLoader.methodCache[33057470] = method4
                    }
                    // The fourth method combines the scaled key char at second with the table char
                    // at first to give the replacement character.
                    charValue = (method4 as Method).invoke(null, i5, c2.code) as Char
                } catch (th3: Throwable) {
                    val cause3 = th3.cause
                    if (cause3 == null) {
                        throw th3
                    }
                    throw cause3
                }
                // Writing back into tableCopy and keyCopy makes each later character depend on the
                // ones before it.
                tableCopy[second] = charValue
                keyCopy[second] = state.current
                val write = state.index
                val c3 = input[state.index]
                // Each output char is the updated key char XOR the input char XOR three
                // seed-derived terms, cut to 16 bits by toChar.
                output[write] = (keyCopy[second].code.toLong() xor c3.code.toLong() xor
                        (keySeed xor 0x62B871557EFA47F5L) xor
                        (intSeed.toLong() xor 0x62B871557EFA47F5L).toInt().toLong() xor
                        (charSeed.code.toLong() xor 0x62B871557EFA47F5L).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                state.index++
            }
            result[0] = String(output)
        }
    }

    private lateinit var keyId: String
    /**
     * This fixed value is what responseType returns.
     */
    private val type: String = "AEBarcodeEncrypted"
}
