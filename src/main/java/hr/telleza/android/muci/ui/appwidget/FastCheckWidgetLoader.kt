/*
 * Awaits a fast check service call. When the call carries no exception, it gets a decoder object
 * by reflection, uses it to turn the Base64 payload into bytes, and saves their UTF-8 text under
 * FAST_CHECK_DATA. decodeString and decodeName rebuild the decoder's class and method names at
 * runtime from encodedChars and nameTable. Each reflected method is fetched once and kept in
 * ReflectionCache.methodCache under a fixed integer key. Widgets are refreshed on the main
 * dispatcher at the end of the load.
 */
package hr.telleza.android.muci.ui.appwidget

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.IndexHolder
import o.PreferencesHolder
import o.ReflectionCache
import o.ScopeRef
import o.ServiceEntry
import o.DataLoaders
import o.ServiceResult

/**
 * Loads the fast check data, stores it decoded in the preferences and refreshes the widget.
 */
internal object FastCheckWidgetLoader {
    private val nameTable: ByteArray? = byteArrayOf()
    private const val NAME_TABLE_BASE = 16
    /**
     * decodeString converts a copy of this table on every call and never stores the copy back.
     */
    private var encodedChars: CharArray? = charArrayOf()

    suspend fun  load(
        scopeRef: ScopeRef,
        resultEntries: List<ServiceEntry>,
        context: Context
    ){
        // fastCheck returns a function whose result is the Deferred awaited below. Either cast
        // throws ClassCastException if the runtime type differs.
        val loadFastCheckResult = DataLoaders.fastCheck(
            scopeRef,
            resultEntries
        )() as Deferred<*>

        val jwt = loadFastCheckResult.await() as ServiceResult

        // A result with an exception skips all decoding and writing, so any FAST_CHECK_DATA stored
        // earlier is left as it was.
        if (jwt.exception == null) {
            // decode the payload with the reflectively loaded provider and store it
            val c = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val classIndex = View.resolveSize(0, 0) + 6893
            val maxVolume = AudioTrack.getMaxVolume()
            // The loaded class must expose a static INSTANCE field, as a Kotlin object does, or
            // getField throws NoSuchFieldException.
            val providerInstance = (ReflectionCache.loadClass(
                c,
                classIndex,
                23 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ) as Class<*>).getField("INSTANCE").get(null)
            val decoder = try {
                // The method is resolved only on a cache miss and is then stored under its key.
                // Every reflected call below follows this same pattern.
                var method: Any? = ReflectionCache.methodCache.get(1957850472)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        6893 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver", Context::class.java, String::class.java)
                    ReflectionCache.methodCache.put(1957850472, method)
                }
                (method as Method).invoke(providerInstance, context, "FAST_CHECK_WIDGET_KEY")
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // its cause passes the original up to load's caller, and an exception without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
            if (decoder != null) {
                val payload = jwt.value as String?
                val data: String?
                if (payload != null) {
                    val bytes = Base64.decode(payload, 0)
                    val decoded = try {
                        val classParams = intArrayOf()
                        val classMask = byteArrayOf()
                        val className = arrayOfNulls<Any>(1)
                        // className[0] receives the name, and false keeps its chars in their
                        // original order.
                        decodeString(false, classParams, classMask, className)
                        val decoderClass = Class.forName(className[0] as String)
                        val methodParams = intArrayOf()
                        val methodMask = byteArrayOf(0, 1, 1, 1, 1, 0, 1)
                        val methodName = arrayOfNulls<Any>(1)
                        // Here the name is reversed and masked. The method found must take a
                        // ByteArray and return one, or the cast fails.
                        decodeString(true, methodParams, methodMask, methodName)
                        decoderClass.getMethod(methodName[0] as String, ByteArray::class.java).invoke(decoder, bytes) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    data = String(decoded, Charsets.UTF_8)
                } else {
                    data = null
                }
                // The application object must implement PreferencesHolder, otherwise this cast
                // throws before anything is saved.
                val applicationContext = context.applicationContext
                (applicationContext as PreferencesHolder)
                    .getPreferenceStore()
                    .edit()
                    .putString("FAST_CHECK_DATA", data).apply()
            }
        }

        // This runs after every load that does not throw, including loads whose result held an
        // exception or that produced no decoder.
        withContext(Dispatchers.Main) {
            FastCheckWidget.updateWidgets(context)
        }

    }

    /**
     * Turns a slice of encodedChars into a string placed in out[0]. params holds offset, length,
     * delta and rotation in that order, so it needs at least four entries. The steps run in a
     * fixed order: convert every table char, copy length chars from offset, transform each char by
     * its mask byte using the previous output, rotate left, reverse if asked, then subtract delta.
     */
    private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
        val indexHolder = IndexHolder()
        val offset = params[0]
        val length = params[1]
        val delta = params[2]
        val rotation = params[3]
        var chars: CharArray? = encodedChars
        if (chars != null) {
            val size = chars.size
            val converted = CharArray(size)
            // Each char's code goes to a static one-int method, and its Char result fills a fresh
            // array.
            for (i in 0 until size) {
                val c = chars[i]
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(-153137745)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            1254 - (ViewConfiguration.getScrollBarSize() shr 8),
                            MotionEvent.axisFromString("") + 24
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = cls.getMethod(decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-153137745, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[i] = value
            }
            chars = converted
        }
        var buffer = CharArray(length)
        // offset + length must not exceed the table size, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(chars, offset, buffer, 0, length)
        if (mask != null) {
            val result = CharArray(length)
            indexHolder.index = 0
            // previous starts as the zero char and then carries each output char into the next
            // call, so positions must be handled strictly in order.
            var previous = '\u0000'
            while (indexHolder.index < length) {
                // A mask byte of 1 selects the first reflected helper and any other value selects
                // the second. mask needs at least length entries.
                if (mask[indexHolder.index] == 1.toByte()) {
                    val position = indexHolder.index
                    val current = buffer[indexHolder.index]
                    val value = try {
                        var method: Any? = ReflectionCache.methodCache.get(27517626)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                (10507 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                5326 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                13 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(27517626, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                } else {
                    val position = indexHolder.index
                    val current = buffer[indexHolder.index]
                    val value = try {
                        var method: Any? = ReflectionCache.methodCache.get(1590761119)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (Color.blue(0) + 58424).toChar(),
                                TextUtils.lastIndexOf("", '0') + 4419,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1590761119, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                }
                previous = result[indexHolder.index]
                // The index sits in an IndexHolder so this call can receive it. Nothing else in
                // the loop changes indexHolder.index, so the loop ends only if this call advances
                // it.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-128543908)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val classIndex = View.combineMeasuredStates(0, 0) + 918
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            c1,
                            classIndex,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 24
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = cls.getMethod(decodeName(b.toInt(), b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-128543908, method)
                    }
                    (method as Method).invoke(null, indexHolder, indexHolder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buffer = result
        }
        var index = 0
        // This rotates left: for length 5 and rotation 2, split is 3, so abcde becomes cdeab. A
        // rotation of zero or less leaves the buffer as is.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(buffer, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, buffer, split, rotation)
            System.arraycopy(copy, rotation, buffer, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                indexHolder.index = index
                if (indexHolder.index >= length) {
                    break
                }
                reversed[indexHolder.index] = buffer[length - indexHolder.index - 1]
                index = indexHolder.index + 1
            }
            buffer = reversed
        }
        // Each char drops by delta, so delta 3 turns d into a. A delta of zero or less skips this
        // step.
        if (delta > 0) {
            var position = 0
            while (true) {
                indexHolder.index = position
                if (indexHolder.index >= length) {
                    break
                }
                buffer[indexHolder.index] = buffer[indexHolder.index] - params[2]
                position = indexHolder.index + 1
            }
        }
        out[0] = String(buffer)
    }

    /**
     * Builds count*3+1 chars. The first is 121 minus twice seed, and each later one subtracts the
     * next nameTable byte, starting at index start*4+4. For count 1, start 0 and seed 0, it reads
     * table bytes 4, 5 and 6 and returns four chars, each kept to 0..255.
     */
    private fun decodeName(count: Int, start: Int, seed: Int): String {
        var value = 121 - seed * 2
        var position = start * 4 + 4
        val table = nameTable
        val size = count * 3 + 1
        val result = ByteArray(size)
        var index: Int
        // When the table is null, the first value also drops by position. With size 1 the loop
        // returns before any table read.
        if (table == null) {
            var next = position
            next++
            index = 0
            value = -position + value
            position = next
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (++index == size) {
                // each byte becomes a char with a zero high byte
                return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
            }
            val b = table!![position]
            position++
            value = -b + value
        }
    }
}
