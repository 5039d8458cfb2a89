/*
 * Routes token update, load, save and replace requests from a TokenManager to its repository. Two
 * manager classes are resolved at runtime through RuntimeClasses and handled by reflection: the
 * repository comes from a cached no-argument "read" getter, and request objects come from cached
 * constructors. BasicTokenManager is handled directly with Basic*Request objects. createCipher
 * builds the Cipher that loads and saves carry, using strings rebuilt by decodePrimary and
 * decodeSecondary from the key and table fields that the init block sets through read() and
 * write(). Many methods also advance the shared flowCounter/flowMirror pair, and some branch on
 * its parity.
 */
package token

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import javax.crypto.Cipher
import o.AmountParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope

/**
 * A singleton object, so every caller shares the same counters, decode keys and tables held in its
 * fields.
 */
object TokenOperations {
    // Opaque counters that only steer the control flow of the string decoders.
    private var decodeCounter = 0
    private var decodeMirror = 1
    /**
     * Passed as the seed argument to the reflective first-character step in decodePrimary; set by
     * write().
     */
    private var primarySeed = 0
    /**
     * Dereferenced with !! in decodePrimary, and only on paths where primaryBytes is null.
     */
    private var primaryShorts: ShortArray? = null
    /**
     * XORed with the fixed long constant and added to start, both to locate the length entry and
     * to set the first read index in decodeSecondary; set by read().
     */
    private var secondaryIndexKey = 0
    /**
     * Dereferenced with !! in decodeSecondary, and only on paths where secondaryBytes is null.
     */
    private var secondaryShorts: ShortArray? = null
    /**
     * Passed with encodedLength to the reflective length method, and added, masked, to the table
     * entry when the length is read from the table; set by read().
     */
    private var secondaryLengthKey = 0

    // Opaque counters that only steer the control flow of the other members.
    private var flowCounter = 0
    /**
     * Passed as the seed argument to the reflective first-character step in decodeSecondary; set
     * by read().
     */
    private var secondarySeed = 0
    /**
     * When non-null, decodeSecondary takes the byte-table path instead of secondaryShorts; read()
     * assigns it.
     */
    private var secondaryBytes: ByteArray? = null
    /**
     * When non-null, decodePrimary takes the byte-table path instead of primaryShorts; write()
     * assigns it.
     */
    private var primaryBytes: ByteArray? = null
    /**
     * Passed to the reflective length method in decodePrimary and added, masked, to a table entry
     * when the length comes from the table.
     */
    private var primaryLengthKey = 0
    /**
     * Masked with the fixed long constant, then added to start to locate the first read position
     * in decodePrimary.
     */
    private var primaryIndexKey = 0
    private var flowMirror = 0

    /**
     * Runs read() and then write() so that both decoders have their keys, seeds and tables before
     * createCipher can run. When the object is first initialized, flowCounter is still 0, so step
     * is 73 and flowMirror becomes 73. Because 73 is odd, the exception branch is skipped.
     */
    init {
        flowMirror = 1
        read()
        write()
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ViewConfiguration.getScrollDefaultDelay()
        ViewConfiguration.getZoomControlsTimeout()
        Drawable.resolveOpacity(0, 0)
        ViewConfiguration.getMinimumFlingVelocity()
        val step = flowCounter + 73
        flowMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Routes [args] to the private `read` or `write` overload, depending on the mixed key arguments.
     */
    @JvmStatic
    fun read(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
        // The inverted operands feed the bitwise terms of the weighted sum on the return line.
        val notY = y.inv()
        val notZ = z.inv()
        val notZOrX = notZ or x
        // Checked bit by bit, the weighted sum of these bitwise terms equals x + y with ordinary
        // Int wrap-around, and z cancels out. So any pair whose sum is not 1 goes to read(args),
        // and a sum of exactly 1 goes to write(args). For example, update passes -845781778 and
        // 845781778 (sum 0, so read). The public write passes 39155192 and -39155191 (sum 1, so
        // write). The time passed as z never changes the route.
        return if (x * 1773 + y * -885 + ((x.inv() or notY).inv() or (notY or z).inv() or (notZOrX or y).inv()) * 886 + (x or (y or notZ).inv()) * -1772 + notZOrX.inv() * 886 != 1) read(args) else write(args)
    }

    /**
     * Builds a Cipher in three decoding steps. decodePrimary yields the transformation string, and
     * decodeSecondary yields a class name and then a static method name. That method is looked up
     * with one String parameter and invoked with a null receiver and the transformation. Its
     * result is cast to Cipher. Every call repeats the decoding and the reflective lookup, because
     * nothing here caches the result.
     */
    private fun createCipher(): Cipher {
        // Both parity branches call decodePrimary; they differ only in the arithmetic that forms
        // start, encodedLength, salt and offset from platform calls.
        val step = flowCounter + 121
        flowMirror = step % 128
        val decoded: Any?
        if (step % 2 == 0) {
            val xorKey = TextUtils.indexOf("", "").toByte()
            val start = (ViewConfiguration.getWindowTouchSlop() + 101) * -291124519
            val encodedLength = 89 shl View.MeasureSpec.getMode(0)
            val salt = Color.alpha(0) * 2023294457
            val offset = (ViewConfiguration.getScrollBarSize() ushr 107).toShort()
            val out = arrayOfNulls<Any>(1)
            decodePrimary(xorKey, start, encodedLength, salt, offset, out)
            decoded = out[0]
        } else {
            val xorKey = TextUtils.indexOf("", "").toByte()
            val start = (ViewConfiguration.getWindowTouchSlop() shr 8) - 291124519
            val encodedLength = View.MeasureSpec.getMode(0) + 20
            val salt = 2023294457 - Color.alpha(0)
            val offset = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
            val out = arrayOfNulls<Any>(1)
            decodePrimary(xorKey, start, encodedLength, salt, offset, out)
            decoded = out[0]
        }
        // The decoder always stores a String in out[0], so the cast holds; interning makes equal
        // transformation strings share one instance.
        val transformation = (decoded as String).intern()
        val nextStep = flowCounter + 45
        flowMirror = nextStep % 128
        val cipher = try {
            val getInstanceArgs = arrayOf<Any?>(transformation)
            val classXorKey = (93 - Color.green(0)).toByte()
            val classSalt = (ViewConfiguration.getLongPressTimeout() shr 16) - 222886452
            val classLength = -25 - ExpandableListView.getPackedPositionGroup(0L)
            val classStart = TextUtils.lastIndexOf("", '0', 0) + 557857547
            val classOffset = (TextUtils.lastIndexOf("", '0') + 1).toShort()
            val classNameOut = arrayOfNulls<Any>(1)
            // decodeSecondary takes its arguments as (xorKey, salt, encodedLength, start, offset),
            // an order different from decodePrimary's, and the calls here follow it.
            decodeSecondary(classXorKey, classSalt, classLength, classStart, classOffset, classNameOut)
            val cipherClass = Class.forName(classNameOut[0] as String)
            val methodXorKey = (KeyEvent.normalizeMetaState(0) - 69).toByte()
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val methodSalt = cpuTime.compareTo(0L) - 222886456
            val methodLength = TextUtils.indexOf("", "", 0, 0) - 33
            val methodStart = (ViewConfiguration.getScrollBarSize() shr 8) + 557857564
            val methodOffset = (android.os.Process.myPid() shr 22).toShort()
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeSecondary(methodXorKey, methodSalt, methodLength, methodStart, methodOffset, methodNameOut)
            // The null receiver means the decoded method must be static. getMethod throws
            // NoSuchMethodException if no public method with one String parameter matches.
            cipherClass.getMethod(methodNameOut[0] as String, String::class.java).invoke(null, *getInstanceArgs) as Cipher
        } catch (e: Throwable) {
            // Reflective invocation wraps exceptions from the called method in
            // InvocationTargetException. Rethrowing the cause surfaces the original error, and a
            // throwable without a cause is rethrown as is.
            throw e.cause ?: e
        }
        return cipher
    }

    /**
     * Applies an update for one manager. args[0] must be a TokenManager and args[1] the String
     * value, or the casts throw ClassCastException. The two runtime-resolved classes are tested in
     * order, and the first match builds an UpdateRequest from value and passes it to the
     * repository's read. BasicTokenManager uses a BasicUpdateRequest and ignores value. Any other
     * manager type falls through without effect. Every path returns null.
     */
    private fun read(args: Array<Any?>): Any? {
        val tokenManager = args[0] as TokenManager<*, *, *, *>
        val value = args[1] as String
        val step = flowCounter + 21
        flowMirror = step % 128
        val firstKey = (ExpandableListView.getPackedPositionChild(0L) + 10958).toChar()
        val complexValue = TypedValue.complexToFloat(0)
        // First match wins: a manager that is an instance of this class never reaches the second
        // check or the BasicTokenManager case.
        if ((RuntimeClasses.resolve(firstKey, 3843 - complexValue.compareTo(0.0f), TextUtils.indexOf("", '0') + 30) as Class<*>).isInstance(tokenManager)) {
            val repository = try {
                // Getter cache key -1027201679 is also used by the load and save paths for the
                // same class. Whichever call runs first stores the Method, and later calls reuse
                // it.
                var getter = RuntimeClasses.cache.get(-1027201679)
                if (getter == null) {
                    getter = (RuntimeClasses.resolve((10957 - ExpandableListView.getPackedPositionType(0L)).toChar(), 3843 - View.getDefaultSize(0, 0), 29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                        .getMethod("read")
                    RuntimeClasses.cache.put(-1027201679, getter)
                }
                (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so that the getter's own exception reaches the
                // caller.
                throw e.cause ?: e
            }
            val request = try {
                val ctorArgs = arrayOf<Any?>(value)
                // The resolved class must declare a constructor with a single String parameter, or
                // getDeclaredConstructor throws NoSuchMethodException, which propagates.
                var constructor = RuntimeClasses.cache.get(-1799887406)
                if (constructor == null) {
                    val classKey = (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar()
                    val classIndex = 4369 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    constructor = (RuntimeClasses.resolve(classKey, classIndex, groupPosition.compareTo(0L) + 32) as Class<*>)
                        .getDeclaredConstructor(String::class.java)
                    RuntimeClasses.cache.put(-1799887406, constructor)
                }
                (constructor as Constructor<*>).newInstance(*ctorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The value returned by the repository's read is not used.
            repository.read(request as UpdateRequest)
            return null
        }
        val secondKey = (View.MeasureSpec.getMode(0) + 64791).toChar()
        val secondIndex = TextUtils.indexOf("", "", 0) + 8950
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Second runtime class; reached only when the manager is not an instance of the first one.
        if ((RuntimeClasses.resolve(secondKey, secondIndex, degrees.compareTo(0.0) + 24) as Class<*>).isInstance(tokenManager)) {
            val repository: TokenRepository<*, *, *, *>
            val request: Any
            try {
                // Key 1068018404 is shared with the second-class branches of the load and save
                // paths.
                var getter = RuntimeClasses.cache.get(1068018404)
                if (getter == null) {
                    val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 64792).toChar()
                    val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val minVolume = AudioTrack.getMinVolume()
                    getter = (RuntimeClasses.resolve(classKey, 8950 - degreesAgain.compareTo(0.0), minVolume.compareTo(0.0f) + 24) as Class<*>)
                        .getMethod("read")
                    RuntimeClasses.cache.put(1068018404, getter)
                }
                // Getter invocation and request construction share one try, so a failure in either
                // is unwrapped the same way.
                repository = (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
                val ctorArgs = arrayOf<Any?>(value)
                var constructor = RuntimeClasses.cache.get(-741578120)
                if (constructor == null) {
                    constructor = (RuntimeClasses.resolve((59847 - ExpandableListView.getPackedPositionChild(0L)).toChar(), Color.red(0) + 9679, 33 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                        .getDeclaredConstructor(String::class.java)
                    RuntimeClasses.cache.put(-741578120, constructor)
                }
                // The constructor comes from the cache under key -741578120 or is resolved and
                // stored there first.
                request = (constructor as Constructor<*>).newInstance(*ctorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            repository.read(request as UpdateRequest)
            return null
        }
        // Fallback for the plain implementation: no reflection and no value, just a fresh
        // BasicUpdateRequest.
        if (tokenManager is BasicTokenManager) {
            tokenManager.read().read(BasicUpdateRequest())
            val basicStep = flowCounter + 81
            flowMirror = basicStep % 128
        }
        return null
    }

    @JvmStatic
    fun writeAndSync(repository: TokenRepository<*, *, *, *>, context: Context, value: String): Boolean {
        val step = flowMirror + 23
        flowCounter = step % 128
        // Seeds the result for non-1 statuses; each parity branch below assigns it before any
        // return.
        var fallback = false
        val status: Int
        if (step % 2 != 0) {
            val syncEnabled = SyncSettings.isSyncEnabled()
            status = repository.write(context, value, syncEnabled)
            if (!syncEnabled) {
                fallback = true
                return if (status != 1) fallback else true
            }
            fallback = true
        } else {
            val syncEnabled = SyncSettings.isSyncEnabled()
            status = repository.write(context, value, syncEnabled)
            if (!syncEnabled) {
                return if (status != 1) fallback else true
            }
            fallback = false
        }
        // Status 3 triggers a follow-up for the other account. isPrimary holds when value equals
        // the string form of getAccountId(true). For example, writing the secondary id sets
        // isPrimary false and other true, so the primary manager is updated with
        // getAccountId(true).
        if (status == 3) {
            val syncStep = flowCounter + 9
            flowMirror = syncStep % 128
            val application = context.applicationContext as TokenApplication
            val isPrimary = value == application.getAccountId(true).toString()
            // Called with the side that was just written and true, before deciding whether the
            // other side needs work.
            application.getSyncState().read(isPrimary, true)
            val needsSync: Boolean
            // When both ids are equal, needsSync is forced true. Otherwise it depends on whether
            // the written side is outdated or incomplete.
            if (application.getAccountId(true) != application.getAccountId(false)) {
                if (isPrimary) {
                    needsSync = application.isPrimaryOutdated() || application.isPrimaryIncomplete()
                } else if (application.isSecondaryOutdated()) {
                    needsSync = true
                } else {
                    val checkStep = flowCounter + 119
                    flowMirror = checkStep % 128
                    needsSync = application.isSecondaryIncomplete()
                }
            } else {
                needsSync = true
            }
            val other = !isPrimary
            // Requires both an active other account and needsSync. The dispatcher keys sum to 0,
            // so this runs the private update path with the other side's manager and account id.
            // getSyncState().read is then called for that side.
            if (application.isAccountActive(other) && needsSync) {
                read(arrayOf<Any?>(if (isPrimary) application.getSecondaryTokenManager() else application.getPrimaryTokenManager(), application.getAccountId(other).toString()), -845781778, 845781778, System.currentTimeMillis().toInt())
                application.getSyncState().read(other, true)
            }
        }
        return if (status != 1) fallback else true
    }

    /**
     * Loads a token; bit 2 of [mask] falls back to [GlobalScope], bit 4 drops [cipher].
     */
    @JvmStatic
    fun read(tokenManager: TokenManager<*, *, *, *>, value: String, scope: CoroutineScope?, cipher: Cipher?, mask: Int): Deferred<*> {
        // mask bit 2 replaces scope with GlobalScope, and bit 4 discards cipher. For example, mask
        // 6 runs in GlobalScope and lets write build a new Cipher.
        var resolvedScope = scope
        var resolvedCipher = cipher
        if ((mask and 2) != 0) {
            resolvedScope = GlobalScope
        }
        if ((mask and 4) != 0) {
            val step = flowCounter + 117
            flowMirror = step % 128
            resolvedCipher = null
        }
        // If bit 2 is clear and scope is null, the !! throws NullPointerException. A null cipher
        // makes write call createCipher for the runtime-resolved classes.
        val deferred = write(tokenManager, value, resolvedScope!!, resolvedCipher)
        val endStep = flowMirror + 109
        flowCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return deferred
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(tokenManager: TokenManager<*, *, *, *>, value: String, scope: CoroutineScope, cipher: Cipher?): Deferred<TokenResult<TokenData<*>>> {
        var resolvedCipher = cipher
        cipher == createCipher()
        val firstKey = (10957 - TextUtils.indexOf("", "", 0)).toChar()
        val uptime = SystemClock.elapsedRealtime()
        if ((RuntimeClasses.resolve(firstKey, uptime.compareTo(0L) + 3842, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29) as Class<*>).isInstance(tokenManager)) {
            val step = flowCounter + 59
            flowMirror = step % 128
            if (step % 2 == 0) {
                try {
                    var getter = RuntimeClasses.cache.get(-1027201679)
                    if (getter == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        getter = (RuntimeClasses.resolve((groupPosition.compareTo(0L) + 10957).toChar(), 3842 - TextUtils.lastIndexOf("", '0'), 29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                            .getMethod("read")
                        RuntimeClasses.cache.put(-1027201679, getter)
                    }
                    (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // The repository getter comes from the cache key shared with the update and save
            // paths.
            val repository = try {
                var getter = RuntimeClasses.cache.get(-1027201679)
                if (getter == null) {
                    val classKey = ((ViewConfiguration.getTouchSlop() shr 8) + 10957).toChar()
                    val classIndex = 3843 - View.getDefaultSize(0, 0)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    getter = (RuntimeClasses.resolve(classKey, classIndex, 30 - zoomTimeout.compareTo(0L)) as Class<*>)
                        .getMethod("read")
                    RuntimeClasses.cache.put(-1027201679, getter)
                }
                (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null cipher is replaced here, so the request constructor always receives a Cipher
            // from this branch.
            if (cipher == null) {
                resolvedCipher = createCipher()
            }
            val request = try {
                val ctorArgs = arrayOf<Any?>(value, resolvedCipher)
                // Constructor key -1865957429 caches the (String, Cipher) constructor for the
                // first class only.
                var constructor = RuntimeClasses.cache.get(-1865957429)
                if (constructor == null) {
                    val classKey = (55196 - View.MeasureSpec.getSize(0)).toChar()
                    val classIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 4349
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    constructor = (RuntimeClasses.resolve(classKey, classIndex, 20 - groupPosition.compareTo(0L)) as Class<*>)
                        .getDeclaredConstructor(String::class.java, Cipher::class.java)
                    RuntimeClasses.cache.put(-1865957429, constructor)
                }
                (constructor as Constructor<*>).newInstance(*ctorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The Deferred cast is unchecked: a mismatched result type would surface only when a
            // caller reads the value.
            return repository.load(request as LoadRequest, scope) as Deferred<TokenResult<TokenData<*>>>
        }
        // Second runtime class, tested only after the first one fails to match.
        if ((RuntimeClasses.resolve((AndroidCharacter.getMirror('0').code + 64743).toChar(), 8950 - TextUtils.getOffsetBefore("", 0), 24 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>).isInstance(tokenManager)) {
            val step = flowCounter + 115
            flowMirror = step % 128
            val repository = try {
                var getter = RuntimeClasses.cache.get(1068018404)
                if (getter == null) {
                    getter = (RuntimeClasses.resolve(((ViewConfiguration.getEdgeSlop() shr 16) + 64791).toChar(), 8950 - (ViewConfiguration.getLongPressTimeout() shr 16), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24) as Class<*>)
                        .getMethod("read")
                    RuntimeClasses.cache.put(1068018404, getter)
                }
                (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (cipher == null) {
                resolvedCipher = createCipher()
            }
            val request = try {
                val ctorArgs = arrayOf<Any?>(value, resolvedCipher)
                // Key -1849941818 caches the second class's (String, Cipher) constructor.
                var constructor = RuntimeClasses.cache.get(-1849941818)
                if (constructor == null) {
                    val classKey = (63147 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    constructor = (RuntimeClasses.resolve(classKey, 9656 - threadTime.compareTo(-1L), 23 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>)
                        .getDeclaredConstructor(String::class.java, Cipher::class.java)
                    RuntimeClasses.cache.put(-1849941818, constructor)
                }
                (constructor as Constructor<*>).newInstance(*ctorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return repository.load(request as LoadRequest, scope) as Deferred<TokenResult<TokenData<*>>>
        }
        // Only BasicTokenManager remains valid at this point; any other subtype is rejected.
        if (tokenManager !is BasicTokenManager) {
            val simpleName = tokenManager.javaClass.simpleName
            throw IllegalArgumentException("Unsupported token manager type, $simpleName")
        }
        // The plain path passes only value; resolvedCipher and the runtime-class lookups are not
        // used.
        return tokenManager.read().load(BasicLoadRequest(value), scope) as Deferred<TokenResult<TokenData<*>>>
    }

    /**
     * Saves a token; bit 4 of [mask] falls back to [GlobalScope], bit 8 creates a new cipher.
     */
    @JvmStatic
    fun save(tokenManager: TokenManager<*, *, *, *>, value: String, template: AustraliaBillerParserTemplate, scope: CoroutineScope?, cipher: Cipher?, mask: Int): Deferred<*> {
        val step = flowMirror + 45
        flowCounter = step % 128
        var resolvedScope = scope
        var resolvedCipher = cipher
        if ((mask and 4) != 0) {
            resolvedScope = GlobalScope
        }
        if ((mask and 8) != 0) {
            val cipherStep = flowCounter + 55
            flowMirror = cipherStep % 128
            if (cipherStep % 2 == 0) {
                createCipher()
                throw NullPointerException()
            }
            resolvedCipher = createCipher()
        }
        // Both !! operators are preconditions: with bit 4 clear, scope must be non-null, and with
        // bit 8 clear, cipher must be non-null. Otherwise NullPointerException is thrown.
        return read(tokenManager, value, template, resolvedScope!!, resolvedCipher!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(tokenManager: TokenManager<*, *, *, *>, value: String, template: AustraliaBillerParserTemplate, scope: CoroutineScope, cipher: Cipher): Deferred<TokenResult<Unit>> {
        val step = flowMirror + 5
        flowCounter = step % 128
        cipher == createCipher()
        val deferred: Deferred<*>
        val firstKey = (View.resolveSizeAndState(0, 0, 0) + 10957).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        if ((RuntimeClasses.resolve(firstKey, 3843 - degrees.compareTo(0.0), 28 - childPosition.compareTo(0L)) as Class<*>).isInstance(tokenManager)) {
            val repository: TokenRepository<*, *, *, *>
            val request: Any
            try {
                var getter = RuntimeClasses.cache.get(-1027201679)
                if (getter == null) {
                    getter = (RuntimeClasses.resolve((TextUtils.getOffsetAfter("", 0) + 10957).toChar(), 3843 - TextUtils.indexOf("", ""), 29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                        .getMethod("read")
                    RuntimeClasses.cache.put(-1027201679, getter)
                }
                repository = (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
                val ctorArgs = arrayOf<Any?>(value, template, cipher)
                // Key -344931022 caches the first class's (String, AustraliaBillerParserTemplate,
                // Cipher) constructor.
                var constructor = RuntimeClasses.cache.get(-344931022)
                if (constructor == null) {
                    constructor = (RuntimeClasses.resolve((-16777216 - Color.rgb(0, 0, 0)).toChar(), (ViewConfiguration.getLongPressTimeout() shr 16) + 4316, ExpandableListView.getPackedPositionGroup(0L) + 33) as Class<*>)
                        .getDeclaredConstructor(String::class.java, AustraliaBillerParserTemplate::class.java, Cipher::class.java)
                    RuntimeClasses.cache.put(-344931022, constructor)
                }
                request = (constructor as Constructor<*>).newInstance(*ctorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            deferred = repository.write(request as SaveRequest, scope)
        } else if ((RuntimeClasses.resolve((64791 - TextUtils.getOffsetAfter("", 0)).toChar(), 8998 - AndroidCharacter.getMirror('0').code, (android.os.Process.myPid() shr 22) + 24) as Class<*>).isInstance(tokenManager)) {
            val repository: TokenRepository<*, *, *, *>
            val request: Any
            try {
                var getter = RuntimeClasses.cache.get(1068018404)
                if (getter == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    getter = (RuntimeClasses.resolve((pointLength.compareTo(0.0f) + 64791).toChar(), AndroidCharacter.getMirror('0').code + 8902, 23 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                        .getMethod("read")
                    RuntimeClasses.cache.put(1068018404, getter)
                }
                repository = (getter as Method).invoke(tokenManager) as TokenRepository<*, *, *, *>
                val ctorArgs = arrayOf<Any?>(value, template, cipher)
                // Key -282934232 caches the second class's three-parameter constructor.
                var constructor = RuntimeClasses.cache.get(-282934232)
                if (constructor == null) {
                    val classKey = (13329 - (android.os.Process.myPid() shr 22)).toChar()
                    val classIndex = MotionEvent.axisFromString("") + 9628
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    constructor = (RuntimeClasses.resolve(classKey, classIndex, groupPosition.compareTo(0L) + 28) as Class<*>)
                        .getDeclaredConstructor(String::class.java, AustraliaBillerParserTemplate::class.java, Cipher::class.java)
                    RuntimeClasses.cache.put(-282934232, constructor)
                }
                request = (constructor as Constructor<*>).newInstance(*ctorArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            deferred = repository.write(request as SaveRequest, scope)
            val afterStep = flowMirror + 103
            flowCounter = afterStep % 128
        } else {
            // Same rejection rule as the load path: the message carries the manager's simple class
            // name.
            if (tokenManager !is BasicTokenManager) {
                val simpleName = tokenManager.javaClass.simpleName
                throw IllegalArgumentException("Unsupported token manager type, $simpleName")
            }
            deferred = tokenManager.read().write(BasicSaveRequest(), scope)
        }
        val endStep = flowMirror + 125
        flowCounter = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Unchecked cast: the repository's Deferred is returned as Deferred<TokenResult<Unit>>
        // without checking its element type.
        return deferred as Deferred<TokenResult<Unit>>
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private fun decodePrimary(xorKey: Byte, start: Int, encodedLength: Int, salt: Int, offset: Short, out: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthKey = primaryLengthKey
        var length = try {
            val lengthArgs = arrayOfNulls<Any>(2)
            lengthArgs[1] = lengthKey
            lengthArgs[0] = encodedLength
            // Key 1571232792 caches this length method, and the index lookup below and
            // decodeSecondary reuse it.
            var lengthMethod = RuntimeClasses.cache.get(1571232792)
            if (lengthMethod == null) {
                lengthMethod = (RuntimeClasses.resolve((Color.rgb(0, 0, 0) + 16777216).toChar(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4059, 50 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java)
                RuntimeClasses.cache.put(1571232792, lengthMethod)
            }
            (lengthMethod as Method).invoke(null, *lengthArgs) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fromBytes: Boolean
        // The -1 result is the signal to take the length from the byte or short table instead.
        if (length == -1) {
            val step = decodeCounter + 17
            decodeMirror = step % 128
            fromBytes = true
        } else {
            fromBytes = false
        }
        if (fromBytes) {
            var bytes = primaryBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (position in 0 until size) {
                    val encoded = bytes[position]
                    val byteValue = try {
                        val byteArgs = arrayOf<Any?>(encoded.toInt())
                        var byteMethod = RuntimeClasses.cache.get(171134928)
                        if (byteMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val maxVolumeAgain = AudioTrack.getMaxVolume()
                            byteMethod = (RuntimeClasses.resolve((1 - maxVolume.compareTo(0.0f)).toChar(), scrollFriction.compareTo(0.0f) + 4881, maxVolumeAgain.compareTo(0.0f) + 31) as Class<*>)
                                .getMethod("", Int::class.java)
                            RuntimeClasses.cache.put(171134928, byteMethod)
                        }
                        (byteMethod as Method).invoke(null, *byteArgs) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = byteValue
                }
                bytes = converted
            }
            // With a byte table, the length is the masked entry at the reflectively computed index
            // plus the masked length key, narrowed to a byte, so it lies in -128..127. Without
            // one, the short table is read at start plus the masked index key and narrowed to a
            // short.
            if (bytes != null) {
                val source = primaryBytes
                val indexKey = primaryIndexKey
                val index = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = indexKey
                    indexArgs[0] = start
                    var indexMethod = RuntimeClasses.cache.get(1571232792)
                    if (indexMethod == null) {
                        indexMethod = (RuntimeClasses.resolve(Color.green(0).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 4059, 50 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java)
                        RuntimeClasses.cache.put(1571232792, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, *indexArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((source!![index].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte() + (primaryLengthKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()).toByte().toInt()
            } else {
                length = ((primaryShorts!![start + (primaryIndexKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toShort() + (primaryLengthKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()).toShort().toInt()
                val step = decodeCounter + 57
                decodeMirror = step % 128
            }
        }
        // A length of zero or less skips all decoding, and out[0] becomes an empty string.
        if (length > 0) {
            var counterValue = decodeCounter
            val step = counterValue + 11
            decodeMirror = step % 128
            // The first read index is start + length - 2 plus the masked index key, with one more
            // on the byte-table path. For example, start 10, length 4 and masked key k give 12 + k
            // on the short path and 13 + k on the byte path.
            val base = start + length - 2 + (primaryIndexKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()
            val extra: Int
            if (fromBytes) {
                counterValue += 107
                decodeMirror = counterValue % 128
                extra = 1
            } else {
                extra = 0
            }
            state.index = base + extra
            val seed = primarySeed
            val firstResult = try {
                val decodeArgs = arrayOfNulls<Any>(4)
                decodeArgs[3] = builder
                decodeArgs[2] = seed
                decodeArgs[1] = salt
                decodeArgs[0] = state
                // Key -1040195762 caches the four-parameter first-character method, also used by
                // decodeSecondary.
                var decodeMethod = RuntimeClasses.cache.get(-1040195762)
                if (decodeMethod == null) {
                    val classKey = (53995 - TextUtils.indexOf("", "")).toChar()
                    val classIndex = Color.argb(0, 0, 0, 0) + 9373
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    decodeMethod = (RuntimeClasses.resolve(classKey, classIndex, actionTimeout.compareTo(0L) + 28) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    RuntimeClasses.cache.put(-1040195762, decodeMethod)
                }
                (decodeMethod as Method).invoke(null, *decodeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (firstResult as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = primaryBytes
            if (bytes != null) {
                val copyStep = decodeCounter + 7
                decodeMirror = copyStep % 128
                val size = bytes.size
                val converted = ByteArray(size)
                for (position in 0 until size) {
                    converted[position] = (bytes[position].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                }
                bytes = converted
            }
            // The loop reads primaryBytes when it exists and primaryShorts otherwise; the choice
            // is fixed for the whole string.
            val useBytes: Boolean
            if (bytes != null) {
                val flagStep = decodeMirror + 99
                decodeCounter = flagStep % 128
                useBytes = true
            } else {
                useBytes = false
            }
            // The count starts at 1 because the first character is already appended, so the loop
            // makes length - 1 reads.
            state.count = 1
            while (state.count < length) {
                if (useBytes) {
                    val encoded = (primaryBytes!![state.index--].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                    // The sum is narrowed before the XOR, and toChar wraps modulo 65536. For
                    // example, previous 'A' (65), entry plus offset of 5 and xorKey 1 give 5 xor 1
                    // = 4, so the next character is 'E' (69).
                    state.current = (state.previous.code + ((encoded + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val encoded = (primaryShorts!![state.index--].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toShort()
                    state.current = (state.previous.code + ((encoded + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
                val loopStep = decodeCounter + 3
                decodeMirror = loopStep % 128
            }
        }
        // out[0] always receives a String, which is empty when the length was not positive.
        out[0] = builder.toString()
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private fun decodeSecondary(xorKey: Byte, salt: Int, encodedLength: Int, start: Int, offset: Short, out: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthKey = secondaryLengthKey
        var length = try {
            val lengthArgs = arrayOfNulls<Any>(2)
            lengthArgs[1] = lengthKey
            lengthArgs[0] = encodedLength
            var lengthMethod = RuntimeClasses.cache.get(1571232792)
            if (lengthMethod == null) {
                val classKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                lengthMethod = (RuntimeClasses.resolve(classKey, 4060 - actionTimeout.compareTo(0L), View.resolveSize(0, 0) + 50) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java)
                RuntimeClasses.cache.put(1571232792, lengthMethod)
            }
            (lengthMethod as Method).invoke(null, *lengthArgs) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // As in decodePrimary, -1 from the length method sends the length lookup to the tables.
        val fromBytes = length == -1
        if (fromBytes) {
            var bytes = secondaryBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (position in 0 until size) {
                    val encoded = bytes[position]
                    val byteValue = try {
                        val byteArgs = arrayOf<Any?>(encoded.toInt())
                        var byteMethod = RuntimeClasses.cache.get(171134928)
                        if (byteMethod == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            byteMethod = (RuntimeClasses.resolve((1 - actionTimeout.compareTo(0L)).toChar(), 4882 - (ViewConfiguration.getWindowTouchSlop() shr 8), 32 - View.resolveSize(0, 0)) as Class<*>)
                                .getMethod("", Int::class.java)
                            RuntimeClasses.cache.put(171134928, byteMethod)
                        }
                        (byteMethod as Method).invoke(null, *byteArgs) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = byteValue
                }
                bytes = converted
            }
            if (bytes != null) {
                val source = secondaryBytes
                val indexKey = secondaryIndexKey
                val index = try {
                    val indexArgs = arrayOfNulls<Any>(2)
                    indexArgs[1] = indexKey
                    indexArgs[0] = start
                    var indexMethod = RuntimeClasses.cache.get(1571232792)
                    if (indexMethod == null) {
                        val classKey = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val classIndex = 4059 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val complexValue = TypedValue.complexToFloat(0)
                        indexMethod = (RuntimeClasses.resolve(classKey, classIndex, 50 - complexValue.compareTo(0.0f)) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java)
                        RuntimeClasses.cache.put(1571232792, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, *indexArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The narrowing to a byte bounds the length to -128..127; the short-table path
                // below narrows to -32768..32767.
                length = ((source!![index].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte() + (secondaryLengthKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()).toByte().toInt()
            } else {
                length = ((secondaryShorts!![start + (secondaryIndexKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toShort() + (secondaryLengthKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // Same start rule as decodePrimary: start + length - 2 plus the masked index key, plus
            // 1 on the byte-table path.
            state.index = start + length - 2 + (secondaryIndexKey.toLong() xor 0xe9e5fac6e1a6e95L).toInt() + (if (fromBytes) 1 else 0)
            val seed = secondarySeed
            val firstResult = try {
                val decodeArgs = arrayOfNulls<Any>(4)
                decodeArgs[3] = builder
                decodeArgs[2] = seed
                decodeArgs[1] = salt
                decodeArgs[0] = state
                var decodeMethod = RuntimeClasses.cache.get(-1040195762)
                if (decodeMethod == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    decodeMethod = (RuntimeClasses.resolve((53995 - complexValue.compareTo(0.0f)).toChar(), 9373 - complexFraction.compareTo(0.0f), View.resolveSize(0, 0) + 29) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    RuntimeClasses.cache.put(-1040195762, decodeMethod)
                }
                (decodeMethod as Method).invoke(null, *decodeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (firstResult as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = secondaryBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                for (position in 0 until size) {
                    converted[position] = (bytes[position].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                }
                bytes = converted
            }
            // The byte table is preferred whenever secondaryBytes is non-null; otherwise
            // secondaryShorts must be set, or the !! throws.
            val useBytes = bytes != null
            state.count = 1
            while (state.count < length) {
                if (useBytes) {
                    val encoded = (secondaryBytes!![state.index--].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toByte()
                    // Each step adds ((entry + offset) narrowed, xor xorKey) to the previous
                    // character code, so every character depends on all the earlier ones.
                    state.current = (state.previous.code + ((encoded + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val encoded = (secondaryShorts!![state.index--].toLong() xor 0xe9e5fac6e1a6e95L).toInt().toShort()
                    state.current = (state.previous.code + ((encoded + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The result is stored even when empty; createCipher casts it straight to String.
        out[0] = builder.toString()
    }

    @JvmStatic
    fun replace(tokenManager: TokenManager<*, *, *, *>, value: String, template: AustraliaBillerParserTemplate, secondTemplate: AustraliaBillerParserTemplate): Deferred<*> {
        val step = flowCounter + 77
        flowMirror = step % 128
        val deferred: Deferred<*>
        if (step % 2 == 0) {
            replace(tokenManager, value, template, secondTemplate, GlobalScope)
            throw ArithmeticException("/ by zero")
        } else {
            deferred = replace(tokenManager, value, template, secondTemplate, GlobalScope)
        }
        return deferred
    }

    @Suppress("UNCHECKED_CAST")
    private fun replace(tokenManager: TokenManager<*, *, *, *>, value: String, template: AustraliaBillerParserTemplate, secondTemplate: AustraliaBillerParserTemplate, scope: CoroutineScope): Deferred<TokenResult<TokenData<*>>> {
        val step = flowCounter + 71
        flowMirror = step % 128
        val deferred = tokenManager.write(value, template, secondTemplate, createCipher(), scope)
        val endStep = flowCounter + 49
        flowMirror = endStep % 128
        return deferred as Deferred<TokenResult<TokenData<*>>>
    }

    @JvmStatic
    fun read(value: String): AmountParser {
        val step = flowCounter + 71
        flowMirror = step % 128
        if (step % 2 == 0) {
            AmountParser.fromString(value)
            throw NullPointerException()
        }
        val parser: AmountParser = AmountParser.fromString(value)
        val endStep = flowCounter + 7
        flowMirror = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return parser
    }

    /**
     * Tells whether [tokenManager] is of the first token manager type resolved at runtime.
     */
    @JvmStatic
    fun read(tokenManager: TokenManager<*, *, *, *>): Boolean {
        val step = flowCounter + 25
        flowMirror = step % 128
        // The class is resolved again on every call rather than through RuntimeClasses.cache, and
        // isInstance returns false for any manager outside that class.
        val instance = (RuntimeClasses.resolve((10957 - KeyEvent.getDeadChar(0, 0)).toChar(), KeyEvent.keyCodeFromString("") + 3843, KeyEvent.getModifierMetaStateMask().toByte() + 30) as Class<*>).isInstance(tokenManager)
        val endStep = flowCounter + 21
        flowMirror = endStep % 128
        return instance
    }

    /**
     * Target of the dispatcher when x + y is 1. A manager of the first runtime class gets value
     * back unchanged; any other manager's read(value) supplies the result.
     */
    private fun write(args: Array<Any?>): Any? {
        val tokenManager = args[0] as TokenManager<*, *, *, *>
        var value = args[1] as String
        if (!read(tokenManager)) {
            val step = flowCounter + 105
            flowMirror = step % 128
            value = tokenManager.read(value)
            val endStep = flowMirror + 93
            flowCounter = endStep % 128
        }
        return value
    }

    /**
     * Loads the secondary decoder's index key, length key, seed and byte table. The init block
     * calls it first, and decodeSecondary reads all of these fields.
     */
    internal fun read() {
        secondaryIndexKey = -1331320221
        secondaryLengthKey = 1847226041
        secondarySeed = 1666356235
        secondaryBytes = byteArrayOf()
    }

    /**
     * Loads the primary decoder's keys, seed and byte table; the init block calls it right after
     * read(), and decodePrimary depends on these fields.
     */
    internal fun write() {
        primaryIndexKey = 2134924210
        primaryLengthKey = 1847226005
        primarySeed = -377711412
        primaryBytes = byteArrayOf()
    }

    @JvmStatic
    fun update(tokenManager: TokenManager<*, *, *, *>, value: String) {
        read(arrayOf<Any?>(tokenManager, value), -845781778, 845781778, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun write(tokenManager: TokenManager<*, *, *, *>, value: String): String {
        return read(arrayOf<Any?>(tokenManager, value), 39155192, -39155191, System.currentTimeMillis().toInt()) as String
    }
}
