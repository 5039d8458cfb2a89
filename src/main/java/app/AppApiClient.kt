/*
 * Extends the base API client so that every outgoing request carries extra headers describing app
 * state and device capabilities, and response headers are read back into app flags, the tag and
 * pair caches, and a server-time offset. getMac delegates to createMac. createMac looks up a Mac
 * class and its factory and init methods by reflection, fills a 32-byte key through a reflective
 * method, and wraps the key in a SecretKeySpec. Class and method names come from decode, which
 * reverses a pairwise table substitution and then applies an XOR. ReflectionRegistry.methodCache
 * is shared state keyed by integer ids, so a reflective lookup runs only while its id is missing
 * from the cache.
 */
package app

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Method
import java.security.Key
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The single App instance is passed to the base class in four roles (Context, TokenProvider,
 * ErrorListener and the source of the request interceptor), so each cast must hold or construction
 * throws ClassCastException.
 */
class AppApiClient(app: App) : BaseApiClient(app as Context, AppClientConfig(app) as ClientConfig, app as TokenProvider, arrayOf(app.getRequestInterceptor()), app as ErrorListener) {
    private val app = app
    /**
     * One mapper is reused for every response that carries a cachePairs header.
     */
    private val objectMapper = ObjectMapper()
    override fun onResponseHeaders(headers: HeaderBag, path: String) {
    }

    override fun onRequestHeaders(headers: HeaderBag, path: String) {
    }

    override fun addRequestHeaders(headers: HeaderBag, path: String) {
        // The base headers are added first, and the app-specific headers follow; put with the same
        // name as a base header would replace it if HeaderBag behaves like a map.
        super.addRequestHeaders(headers, path)
        // The value comes from App.dispatch with the app and its identity hash, and the result is
        // cast to Boolean, so any other return type throws ClassCastException here.
        headers.put("pfmEnabled", (App.dispatch(arrayOf<Any?>(this.app), 763008938, -763008931, System.identityHashCode(this.app)) as Boolean).toString())
        headers.put("cardsUnavailable", this.app.isCardsUnavailable().toString())
        headers.put("ucfinUnavailable", this.app.isUcfinUnavailable().toString())
        // Density is sent through Float.toString, so a density of 2.625 is sent as "2.625".
        headers.put("", getContext().getResources().getDisplayMetrics().density.toString())
        // This is true only when the app allows NFC and the device supports it; && short-circuits,
        // so NfcSupport is not queried when NFC is disallowed.
        headers.put("nfc", (this.app.isNfcAllowed() && NfcSupport.isAvailable(this.app)).toString())
        headers.put("servicesProvider", "provider/gms")
        // The optional header is added only when the flag is on and the app returns a non-null
        // value.
        if (FeatureFlags.isOptionalHeaderEnabled()) {
            this.app.getOptionalHeader()?.let { headers.put("", it) }
        }
    }

    override fun processResponseHeaders(headers: HeaderBag, path: String, error: Exception?) {
        // The base processing runs first, and each header below is applied only when present, so
        // an absent header leaves the matching app state unchanged.
        super.processResponseHeaders(headers, path, error)
        // parseBoolean yields true only for "true" in any letter case; any other present value
        // sets the flag to false.
        headers.get("pfmEnabled")?.let { this.app.setPfmEnabled(java.lang.Boolean.parseBoolean(it)) }
        headers.get("cardsUnavailable")?.let { this.app.setCardsUnavailable(java.lang.Boolean.parseBoolean(it)) }
        headers.get("ucfinUnavailable")?.let { this.app.setUcfinUnavailable(java.lang.Boolean.parseBoolean(it)) }
        // The header is split, empty pieces are dropped by NonEmptyFilter, duplicates collapse in
        // toSet, and the result is added to TagCache's set, so tags are only ever added here,
        // never removed.
        headers.get("refreshTags")?.let { TagCache.getRefreshTags().addAll(it.split(*charArrayOf()).asSequence().filter(NonEmptyFilter.INSTANCE).toSet()) }
        headers.get("cachePairs")?.let {
            // The header must hold a JSON object of string values; malformed JSON makes readValue
            // throw out of this method, so the headers after it are not processed.
            val pairs: HashMap<String, String> = this.objectMapper.readValue(it, StringMapTypeReference())
            // putAll overwrites any cached entry that has the same key.
            PairCache.getPairs().putAll(pairs)
        }
        headers.get("")?.let { this.app.storeHeaderValue(it) }
        headers.get("currentTimestamp")?.let {
            // The server timestamp is stored only when time sync is enabled; the offset below is
            // updated regardless of the flag.
            if (FeatureFlags.isServerTimeSyncEnabled()) {
                this.app.saveServerTimestamp(this.app.getTimestampStorage(), ParsedTimestamp(it).getMillis())
            }
        }
        headers.get("currentTimestamp")?.let {
            val now = ParsedTimestamp.now()
            // offset = server millis - local millis; a server time of 1,000,500 against a local
            // time of 1,000,000 gives +500, meaning the server is ahead.
            this.app.setServerTimeOffset(ParsedTimestamp(it).getMillis() - now.getMillis())
        }
    }

    /**
     * Each call builds a new Mac with a newly filled key; nothing is cached between calls.
     */
    override fun getMac(algorithm: String): Mac = createMac(algorithm)

    // Creates a Mac for the given algorithm through reflection and initialises it with a 32-byte key
    // filled by a reflectively resolved method.
    override fun createMac(algorithm: String): Mac {
        val mac = try {
            // Step one: a class name and a static factory method name are decoded into single-slot
            // out arrays, and the factory is invoked with the algorithm as its only argument.
            val args = arrayOf<Any?>(algorithm)
            val classNameOut = arrayOfNulls<Any>(1)
            decode((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, charArrayOf(), (TextUtils.indexOf("", "") + 53).toByte(), classNameOut)
            val macClass = Class.forName(classNameOut[0] as String)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val methodNameOut = arrayOfNulls<Any>(1)
            decode(elapsedRealtimeNanos.compareTo(0L) + 10, charArrayOf(), (49 - Color.argb(0, 0, 0, 0)).toByte(), methodNameOut)
            macClass.getMethod(methodNameOut[0] as String, String::class.java).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the underlying exception; the Throwable itself is rethrown when it has no
            // cause.
            throw e.cause ?: e
        }
        // The buffer is filled in place by the reflective call, and its length fixes the key size
        // at 32 bytes (256 bits).
        val keyBytes = ByteArray(32)
        try {
            val args = arrayOf<Any?>(keyBytes)
            // The method is resolved and stored only on a cache miss for this id; later calls
            // reuse the cached Method.
            var method = ReflectionRegistry.methodCache.get(-214744288)
            if (method == null) {
                method = (ReflectionRegistry.resolveClass(TextUtils.indexOf("", "", 0, 0).toChar(), View.MeasureSpec.getMode(0) + 1510, 24 - Color.argb(0, 0, 0, 0)) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", ByteArray::class.java)
                ReflectionRegistry.methodCache.put(-214744288, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The key is tagged with the same algorithm name as the Mac it will initialise.
        val key: Key = SecretKeySpec(keyBytes, algorithm)
        try {
            // Step three: an instance method that takes a Key is invoked on the Mac; a JCE Mac
            // must be initialised before use, or its update and doFinal calls throw
            // IllegalStateException.
            val args = arrayOf<Any?>(key)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val classNameOut = arrayOfNulls<Any>(1)
            decode(17 - globalActionKeyTimeout.compareTo(0L), charArrayOf(), (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 53).toByte(), classNameOut)
            val macClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decode(TextUtils.getTrimmedLength("") + 4, charArrayOf(), (99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(), methodNameOut)
            macClass.getMethod(methodNameOut[0] as String, Key::class.java).invoke(mac, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return mac
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 32
        /**
         * The substitution table; each of its characters passes through a reflective char-mapping
         * method before decode uses it.
         */
        private var alphabet = charArrayOf()
        /**
         * This value is mapped through the same char method, and the resulting code becomes the
         * grid width of the table.
         */
        private var encodedWidth = '\ub1ee'

        // Decodes an obfuscated string: the character table is decoded first, then the input is
        // resolved pairwise against that table and finally XOR-ed.
        @JvmStatic
        private fun decode(length: Int, encoded: CharArray, offset: Byte, out: Array<Any?>) {
            // A DecodeState holds the pair index and the row and column fields that the reflective
            // helpers below receive and that the branch logic reads.
            val state = DecodeState()
            var table = alphabet
            val charMethodKey: Int = 1048276498
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    decodedTable[i] = try {
                        // This cache id is also used for the width lookup below, so whichever call
                        // resolves first supplies the Method for both.
                        var method = ReflectionRegistry.methodCache.get(charMethodKey)
                        if (method == null) {
                            val classKey = (4698 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val classOffset = 6208 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionRegistry.resolveClass(classKey, classOffset, packedPosition.compareTo(0L) + 18) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(charMethodKey, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The table is read as a grid with width columns, where position = row * width +
            // column.
            val width = try {
                var method = ReflectionRegistry.methodCache.get(charMethodKey)
                if (method == null) {
                    val classKey = (Color.rgb(0, 0, 0) + 16781915).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionRegistry.resolveClass(classKey, zoomControlsTimeout.compareTo(0L) + 6207, elapsedRealtime.compareTo(0L) + 16) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(charMethodKey, method)
                }
                ((method as Method).invoke(null, encodedWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character is not paired and only has the offset
            // subtracted; length 5 gives pairEnd 4, so pairs (0,1) and (2,3) are processed and
            // index 4 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = encoded[state.index].code
                    state.secondChar = encoded[state.index + 1].code
                    // A pair of identical characters bypasses the table, and both characters only
                    // have the offset subtracted.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar - offset).toChar()
                        decoded[state.index + 1] = (state.secondChar - offset).toChar()
                    } else {
                        // A reflective helper receives the state and the width; its Int result,
                        // compared with state.secondColumn, chooses among the three cases below.
                        val column = try {
                            var method = ReflectionRegistry.methodCache.get(600234611)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionRegistry.resolveClass(((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 62999).toChar(),
                                    5565 - View.combineMeasuredStates(0, 0),
                                    11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionRegistry.methodCache.put(600234611, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case, the first index comes from another reflective helper, and
                        // the second is computed directly from the state's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionRegistry.methodCache.get(1648619981)
                                if (method == null) {
                                    val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                    val classOffset = 1068 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val decoderClass = ReflectionRegistry.resolveClass(classKey, classOffset, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19) as Class<*>
                                    val zero: Byte = 0
                                    method = decoderClass.getMethod(decodeName(zero.toShort(), zero, zero), Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionRegistry.methodCache.put(1648619981, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one step left
                            // with wrap-around; with width 5, column 0 becomes 4 and column 3
                            // becomes 2, and adding width keeps the operand non-negative before
                            // the modulo.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the pair forms a rectangle, and each character takes the
                            // other's column in its own row: (1,3) and (2,0) map to (1,0) and
                            // (2,3).
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every character, including an unpaired last one and identical pairs, is XOR-ed with
            // the same constant after substitution.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result is returned through out[0] because the function returns Unit; callers
            // read their out array right after the call.
            out[0] = String(decoded)
        }

        // Builds a method name from the running differences stored in nameBytes.
        @JvmStatic
        private fun decodeName(count: Short, start: Byte, offset: Byte): String {
            // Each output byte is the previous byte minus the next entry of nameBytes, starting
            // from the value computed below; the result holds count * 4 + 1 bytes, so count 1
            // yields 5 characters.
            var position = offset * 2 + 4
            var value = start * 2 + 109
            val last = count * 4
            val source = nameBytes
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = position + -value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name length
                    // equals last + 1.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                index++
                value += -delta
                position++
            }
        }
    }
}
