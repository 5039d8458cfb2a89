/*
 * Holds a set of key fields (keyId, optional keyHint and keyPayload, keyData, the keysToEnc list,
 * mimeType and version) and moves them through a Parcel in one fixed order. The no-arg constructor
 * fills mimeType by running the private decodeString over tables held in the companion object and
 * sets version to 128. The parcel constructor calls it first, then overwrites every field from the
 * parcel, so writeToParcel and that constructor must keep the same order and the same presence
 * flags. decodeString and decodeLookupName look up methods by reflection and keep them in
 * ReflectionCache under fixed integer keys, so each method is loaded once and then reused.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The layout object holding the encryption information received in a response.
 */
class MacedoniaReferenceParser : ParcelableModel {
    /**
     * A plain Java field that is neither written to nor read from the parcel, so an instance built
     * by createFromParcel always carries this default value.
     */
    @JvmField
    var typeName: String = "EncryptionInfo"

    /**
     * A key identifier.
     *
     * This field is required.
     */
    lateinit var keyId: String

    /**
     * Optional.
     */
    var keyHint: String? = null

    /**
     * Optional.
     */
    var keyPayload: String? = null

    /**
     * The key blob.
     *
     * This field is required.
     */
    lateinit var keyData: String

    /**
     * This field is required.
     */
    lateinit var keysToEnc: MutableList<String>

    /**
     * Never null: the no-arg constructor sets it from the decoder and the parcel constructor
     * replaces it with the parcel's value.
     */
    var mimeType: String

    /**
     * Starts at 128 in the no-arg constructor and is replaced by the parcel's value when read
     * back.
     */
    var version: Int

    /* public no-arg constructor. */
    constructor() {
        // TypedValue.complexToFloat(0) yields 0.0f, so the sign expression below is 0 and the
        // offset passed in is 127.
        val complexToFloat = TypedValue.complexToFloat(0)
        // One-slot array used as an out parameter; decodeString stores its result in slot 0.
        val decoded = arrayOfNulls<Any>(1)
        // the default mimeType is stored encoded
        decodeString(
            127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            byteArrayOf(),
            null,
            null,
            decoded
        )
        // The cast assumes decodeString stored a String in slot 0; the value is interned before it
        // is kept.
        mimeType = (decoded[0] as String).intern()
        version = 128
    }

    /* public constructor that reads values from a parcel object. */
    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes "" so that the lateinit field is always assigned
        // here.
        keyId = parcel.readString() ?: ""
        // Presence flag written by writeToParcel: 1 means a string follows, 0 means the field was
        // null and nothing follows.
        val hasKeyHint = parcel.readInt()
        if (hasKeyHint != 0) {
            keyHint = parcel.readString()
        }
        val hasKeyPayload = parcel.readInt()
        if (hasKeyPayload != 0) {
            keyPayload = parcel.readString()
        }
        keyData = parcel.readString() ?: ""

        // A negative count leaves keysToEnc unassigned, which validate then reports as missing.
        val sizeKeysToEnc = parcel.readInt()
        if (sizeKeysToEnc >= 0) {
            keysToEnc = ArrayList()
            for (i in 0 until sizeKeysToEnc) {
                keysToEnc.add(parcel.readString() ?: "")
            }
        }

        // These two reads replace the defaults that this() set, so the decoder's mimeType only
        // survives in instances built without a parcel.
        mimeType = parcel.readString() ?: ""
        version = parcel.readInt()
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /* write the field values to a parcel object. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order and the 1/0 presence flags must match the parcel constructor exactly, or
        // every later read is shifted; keyId, keyData and keysToEnc must already be assigned or
        // Kotlin throws when they are accessed.
        parcel.writeString(keyId)
        if (keyHint != null) {
            parcel.writeInt(1)
            parcel.writeString(keyHint!!)
        } else {
            parcel.writeInt(0)
        }
        if (keyPayload != null) {
            parcel.writeInt(1)
            parcel.writeString(keyPayload!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(keyData)
        // The count goes first so the reader knows how many strings follow; for example, a
        // two-element list writes 2 and then two strings.
        parcel.writeInt(keysToEnc.size)
        for (x in keysToEnc) {
            parcel.writeString(x)
        }
        parcel.writeString(mimeType)
        parcel.writeInt(version)
    }

    /**
     * Returns the fixed type label whatever the field values are, so it never exposes key
     * material.
     */
    override fun toString(): String {
        return "EncryptionInfo"
    }

    /* Validate that all required fields have non-null values. */
    fun validate() {
        // isInitialized is the only way to test a lateinit property without triggering the
        // uninitialized-access exception.
        if (!this::keyId.isInitialized) {
            throw RuntimeException("Required response field keyIdKey of type EncryptionInfo is missing")
        }
        if (!this::keyData.isInitialized) {
            throw RuntimeException("Required response field keyDataKey of type EncryptionInfo is missing")
        }
        if (!this::keysToEnc.isInitialized) {
            throw RuntimeException("Required response field keysToEnc of type EncryptionInfo is missing")
        }
    }

    companion object {
        /**
         * Selects the byte-array path in decodeString; when false, useIndexed chooses between the
         * int-array and char-array paths.
         */
        private var reversedFlag: Boolean = true
        private var sourceChars: CharArray? = charArrayOf()
        /**
         * Passed to a method found by reflection, whose Int result is subtracted from every
         * decoded char.
         */
        private var key: Int = 1021344004
        private var useIndexed: Boolean = true
        /**
         * Read by decodeLookupName, which walks it from index 4 onward.
         */
        private val keyTable: ByteArray? = byteArrayOf()
        private val mask = 82

        /* The Parcelable.Creator of this class. */
        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaReferenceParser> =
            object : Parcelable.Creator<MacedoniaReferenceParser> {
                // Delegates to the parcel constructor, which first runs the no-arg constructor and
                // then reads fields in writeToParcel's order.
                override fun createFromParcel(parcel: Parcel): MacedoniaReferenceParser {
                    return MacedoniaReferenceParser(parcel)
                }

                override fun newArray(size: Int): Array<MacedoniaReferenceParser?> {
                    return arrayOfNulls(size)
                }
            }

        /* Decodes an encoded string into out[0]; the flags pick which index array is used. */
        private fun decodeString(offset: Int, bytes: ByteArray?, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            // Status carries size and index; the same object is handed to a reflected method
            // inside the loops.
            val status = Status()
            var source = sourceChars
            // When sourceChars is set, each of its chars is passed as an int to a reflected
            // one-argument method, and the returned Char replaces it in a new array.
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val current = source[index]
                    val charValue = try {
                        // Looks in the cache under a fixed key; on a miss, the class is loaded
                        // through ReflectionCache.loadClass with three computed arguments and the
                        // method is stored for later calls.
                        var method = ReflectionCache.methods.get(1155294197)
                        if (method == null) {
                            val classKey = (53995 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9373,
                                29 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1155294197, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the cause of the reflective invocation so the callee's own
                        // exception propagates instead of the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                source = mapped
            }
            // Fetched once per call, outside the loops, so every char in one result uses the same
            // subtracted value.
            val keyValue = try {
                var method = ReflectionCache.methods.get(-1995219307)
                if (method == null) {
                    val classKey = (TextUtils.lastIndexOf("", '0', 0) + 14491).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        classKey,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3157,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 43
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1995219307, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The branches are checked in order: reversedFlag uses bytes, then a false useIndexed
            // uses ints, otherwise chars is used; only the chosen array is dereferenced.
            if (reversedFlag) {
                status.size = bytes!!.size
                val result = CharArray(status.size)
                status.index = 0
                while (status.index < status.size) {
                    // Inputs are read from the end, so with size 3 the first output char comes
                    // from bytes[2]; that byte plus offset indexes source, and keyValue is
                    // subtracted from the char found there.
                    result[status.index] =
                        (source!![bytes[status.size - 1 - status.index] + offset].code - keyValue).toChar()
                    // status is handed to the looked-up method on each step
                    try {
                        // This loop has no local increment, so status.index only moves if the
                        // invoked method changes it.
                        var method = ReflectionCache.methods.get(614049737)
                        if (method == null) {
                            val classKey = View.resolveSize(0, 0).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.loadClass(
                                classKey,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 664,
                                14 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            method = cls.getMethod(
                                decodeLookupName(zero.toShort(), zero, zero.toInt()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(614049737, method)
                        }
                        (method as Method).invoke(null, status, status)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Unlike the other paths, this one subtracts offset from each entry and advances the
            // index itself.
            if (!useIndexed) {
                status.size = ints!!.size
                val result = CharArray(status.size)
                status.index = 0
                while (status.index < status.size) {
                    result[status.index] =
                        (source!![ints[status.size - 1 - status.index] - offset].code - keyValue).toChar()
                    status.index++
                }
                out[0] = String(result)
                return
            }
            // Each char's code minus offset selects the source position, again reading the input
            // from its last element backward.
            status.size = chars!!.size
            val result = CharArray(status.size)
            status.index = 0
            while (true) {
                // This check at the top of the loop is the only exit; the result is stored once
                // index reaches size.
                if (status.index >= status.size) {
                    out[0] = String(result)
                    return
                }
                result[status.index] =
                    (source!![chars[status.size - 1 - status.index].code - offset].code - keyValue).toChar()
                try {
                    // Uses the same cache key as the byte-array path, so whichever path runs first
                    // fills the entry and the other reuses that method.
                    var method = ReflectionCache.methods.get(614049737)
                    if (method == null) {
                        val classKey = Drawable.resolveOpacity(0, 0).toChar()
                        val classId = TextUtils.indexOf("", "") + 665
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classKey,
                            classId,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 13
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            decodeLookupName(zero.toShort(), zero, zero.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(614049737, method)
                    }
                    (method as Method).invoke(null, status, status)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /* Builds a method name from the key table. */
        private fun decodeLookupName(start: Short, count: Byte, seed: Int): String {
            val table = keyTable
            // The result holds 1 - span bytes, and the loop ends when index equals last, which is
            // 0 - span.
            val span = count * 3
            var position = 3 - start * 2
            var value = 103 - seed * 4
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index = 0
            // With no table, value is shifted once by the starting position before the loop writes
            // its first byte.
            if (table == null) {
                value = -position + value
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next table entry, read starting
                // from index start * -2 + 4.
                position++
                val next = table!![position]
                index++
                value = -next + value
            }
        }
    }
}
