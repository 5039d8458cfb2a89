/*
 * Keeps per-id values in a KeyValueStore: byte arrays under "iv" and "tk", strings under "tsn",
 * "tpInfo" and "dlId", and a flag under "invalidationType". The store is built lazily by an
 * initializer object created through reflection. Except getIv and saveIv, each class method packs
 * its arguments into an array and calls the static dispatch, which runs one Impl method chosen by
 * the sum of two integers. Impl methods call dispatch again for the store (case 7), for the key
 * (case 4) and for string reads and writes (cases 11 and 17); each key is the prefix text followed
 * by the id. The companion's counter and marker are shared by all instances: each step adds a
 * constant to one and stores the result modulo 128 in the other, and that result's parity decides
 * whether the call returns or throws.
 */
package storage

import android.content.Context
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import o.ClassResolver as ClassRegistry

/**
 * The context is only kept, never read here directly; the backing store is not created in the
 * constructor but on the first read of lazyHelper.
 */
open class PrefsStore(context: Context) {
    /**
     * Returned unchanged by getContext through getContextImpl (case 14).
     */
    private val contextField: Context
    /**
     * Read only in prefsImpl; the first read runs the reflective initializer and creates the
     * KeyValueStore for this instance.
     */
    private val lazyHelper: Lazy<KeyValueStore>

    init {
        contextField = context
        // The initializer of the lazy store is built reflectively; its constructor is cached.
        val initializer: Any = try {
            // The new object receives this store while lazyHelper is still unassigned; its body
            // runs only later, when lazyHelper.value is first read.
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ClassRegistry.cache.get(-769724876)
            if (constructor == null) {
                // The packed position is mapped by sign to -1, 0 or 1 and turned into a Char for
                // loadClass; the other two arguments come from TextUtils calls on empty inputs.
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                constructor = (ClassRegistry.loadClass((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                        3637 - TextUtils.indexOf("", '0'), 17 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                        .getDeclaredConstructor(PrefsStore::class.java)
                ClassRegistry.cache.put(-769724876, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            // Constructor.newInstance wraps exceptions thrown by the constructor in
            // InvocationTargetException, so the cause is rethrown to expose the real error; lookup
            // failures that have no cause are rethrown as they are.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The cast checks only that the object is a Function0; the KeyValueStore return type is
        // erased, so a wrong result type would show up only where the value is used as
        // KeyValueStore.
        @Suppress("UNCHECKED_CAST")
        val helperInitializer = initializer as () -> KeyValueStore
        // Kotlin's default lazy is synchronized, so concurrent first reads run the initializer
        // once; if it throws, the next read tries again.
        lazyHelper = lazy(helperInitializer)
    }

    /**
     * Reads the bytes stored under "iv" plus id. Trace from marker 8 after class init: next1 is
     * 111, so counter is 111. prefsImpl then sets marker to (111+27)%128 = 10, keyImpl sets
     * counter to 10+87 = 97, and marker ends at (97+53)%128 = 22.
     */
    open fun getIv(id: String): ByteArray? {
        val zero = 2 % 2
        val start = marker
        // part1 is twice (start or 0x67) and part2 is minus (start xor 0x67); their sum, which
        // next1 computes, equals start + 103.
        val part1 = ((start xor 0x67) or (start and 0x67)) shl 1
        val part2 = -((start.inv() and 0x67) or (start and 0x67.inv()))
        val next1 = (part1 xor part2) + ((part2 and part1) shl 1)
        counter = next1 % 128
        // An odd next1 is the normal path. The store is fetched before the key because Kotlin
        // evaluates the receiver before the argument, so the counters change in that order.
        if (next1 % 2 != 0) {
            val value = (dispatch(arrayOf<Any?>(this), 2097864757, -2097864750, System.identityHashCode(this)) as KeyValueStore)
                    .getBytes(dispatch(arrayOf<Any?>("iv", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
            val next2 = counter + 53
            marker = next2 % 128
            val parity = next2 % 2
            return value
        }
        // An even next1 still performs both dispatch calls, which may create the store and move
        // the counters, then throws NullPointerException without reading.
        dispatch(arrayOf<Any?>(this), 2097864757, -2097864750, System.identityHashCode(this)) as KeyValueStore
        dispatch(arrayOf<Any?>("iv", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String
        throw NullPointerException()
    }

    /**
     * Writes the bytes under "iv" plus id. next1 works out to marker + 59 (0x3b). For marker 22
     * that is 81; prefsImpl then moves marker to (81+27)%128 = 108, and next2 becomes 108+11 =
     * 119.
     */
    open fun saveIv(id: String, value: ByteArray) {
        val zero = 2 % 2
        val start = marker
        val part1 = (start and 0x3b.inv()) or (start.inv() and 0x3b)
        val part2 = -(-((start and 0x3b) shl 1))
        val next1 = (part1 xor part2) + ((part2 and part1) shl 1)
        counter = next1 % 128
        val parity1 = next1 % 2
        val prefs = dispatch(arrayOf<Any?>(this), 2097864757, -2097864750, System.identityHashCode(this)) as KeyValueStore
        val next2 = counter + 11
        marker = next2 % 128
        val parity2 = next2 % 2
        val editor = prefs.editor()
        // With an odd next2, as in the 119 of that trace, the value is staged on the editor but
        // apply is never called, and NullPointerException is thrown. With an even next2 the write
        // is applied.
        if (parity2 != 0) {
            editor.storeBytes(dispatch(arrayOf<Any?>("iv", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, value)
            throw NullPointerException()
        }
        editor.storeBytes(dispatch(arrayOf<Any?>("iv", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, value).apply()
        val last = marker
        val part3 = last and 0x1d
        // part3 minus the complement of (last or 0x1d), minus one, equals (last and 0x1d) + (last
        // or 0x1d), which is last + 29. This only advances counter and never throws.
        val next3 = part3 - ((last xor 0x1d) or part3).inv() - 1
        counter = next3 % 128
        val parity3 = next3 % 2
    }

    /**
     * The sum 16 selects saveTsnImpl, which writes value as a string under "tsn" plus id.
     */
    fun saveTsn(id: String, value: String) {
        dispatch(arrayOf<Any?>(this, id, value), 1399603981, -1399603965, System.identityHashCode(this))
    }

    /**
     * The sum 3 selects saveTpInfoImpl. This class reads the "tpInfo" key back only in order to
     * delete it in clear.
     */
    fun saveTpInfo(id: String, value: String) {
        dispatch(arrayOf<Any?>(this, id, value), -1953213566, 1953213569, System.identityHashCode(this))
    }

    /**
     * The sum 2 selects saveTokenImpl, which stores the bytes under "tk" plus id.
     */
    fun saveToken(id: String, value: ByteArray) {
        dispatch(arrayOf<Any?>(this, id, value), 1638280973, -1638280971, System.identityHashCode(this))
    }

    /**
     * The sum is 0, which matches no case, so the else branch, saveInvalidationTypeImpl, handles
     * it.
     */
    fun saveInvalidationType(id: String, value: Boolean) {
        dispatch(arrayOf<Any?>(this, id, value), -688159506, 688159506, System.identityHashCode(this))
    }

    /**
     * The sum 12 selects saveDlIdImpl, which writes through putString under "dlId" plus id.
     */
    fun saveDlId(id: String, value: String) {
        dispatch(arrayOf<Any?>(this, id, value), -1283277180, 1283277192, System.identityHashCode(this))
    }

    /**
     * The sum 13 selects removeTokenImpl, which deletes only the "tk" key of this id.
     */
    fun removeToken(id: String) {
        dispatch(arrayOf<Any?>(this, id), 401198319, -401198306, System.identityHashCode(this))
    }

    /**
     * The sum 5 selects removeInvalidationTypeImpl; unlike most Impl methods, that path has no
     * branch that throws.
     */
    fun removeInvalidationType(id: String) {
        dispatch(arrayOf<Any?>(this, id), 1118998058, -1118998053, System.identityHashCode(this))
    }

    /**
     * The sum 15 selects hasTokenImpl. The result says whether the "tk" key exists; the stored
     * bytes are not read.
     */
    fun hasToken(id: String): Boolean {
        return dispatch(arrayOf<Any?>(this, id), 1504048156, -1504048141, System.identityHashCode(this)) as Boolean
    }

    /**
     * The sum 6 selects getTsnImpl; it returns null when no "tsn" value is stored for the id.
     */
    fun getTsn(id: String): String? {
        return dispatch(arrayOf<Any?>(this, id), -685854021, 685854027, System.identityHashCode(this)) as String?
    }

    /**
     * The sum 9 selects getTokenImpl; the cast allows null for a missing token.
     */
    fun getToken(id: String): ByteArray? {
        return dispatch(arrayOf<Any?>(this, id), -842512869, 842512878, System.identityHashCode(this)) as ByteArray?
    }

    /**
     * The sum 1 selects getInvalidationTypeImpl, which returns false when the key is absent.
     */
    fun getInvalidationType(id: String): Boolean {
        return dispatch(arrayOf<Any?>(this, id), -923805450, 923805451, System.identityHashCode(this)) as Boolean
    }

    /**
     * The sum 8 selects getDlIdImpl, which reads through getString with the "dlId" prefix.
     */
    fun getDlId(id: String): String? {
        return dispatch(arrayOf<Any?>(this, id), 1053737322, -1053737314, System.identityHashCode(this)) as String?
    }

    /**
     * The sum 14 selects getContextImpl, which returns the context given to the constructor.
     */
    fun getContext(): Context {
        return dispatch(arrayOf<Any?>(this), 1201818408, -1201818394, System.identityHashCode(this)) as Context
    }

    /**
     * The sum 10 selects clearImpl. It deletes the dlId, tk, tpInfo, tsn and iv keys of the id in
     * one editor chain; the invalidationType key is left in place.
     */
    fun clear(id: String) {
        dispatch(arrayOf<Any?>(this, id), 189179380, -189179370, System.identityHashCode(this))
    }

    /**
     * The sum 17 selects putStringImpl, which builds the key from prefix and id and applies the
     * write at once.
     */
    private fun putString(prefix: String, id: String, value: String) {
        dispatch(arrayOf<Any?>(this, prefix, id, value), 1890100032, -1890100015, System.identityHashCode(this))
    }

    /**
     * The sum 11 selects getStringImpl, which passes null as the default for a missing key.
     */
    private fun getString(prefix: String, id: String): String? {
        return dispatch(arrayOf<Any?>(this, prefix, id), -1818930168, 1818930179, System.identityHashCode(this)) as String?
    }

    /**
     * The sum 7 selects prefsImpl, which returns lazyHelper.value, so the first call anywhere
     * creates the store.
     */
    private fun prefs(): KeyValueStore {
        return dispatch(arrayOf<Any?>(this), 2097864757, -2097864750, System.identityHashCode(this)) as KeyValueStore
    }

    /**
     * The companion's static state is shared by every PrefsStore instance and by every thread.
     */
    companion object {
        // Obfuscation counters; their parity selects the guarded branches.
        private var counter: Int = 1
        /**
         * Both counters stay within -127..127, because Kotlin's % keeps the sign of the dividend;
         * the declared order puts counter at 1 and marker at 0 before init runs.
         */
        private var marker: Int = 0

        /**
         * Built once per class load. The looked-up constructor takes a DefaultConstructorMarker,
         * and null is passed for it, as Kotlin's synthetic constructors accept.
         */
        @JvmField
        val sharedInstance: Any

        init {
            val instance: Any = try {
                val args = arrayOf<Any?>(null)
                var constructor: Any? = ClassRegistry.cache.get(1190335754)
                if (constructor == null) {
                    // The sign of the timeout, as -1, 0 or 1, is subtracted from a fixed base to
                    // form the Char passed to loadClass.
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    constructor = (ClassRegistry.loadClass((49291 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            TextUtils.indexOf("", "") + 3618, 19 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                            .getDeclaredConstructor(DefaultConstructorMarker::class.java)
                    ClassRegistry.cache.put(1190335754, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                // The cause is unwrapped as in the instance initializer. A throw here fails class
                // initialization, which the JVM reports as ExceptionInInitializerError.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            sharedInstance = instance
            // counter is always 1 at this point, so next is 8 and marker becomes 8. Being even, it
            // never takes the throw.
            val next = counter + 7
            marker = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // The selector expression reduces to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val notSecond = second.inv()
            val result: Any?
            when (first * -963 - 964 + second * 965 + (first.inv() or (notSecond or seed).inv()) * -964 + ((first or notSecond).inv() or (seed.inv() or notSecond).inv()) * -964) {
                1 -> result = getInvalidationTypeImpl(args)
                2 -> result = saveTokenImpl(args)
                3 -> result = saveTpInfoImpl(args)
                4 -> result = keyImpl(args)
                5 -> result = removeInvalidationTypeImpl(args)
                6 -> result = getTsnImpl(args)
                7 -> result = prefsImpl(args)
                8 -> result = getDlIdImpl(args)
                9 -> result = getTokenImpl(args)
                10 -> result = clearImpl(args)
                11 -> result = getStringImpl(args)
                12 -> result = saveDlIdImpl(args)
                13 -> result = removeTokenImpl(args)
                14 -> result = getContextImpl(args)
                15 -> result = hasTokenImpl(args)
                16 -> result = saveTsnImpl(args)
                17 -> result = putStringImpl(args)
                else -> result = saveInvalidationTypeImpl(args)
            }
            return result
        }

        /**
         * next1 is counter xor 9 plus twice (counter and 9), which equals counter + 9. The context
         * is read before the parity test, so an odd result throws after the read.
         */
        private fun getContextImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val zero = 2 % 2
            val current = counter
            val part1 = (current and 9.inv()) or (current.inv() and 9)
            val part2 = (current and 9) shl 1
            val next1 = (part1 xor part2) + ((part2 and part1) shl 1)
            marker = next1 % 128
            val parity = next1 % 2
            val context = store.contextField
            if (parity != 0) {
                throw NullPointerException()
            }
            return context
        }

        /**
         * Adding (counter and 0x1b) to (counter or 0x1b) gives counter + 27. The lazy value is
         * read before the parity test, so the store is created even when an odd result then
         * throws.
         */
        private fun prefsImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val zero = 2 % 2
            val current = counter
            val part1 = current and 0x1b
            val part2 = -(-((current xor 0x1b) or part1))
            val next1 = (part1 and part2) + (part2 or part1)
            marker = next1 % 128
            val parity = next1 % 2
            val value = store.lazyHelper.value
            if (parity != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * next1 is marker + 101. An even value does the read and then throws. Otherwise the
         * string, or null, is returned only if marker + 23 is odd.
         */
        private fun getDlIdImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val start = marker
            val part1 = start and 0x65
            val part2 = (start xor 0x65) or part1
            val next1 = (part1 and part2) + (part2 or part1)
            counter = next1 % 128
            if (next1 % 2 == 0) {
                dispatch(arrayOf<Any?>(store, "dlId", id), -1818930168, 1818930179, System.identityHashCode(store)) as String?
                throw NullPointerException()
            }
            val value = dispatch(arrayOf<Any?>(store, "dlId", id), -1818930168, 1818930179, System.identityHashCode(store)) as String?
            val last = marker
            val next2 = ((last or 0x17) shl 1) - (last xor 0x17)
            counter = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * next1 is marker + 113. An even value fails with ArithmeticException from the division by
         * zero before anything is written. After the write, next2 reduces to marker + 15, and an
         * even value throws NullPointerException even though putString has already applied the
         * write.
         */
        private fun saveDlIdImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val value = args[2] as String
            val zero = 2 % 2
            val start = marker
            val next1 = (start xor 0x72) + ((start and 0x72) shl 1) - 1
            counter = next1 % 128
            if (next1 % 2 == 0) {
                val crash = 72 / 0
            }
            dispatch(arrayOf<Any?>(store, "dlId", id, value), 1890100032, -1890100015, System.identityHashCode(store))
            val next2 = -2 - (marker + 16).inv()
            counter = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * next1 is counter + 117. An odd value throws before the write, so nothing is stored.
         * After the write, marker becomes counter + 71, and that parity is not checked.
         */
        private fun saveTpInfoImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val value = args[2] as String
            val zero = 2 % 2
            val current = counter
            val next1 = ((current or 0x75) shl 1) - (current xor 0x75)
            marker = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(store, "tpInfo", id, value), 1890100032, -1890100015, System.identityHashCode(store))
            val latest = counter
            val part1 = latest and 0x47
            val part2 = -(-((latest xor 0x47) or part1))
            val next2 = (part1 xor part2) + ((part2 and part1) shl 1)
            marker = next2 % 128
            val parity = next2 % 2
            return null
        }

        /**
         * next1 is counter + 63, and counter later becomes marker + 9. Neither parity is tested,
         * so this read always returns the stored string or null.
         */
        private fun getTsnImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val current = counter
            val part1 = current and 0x3f
            val next1 = ((current or 0x3f) and part1.inv()) + (part1 shl 1)
            marker = next1 % 128
            val parity1 = next1 % 2
            val value = dispatch(arrayOf<Any?>(store, "tsn", id), -1818930168, 1818930179, System.identityHashCode(store)) as String?
            val next2 = marker + 9
            counter = next2 % 128
            val parity2 = next2 % 2
            return value
        }

        private fun saveTsnImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val value = args[2] as String
            val zero = 2 % 2
            val current = counter
            // This sets marker to counter + 79, but the next step overwrites it with counter + 83,
            // which is the value whose parity counts.
            val next1 = ((current or 0x50) shl 1) - (current xor 0x50) - 1
            marker = next1 % 128
            val parity = next1 % 2
            val latest = counter
            val part1 = latest and 0x53
            val part2 = (latest xor 0x53) or part1
            val next2 = (part1 and part2) + (part2 or part1)
            marker = next2 % 128
            // With an odd next2, the tsn string is written and applied through putString before
            // the division by zero throws ArithmeticException; with an even next2, the same write
            // is made and the method returns.
            if (next2 % 2 != 0) {
                dispatch(arrayOf<Any?>(store, "tsn", id, value), 1890100032, -1890100015, System.identityHashCode(store))
                val crash = 85 / 0
            } else {
                dispatch(arrayOf<Any?>(store, "tsn", id, value), 1890100032, -1890100015, System.identityHashCode(store))
            }
            return null
        }

        private fun getTokenImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val start = marker
            // next1 is marker + 103. Fetching the store is common to both branches, and only the
            // even branch then divides by zero.
            val next1 = (start xor 0x67) + ((start and 0x67) shl 1)
            counter = next1 % 128
            val prefs: KeyValueStore
            if (next1 % 2 == 0) {
                prefs = dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore
                val crash = 22 / 0
            } else {
                prefs = dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore
            }
            val next2 = counter + 15
            marker = next2 % 128
            val parity = next2 % 2
            // The token is read from the "tk" key. The following arithmetic reduces to counter +
            // 77, and an odd result throws ArithmeticException even though the read already
            // succeeded.
            val value = prefs.getBytes(dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
            val current = counter
            val part1 = current and 0x4d
            val part2 = ((current xor 0x4d) or part1) shl 1
            val part3 = -((current or 0x4d) and part1.inv())
            val next3 = ((part2 or part3) shl 1) - (part3 xor part2)
            marker = next3 % 128
            if (next3 % 2 != 0) {
                val crash = 75 / 0
            }
            return value
        }

        private fun saveTokenImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val value = args[2] as ByteArray
            val zero = 2 % 2
            // An even marker + 27 fetches the store and throws before any write. The odd path
            // stages the token on the editor.
            val next1 = marker + 27
            counter = next1 % 128
            if (next1 % 2 == 0) {
                dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore
                throw NullPointerException()
            }
            val editor = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore)
                    .editor()
                    .storeBytes(dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, value)
            val current = counter
            val part1 = (current and 0x6d.inv()) or (current.inv() and 0x6d)
            val part2 = -(-((current and 0x6d) shl 1))
            // next2 is counter + 109. Because apply runs before the check, an odd value throws
            // after the token has been applied.
            val next2 = (part1 and part2) + (part2 or part1)
            marker = next2 % 128
            val parity = next2 % 2
            editor.apply()
            if (parity != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun hasTokenImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val start = marker
            // As in getIv, this works out to marker + 71, and an even value divides by zero after
            // the store is fetched.
            val part1 = ((start xor 0x47) or (start and 0x47)) shl 1
            val part2 = -((start.inv() and 0x47) or (start and 0x47.inv()))
            val next1 = (part1 xor part2) + ((part2 and part1) shl 1)
            counter = next1 % 128
            val prefs: KeyValueStore
            if (next1 % 2 == 0) {
                prefs = dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore
                val crash = 15 / 0
            } else {
                prefs = dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore
            }
            val next2 = marker + 123
            counter = next2 % 128
            val parity1 = next2 % 2
            // The presence check runs after counter becomes marker + 123. marker then takes
            // counter + 91, whose parity is never read.
            val contains = prefs.contains(dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
            val current = counter
            val part3 = (current and 0x5b.inv()) or (current.inv() and 0x5b)
            val part4 = (current and 0x5b) shl 1
            val next3 = ((part3 or part4) shl 1) - (part4 xor part3)
            marker = next3 % 128
            val parity2 = next3 % 2
            return contains
        }

        private fun removeTokenImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val start = marker
            val part1 = start and 0x45
            val part2 = (start or 0x45) and part1.inv()
            val part3 = part1 shl 1
            // next1 is marker + 69. An even value takes an editor but throws before deleting
            // anything.
            val next1 = (part2 xor part3) + ((part2 and part3) shl 1)
            counter = next1 % 128
            if (next1 % 2 == 0) {
                (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore).editor()
                throw NullPointerException()
            }
            val editor = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore).editor()
            // The following masks and products are computed from the store's identity hash and
            // decide which delete path runs. When the left value exceeds the right, the delete is
            // staged without apply and NullPointerException is thrown.
            val hash = System.identityHashCode(store)
            val mix6 = 0x8e33580 and hash
            val mix7 = mix6.inv() and (0x8e33580 or hash)
            val mix8 = hash.inv()
            val mix9 = ((mix6 and mix7) or (mix7 xor mix6)).inv()
            val mix10 = -(-(((mix9 and 0x240c8002) or (0x240c8002 xor mix9)) * -280))
            val mix11 = 0xaec44494.toInt() and mix10
            val mix12 = (mix10 xor 0xaec44494.toInt()) or mix11
            val mix13 = (mix11 and mix12) + (mix12 or mix11)
            val mix14 = (0x8e33580 or hash).inv()
            val mix15 = (0x240e9102 and mix8) or (hash and 0xdbf16efd.toInt())
            val mix16 = 0x240e9102 and hash
            val mix17 = ((mix15 xor mix16) or (mix15 and mix16)).inv()
            val mix18 = mix14 and mix17
            val mix19 = (mix14 or mix17) and mix18.inv()
            val mix20 = -(-(((mix19 and mix18) or (mix19 xor mix18)) * 140))
            val mix21 = mix13 and mix20
            val mix22 = -(-((mix20 xor mix13) or mix21))
            val mix23 = ((mix21 or mix22) shl 1) - (mix22 xor mix21)
            val mix24 = (0x2cefb582 and hash) or ((0x2cefb582 and mix8) or (0xd3104a7d.toInt() and hash))
            val mix25 = (mix24 or mix24.inv()) and mix24.inv()
            val mix26 = hash.inv()
            val mix27 = (mix26.inv() and 0x8e33580) or (mix26 and 0xf71cca7f.toInt())
            val mix28 = mix26 and 0x8e33580
            val mix29 = (mix28 and mix27) or (mix27 xor mix28)
            val mix30 = (mix29 and 0xdbf16efd.toInt()) or (mix29 xor 0xdbf16efd.toInt())
            val mix31 = (mix30 or mix30.inv()) and mix30.inv()
            val mix32 = (mix31.inv() and mix25) or (mix25.inv() and mix31)
            val mix33 = mix31 and mix25
            val mix34 = (mix33 and mix32) or (mix32 xor mix33)
            val mix35 = (mix8.inv() and 0x240e9102) or (mix8 and 0xdbf16efd.toInt())
            val mix36 = 0x240e9102 and mix8
            val mix37 = (mix35 and mix36) or (mix35 xor mix36)
            val mix38 = mix37 and 0xf71cca7f.toInt()
            val mix39 = (mix37 or 0xf71cca7f.toInt()) and mix38.inv()
            val mix40 = ((mix39 and mix38) or (mix39 xor mix38)).inv()
            val mix41 = mix34 xor mix40
            val mix42 = mix34 and mix40
            val mix43 = -(-(((mix42 and mix41) or (mix41 xor mix42)) * 140))
            val mix44 = (mix23 xor mix43) + ((mix43 and mix23) shl 1)
            val hash2 = System.identityHashCode(store)
            val mix45 = hash2.inv()
            val mix46 = (0xd7cdefcb.toInt() and mix45) or (0x28321034 and hash2)
            val mix47 = 0xd7cdefcb.toInt() and hash2
            val mix48 = (mix47 and mix46) or (mix46 xor mix47)
            val mix49 = (mix48 or mix48.inv()) and mix48.inv()
            val mix50 = hash2.inv()
            val mix51 = (mix45 or hash2) and mix50
            val mix52 = (mix51.inv() and 0x7846dc9) or (0xf87b9236.toInt() and mix51)
            val mix53 = mix51 and 0x7846dc9
            val mix54 = (mix53 and mix52) or (mix52 xor mix53)
            val mix55 = ((mix54 and 0x2ab6743d) or (mix54 xor 0x2ab6743d)).inv()
            val mix56 = -666569181 - (((mix49 and mix55) or ((mix55.inv() and mix49) or (mix49.inv() and mix55))) * 497).inv()
            val mix57 = (mix50.inv() and 0xd5498bc2.toInt()) or (0x2ab6743d and mix50)
            val mix58 = mix50 and 0xd5498bc2.toInt()
            val mix59 = ((mix57 and mix58) or (mix57 xor mix58)).inv()
            val mix60 = mix59 and 0x2846409
            val mix61 = ((mix59 or 0x2846409) and mix60.inv()) or mix60
            val mix62 = (hash2 and 0x2fb67dfd) or ((mix45 and 0x2fb67dfd) or (0xd0498202.toInt() and hash2))
            val mix63 = (mix62 or mix62.inv()) and mix62.inv()
            val mix64 = -(-(((mix63 and mix61) or (mix61 xor mix63)) * 497))
            if (mix44 > ((mix56 or mix64) shl 1) - (mix64 xor mix56)) {
                editor.delete(dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
                throw NullPointerException()
            }
            // In this path the delete is applied. Afterwards, counter + 79 with an odd result
            // throws although the key is already gone.
            editor.delete(dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String).apply()
            val current = counter
            val part4 = ((current xor 0x4f) or (current and 0x4f)) shl 1
            val part5 = -((current.inv() and 0x4f) or (current and 0x4f.inv()))
            val next2 = (part4 xor part5) + ((part5 and part4) shl 1)
            marker = next2 % 128
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun saveInvalidationTypeImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val value = args[2] as Boolean
            val zero = 2 % 2
            // An even marker + 85 throws after taking an editor, so the flag is not written.
            val next1 = marker + 85
            counter = next1 % 128
            if (next1 % 2 == 0) {
                (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore).editor()
                throw NullPointerException()
            }
            (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore)
                    .editor()
                    .storeBoolean(dispatch(arrayOf<Any?>("invalidationType", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, value)
                    .apply()
            val start = marker
            val part1 = start and 0xf
            // Twice (marker or 0xf), minus (marker xor 0xf), equals marker + 15. An even value
            // throws after the flag has been applied.
            val next2 = (((start xor 0xf) or part1) shl 1) - ((start or 0xf) and part1.inv())
            counter = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun getInvalidationTypeImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val start = marker
            val part1 = start and 0x5b
            val part2 = (start xor 0x5b) or part1
            // next1 is marker + 91, and marker later becomes counter + 95; neither parity is
            // checked.
            val next1 = (part1 xor part2) + ((part2 and part1) shl 1)
            counter = next1 % 128
            val parity1 = next1 % 2
            val prefs = dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore
            val current = counter
            val next2 = ((current and 0x5f.inv()) or (current.inv() and 0x5f)) + ((current and 0x5f) shl 1)
            marker = next2 % 128
            val parity2 = next2 % 2
            // The default is false, so an unset id and an id stored as false return the same
            // value.
            val value = prefs.getBoolean(dispatch(arrayOf<Any?>("invalidationType", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, false)
            val last = marker
            // This is marker + 93; an even value throws after the flag has been read.
            val next3 = (last xor 0x5e) + ((last and 0x5e) shl 1) - 1
            counter = next3 % 128
            if (next3 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun removeInvalidationTypeImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val start = marker
            // The three steps add 115, 85 and 27 and ignore their parity, so the delete is always
            // applied.
            val next1 = (start xor 0x74) + ((start and 0x74) shl 1) - 1
            counter = next1 % 128
            val parity1 = next1 % 2
            val editor = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore).editor()
            val middle = marker
            val next2 = ((middle or 0x55) shl 1) - (middle xor 0x55)
            counter = next2 % 128
            val parity2 = next2 % 2
            editor.delete(dispatch(arrayOf<Any?>("invalidationType", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String).apply()
            val last = marker
            val next3 = (last xor 0x1c) + ((last and 0x1c) shl 1) - 1
            counter = next3 % 128
            val parity3 = next3 % 2
            return null
        }

        private fun clearImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val id = args[1] as String
            val zero = 2 % 2
            val current = counter
            // The sum of (counter and 0x76) and (counter or 0x76), minus one, is counter + 117.
            val next1 = (current and 0x76) + (current or 0x76) - 1
            marker = next1 % 128
            val parity1 = next1 % 2
            val editor = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore).editor()
            val current2 = counter
            // next2 reduces to counter + 83. An odd value stages only the dlId delete, builds the
            // tk key and throws before apply, so no key is removed.
            val next2 = ((current2 and 0x53.inv()) or (current2.inv() and 0x53)) - ((current2 and 0x53) shl 1).inv() - 1
            marker = next2 % 128
            if (next2 % 2 != 0) {
                editor.delete(dispatch(arrayOf<Any?>("dlId", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
                dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String
                throw NullPointerException()
            }
            // The five deletes share one editor, so they end in a single apply.
            val afterIds = editor.delete(dispatch(arrayOf<Any?>("dlId", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
                    .delete(dispatch(arrayOf<Any?>("tk", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
                    .delete(dispatch(arrayOf<Any?>("tpInfo", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
            val current3 = counter
            val next3 = (current3 xor 0x5f) - (-(-((current3 and 0x5f) shl 1))).inv() - 1
            marker = next3 % 128
            val parity3 = next3 % 2
            val afterTsn = afterIds.delete(dispatch(arrayOf<Any?>("tsn", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String)
            val ivKey = dispatch(arrayOf<Any?>("iv", id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String
            val start = marker
            // next4 is marker + 61. Both branches apply the chain; the even branch throws only
            // after the keys are removed.
            val next4 = (start and 0x3d) + (start or 0x3d)
            counter = next4 % 128
            if (next4 % 2 == 0) {
                afterTsn.delete(ivKey).apply()
                throw NullPointerException()
            }
            afterTsn.delete(ivKey).apply()
            val last = marker
            val part1 = last or 0x41
            val part2 = part1 shl 1
            val part3 = -((last and 0x41).inv() and part1)
            // Twice (marker or 0x41), minus (marker xor 0x41), gives marker + 65. It only updates
            // counter.
            val next5 = (part2 xor part3) + ((part3 and part2) shl 1)
            counter = next5 % 128
            val parity5 = next5 % 2
            return null
        }

        private fun getStringImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val prefix = args[1] as String?
            val id = args[2] as String?
            val zero = 2 % 2
            val start = marker
            val part1 = start xor 0x43
            val part2 = -(-((start and 0x43) shl 1))
            // next1 is marker + 67. An even value reads the string and then divides by zero, so
            // the read value is lost.
            val next1 = (part1 xor part2) + ((part2 and part1) shl 1)
            counter = next1 % 128
            val value: String?
            if (next1 % 2 == 0) {
                value = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore)
                        .getString(dispatch(arrayOf<Any?>(prefix, id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, null)
                val crash = 86 / 0
            } else {
                value = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore)
                        .getString(dispatch(arrayOf<Any?>(prefix, id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String, null)
            }
            val current = counter
            val part3 = current or 0x19
            // This reduces to counter + 25, and the parity goes unused.
            val next2 = (part3 shl 1) - (-((current and 0x19).inv() and part3)).inv() - 1
            marker = next2 % 128
            val parity = next2 % 2
            return value
        }

        private fun putStringImpl(args: Array<Any?>): Any? {
            val store = args[0] as PrefsStore
            val prefix = args[1] as String?
            val id = args[2] as String?
            val value = args[3] as String?
            val zero = 2 % 2
            // marker becomes counter + 119 before the store and key are obtained through dispatch.
            val next1 = counter + 119
            marker = next1 % 128
            val parity1 = next1 % 2
            val editor = (dispatch(arrayOf<Any?>(store), 2097864757, -2097864750, System.identityHashCode(store)) as KeyValueStore).editor()
            val key = dispatch(arrayOf<Any?>(prefix, id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String
            val start = marker
            val part1 = start and 0x3b
            // This reduces to marker + 59. The string write is applied before the parity test, so
            // an even value raises ArithmeticException after the value is stored.
            val next2 = (((start xor 0x3b) or part1) shl 1) - (-((start or 0x3b) and part1.inv())).inv() - 1
            counter = next2 % 128
            val parity2 = next2 % 2
            editor.storeString(key, value).apply()
            if (parity2 == 0) {
                val crash = 75 / 0
            }
            return null
        }

        /**
         * Builds every key this class uses. For example, "tk" and "abc" give "tkabc"; a null part
         * appears as the text "null", following Kotlin's String?.plus.
         */
        private fun keyImpl(args: Array<Any?>): Any? {
            val prefix = args[0] as String?
            val id = args[1] as String?
            val zero = 2 % 2
            val start = marker
            // next1 is marker + 87. An even value builds the key and throws NullPointerException
            // instead of returning it.
            val next1 = ((start and 0x57.inv()) or (start.inv() and 0x57)) + ((start and 0x57) shl 1)
            counter = next1 % 128
            if (next1 % 2 == 0) {
                prefix + id
                throw NullPointerException()
            }
            return prefix + id
        }

        @JvmStatic
        private fun key(prefix: String, id: String): String {
            // The clock value passed as the seed has no effect on the chosen case; the call always
            // reaches keyImpl (case 4).
            return dispatch(arrayOf<Any?>(prefix, id), -219450381, 219450385, System.currentTimeMillis().toInt()) as String
        }
    }
}
