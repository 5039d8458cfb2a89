/*
 * Implements setPid as a singleton. Most of its members pass this object to a static helper on
 * setPid.MediaBrowserCompatCustomActionResultReceiver and return that helper's result. A second
 * group of overrides calls read with two integer keys. read adds the keys, and the sum, from 0 to
 * 19, picks one private handler, which forwards in the same way. Six members build text instead:
 * each computes an offset, a length and a key from platform constants, runs decodeString over the
 * shared charTable, and returns the interned result alone, in a list, or wrapped in an object. The
 * init block fills charTable and keyMask, and most calls step the shared counters modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * Because this is an object, the counters, charTable and keyMask below exist once and are shared
 * by every caller. Each setPid override is implemented here without constructor arguments.
 */
object setChipTextResource : setPid {
    // Key and character table read by decodeString
    private var keyMask = 0L
    /**
     * Set only by onSupportContentChanged to a 1223-char array. decodeString reads
     * charTable[offset + position], so every offset and length pair passed to it must end at or
     * before index 1222.
     */
    private lateinit var charTable: CharArray
    /**
     * Byte source read by decodeName. decodeString reads its element at index 1 when it resolves
     * its first reflected method.
     */
    private val cipherBytes = byteArrayOf()
    private const val RESERVED_VALUE = 8
    /**
     * sequenceA and sequenceB are stepped only inside decodeString. Each write stores the other
     * field plus a constant, reduced modulo 128.
     */
    private var sequenceA = 0
    private var sequenceB = 1
    /**
     * stateIndex and stateCounter are the pair stepped by the forwarding members and by read's
     * handlers. Each step adds a constant from 1 to 125 to one counter and stores the result
     * modulo 128. The sum is at most 127 + 125 = 252, and both start at 0 or 1, so the stored
     * value stays within 0..127 and is never negative.
     */
    private var stateIndex = 0
    private var stateCounter = 1

    /**
     * Fills charTable and keyMask before anything else, because the text-building members call
     * decodeString, which reads both. It then takes one counter step: stateIndex 0 plus 41 gives
     * 41, which is stored in stateCounter.
     */
    init {
        onSupportContentChanged()
        val step = stateIndex + 41
        stateCounter = step % 128
        val stepParity = step % 2
    }

    // Routes the call to one of the handlers below, picked from the key arguments
    @JvmStatic
    fun read(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        // The selector mixes first, second and salt through OR and NOT terms. Checking all eight
        // combinations of one bit from each argument gives a weighted sum equal to first + second
        // every time, so for full 32-bit ints the selector is first + second with wraparound. The
        // salt terms cancel, so salt never changes which branch runs.
        val mixed = first.inv() or second
        val inverted = salt.inv()
        val result: Any?
        when (first * 141 + second * -279 + (second or salt) * 140 + (mixed.inv() or (inverted or second).inv()) * -280
                + ((first or inverted).inv() or (second.inv() or first).inv() or (mixed or salt).inv()) * 140) {
            // Sum 1, from MediaBrowserCompatItemReceiver() with keys -1011695621 and 1011695622.
            // Passes the object cast from args[0] to the helper MediaBrowserCompatMediaItem, with
            // one counter step before the call and one after. For example, with stateCounter 41,
            // stateIndex becomes 62, and then stateCounter becomes (62 + 123) % 128 = 57.
            1 -> {
                val resource = args[0] as setChipTextResource
                val ignored = 2 % 2
                val step = stateCounter + 21
                stateIndex = step % 128
                val stepParity = step % 2
                result = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatMediaItem(resource)
                val nextStep = stateIndex + 123
                stateCounter = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Sum 2, from getDrawerToggleDelegate (848878306 + -848878304). Forwards the object to
            // removeOnNewIntentListener on the helper class.
            2 -> {
                val resource = args[0] as setChipTextResource
                val ignored = 2 % 2
                val step = stateIndex + 33
                stateCounter = step % 128
                val stepParity = step % 2
                result = setPid.MediaBrowserCompatCustomActionResultReceiver.removeOnNewIntentListener(resource)
                val nextStep = stateCounter + 77
                stateIndex = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Sum 3, from invalidateMenu. Every handler casts args[0] to this object, so an empty
            // array throws ArrayIndexOutOfBoundsException and any other element type throws
            // ClassCastException.
            3 -> result = MediaBrowserCompatCustomActionResultReceiver(args)
            // Sum 4, from getViewModelStore. This calls the private one-argument read overload,
            // not this dispatcher again.
            4 -> result = read(args)
            // Sum 5, from MediaSessionCompatToken().
            5 -> result = write(args)
            // Sum 6, from onSupportActionModeFinished.
            6 -> result = RemoteActionCompatParcelizer(args)
            // Sum 7, from removeOnContextAvailableListener.
            7 -> result = MediaBrowserCompatItemReceiver(args)
            // Sum 8, from removeOnTrimMemoryListener, which casts the result to String?.
            8 -> result = MediaMetadataCompat(args)
            // Sum 9, from write().
            9 -> result = MediaBrowserCompatMediaItem(args)
            // Sum 10, from onStop, which casts the result to String?.
            10 -> result = MediaBrowserCompatSearchResultReceiver(args)
            // Sum 11, from removeOnConfigurationChangedListener.
            11 -> result = MediaDescriptionCompat(args)
            // Sum 12, from onRequestPermissionsResult.
            12 -> result = RatingCompat(args)
            // Sum 13, from findViewById. Forwards the object to removeOnContextAvailableListener
            // on the helper class.
            13 -> {
                val resource = args[0] as setChipTextResource
                val ignored = 2 % 2
                val step = stateIndex + 59
                stateCounter = step % 128
                val stepParity = step % 2
                result = setPid.MediaBrowserCompatCustomActionResultReceiver.removeOnContextAvailableListener(resource)
                val nextStep = stateCounter + 65
                stateIndex = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Sum 14, from reportFullyDrawn.
            14 -> result = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args)
            // Sum 15, from onDestroy.
            15 -> result = MediaSessionCompatQueueItem(args)
            // Sum 16, from onNewIntent, which casts the result to Double?.
            16 -> result = MediaSessionCompatResultReceiverWrapper(args)
            // Sum 17, from MediaBrowserCompatMediaItem().
            17 -> result = MediaSessionCompatToken(args)
            // Sum 18, from read().
            18 -> result = initViewTreeOwners(args)
            // Sum 19, from getOnBackPressedDispatcher. Each sum from 1 to 19 has exactly one
            // caller in this object.
            19 -> result = PlaybackStateCompatCustomAction(args)
            else -> result = IconCompatParcelizer(args)
        }
        // Any sum outside 1..19 goes to IconCompatParcelizer.
        // MediaBrowserCompatSearchResultReceiver() reaches it with keys that sum to 0. The result
        // is returned untyped, and each caller casts it to its own return type, so a handler that
        // returns another type fails at that caller's cast.
        return result
    }

    /**
     * Handler for sum 0. Calls the four-argument helper IconCompatParcelizer with a new
     * one-element array holding the object, the keys -293309222 and 293309238 (sum 16), and the
     * current time in milliseconds narrowed to Int. Across this object the key pairs passed to
     * that helper sum to distinct values from 0 to 18, one pair per call site. Both parity
     * branches make the same call.
     */
    private fun IconCompatParcelizer(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 75
        stateCounter = step % 128
        val value: Boolean?
        if (step % 2 == 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
                -293309222, 293309238, System.currentTimeMillis().toInt()) as Boolean?
            val trap = 56 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
                -293309222, 293309238, System.currentTimeMillis().toInt()) as Boolean?
        }
        val nextStep = stateIndex + 19
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Handler for sum 3 (invalidateMenu). Returns the helper getLifecycle for the object. Starting
     * from stateIndex 0, stateCounter becomes 77 before the call and 11 after it, because both
     * steps read stateIndex.
     */
    private fun MediaBrowserCompatCustomActionResultReceiver(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 77
        stateCounter = step % 128
        val stepParity = step % 2
        val lifecycle = setPid.MediaBrowserCompatCustomActionResultReceiver.getLifecycle(resource)
        if (stepParity == 0) {
            val trap = 82 / 0
        }
        val nextStep = stateIndex + 11
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return lifecycle
    }

    /**
     * Handler for sum 7. Returns the helper onCreate for the object. Unlike most handlers it takes
     * only one counter step: stateIndex plus 39, stored in stateCounter.
     */
    private fun MediaBrowserCompatItemReceiver(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 39
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onCreate(resource)
        if (stepParity == 0) {
            val trap = 84 / 0
        }
        return value
    }

    /**
     * Handler for sum 9 (write()). Uses the key pair 2063272255 and -2063272238, which sums to 17.
     * The second step reads stateCounter, the value just written, so from stateIndex 0 it writes
     * 107 and then (107 + 49) % 128 = 28 into stateIndex.
     */
    private fun MediaBrowserCompatMediaItem(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 107
        stateCounter = step % 128
        if (step % 2 == 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
                2063272255, -2063272238, System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
            2063272255, -2063272238, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateCounter + 49
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Handler for sum 10 (onStop). The cast of args[0] only checks its type, because the helper
     * PlaybackStateCompatCustomAction takes no argument. Its result is returned for onStop's
     * String? cast.
     */
    private fun MediaBrowserCompatSearchResultReceiver(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 49
        stateCounter = step % 128
        val stepParity = step % 2
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.PlaybackStateCompatCustomAction()
        val nextStep = stateIndex + 115
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return text
    }

    /**
     * Handler for sum 14. Forwards to the helper onMultiWindowModeChanged. This handler starts
     * from stateCounter: 41 gives stateIndex 118, and then (118 + 43) % 128 = 33 goes into
     * stateCounter.
     */
    private fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 77
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onMultiWindowModeChanged(resource)
        val nextStep = stateIndex + 43
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Handler for sum 11. Returns the helper onActivityResult for the object. The first step reads
     * stateCounter plus 121, and the second reads stateCounter plus 107, both stored in
     * stateIndex.
     */
    private fun MediaDescriptionCompat(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 121
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.onActivityResult(resource)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onActivityResult(resource)
        val nextStep = stateCounter + 107
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return value
    }

    /**
     * Handler for sum 8. Returns the helper onPanelClosed, whose value leaves through
     * removeOnTrimMemoryListener as a String?. Both counter steps add the same 119 to the same
     * unchanged stateCounter.
     */
    private fun MediaMetadataCompat(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 119
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.onPanelClosed(resource)
            throw NullPointerException()
        }
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.onPanelClosed(resource)
        val nextStep = stateCounter + 119
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return text
    }

    /**
     * Handler for sum 15 (onDestroy). Forwards to the helper ComponentActivity5. stateCounter does
     * not change in between, so the second write overwrites the first and leaves stateIndex at
     * (stateCounter + 29) % 128.
     */
    private fun MediaSessionCompatQueueItem(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 87
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.ComponentActivity5(resource)
        val nextStep = stateCounter + 29
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Handler for sum 16 (onNewIntent). Calls the no-argument helper MediaBrowserCompatMediaItem
     * and returns its number, which onNewIntent then casts to Double?.
     */
    private fun MediaSessionCompatResultReceiverWrapper(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 13
        stateCounter = step % 128
        val stepParity = step % 2
        val number = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatMediaItem()
        val nextStep = stateIndex + 19
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 24 / 0
        }
        return number
    }

    /**
     * Handler for sum 17. Both branches call the no-argument helper RemoteActionCompatParcelizer.
     * The object taken from args is used only for the type check.
     */
    private fun MediaSessionCompatToken(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 83
        stateCounter = step % 128
        val value: Boolean?
        if (step % 2 == 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()
            val trap = 68 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer()
        }
        val nextStep = stateIndex + 95
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Handler for sum 19 (getOnBackPressedDispatcher). Returns the helper ensureViewModelStore for
     * the object. With stateIndex 0, the steps write 111 and then 35 into stateCounter.
     */
    private fun PlaybackStateCompatCustomAction(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 111
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.ensureViewModelStore(resource)
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.ensureViewModelStore(resource)
        val nextStep = stateIndex + 35
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Handler for sum 12 (onRequestPermissionsResult). Calls the four-argument helper
     * IconCompatParcelizer with the object and keys 2031655171 and -2031655169 (sum 2), and
     * returns that call's Boolean? directly.
     */
    private fun RatingCompat(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 55
        stateIndex = step % 128
        if (step % 2 != 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
                2031655171, -2031655169, System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
            2031655171, -2031655169, System.currentTimeMillis().toInt()) as Boolean?
    }

    /**
     * Handler for sum 6 (onSupportActionModeFinished). Uses keys 1635309273 and -1635309263, which
     * sum to 10. Both counter steps start from stateCounter and write stateIndex.
     */
    private fun RemoteActionCompatParcelizer(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 29
        stateIndex = step % 128
        if (step % 2 != 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
                1635309273, -1635309263, System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
            1635309273, -1635309263, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateCounter + 73
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 35 / 0
        }
        return value
    }

    /**
     * Handler for sum 18 (read()). Returns the helper's one-argument read for the object. That is
     * a different method from both read overloads in this object.
     */
    private fun initViewTreeOwners(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 125
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.read(resource)
        val nextStep = stateIndex + 111
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 51 / 0
        }
        return value
    }

    /**
     * Handler for sum 4 (getViewModelStore). Calls the four-argument helper IconCompatParcelizer
     * with keys -2079746771 and 2079746777, which sum to 6.
     */
    private fun read(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateIndex + 99
        stateCounter = step % 128
        if (step % 2 == 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
                -2079746771, 2079746777, System.currentTimeMillis().toInt()) as Boolean?
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(resource),
            -2079746771, 2079746777, System.currentTimeMillis().toInt()) as Boolean?
    }

    /**
     * Handler for sum 5. Returns the helper MediaDescriptionCompat for the object, after one step:
     * stateCounter plus 53, stored in stateIndex.
     */
    private fun write(args: Array<Any?>): Any? {
        val resource = args[0] as setChipTextResource
        val ignored = 2 % 2
        val step = stateCounter + 53
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaDescriptionCompat(resource)
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaDescriptionCompat(resource)
    }

    /**
     * Forwards this object to the helper onPreparePanel. Only one step is taken: with stateCounter
     * 41, stateIndex becomes 80. The helper names rarely match the override names, so each mapping
     * has to be read from the call itself.
     */
    override fun ActivityResultRegistry1(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 39
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.onPreparePanel(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.onPreparePanel(this)
    }

    /**
     * Forwards to the helper onRetainNonConfigurationInstance; both parity branches make the same
     * call. The second step reads stateCounter again, so stateIndex ends at (stateCounter + 59) %
     * 128.
     */
    override fun ComponentActivity3(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 67
        stateIndex = step % 128
        val value: Boolean?
        if (step % 2 != 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.onRetainNonConfigurationInstance(this)
            val trap = 49 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.onRetainNonConfigurationInstance(this)
        }
        val nextStep = stateCounter + 59
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return value
    }

    /**
     * Forwards to the helper onRequestPermissionsResult. That helper differs from this object's
     * own onRequestPermissionsResult, which goes through read.
     */
    override fun ComponentActivity5(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 17
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onRequestPermissionsResult(this)
        val nextStep = stateIndex + 117
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper RemoteActionCompatParcelizer with this object, after one step of
     * stateCounter plus 113, stored in stateIndex.
     */
    override fun IconCompatParcelizer(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 113
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(this)
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(this)
    }

    /**
     * Forwards to the helper onTrimMemory. Both steps read stateIndex, so stateCounter ends at
     * (stateIndex + 81) % 128.
     */
    override fun ImmLeaksCleaner(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 87
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onTrimMemory(this)
        val nextStep = stateIndex + 81
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 47 / 0
        }
        return value
    }

    /**
     * Returns the Int? from the helper removeMenuProvider, after one step of stateIndex plus 21,
     * stored in stateCounter.
     */
    override fun Keep(): Int? {
        val ignored = 2 % 2
        val step = stateIndex + 21
        stateCounter = step % 128
        val stepParity = step % 2
        val number = setPid.MediaBrowserCompatCustomActionResultReceiver.removeMenuProvider(this)
        if (stepParity == 0) {
            val trap = 38 / 0
        }
        return number
    }

    /**
     * Forwards to the helper write. The step adds only 1: stateCounter 41 gives stateIndex 42.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 1
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.write(this)
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.write(this)
    }

    /**
     * Forwards to the helper MediaSessionCompatQueueItem. Both steps read stateIndex, 91 and then
     * 83 added.
     */
    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 91
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatQueueItem(this)
        val nextStep = stateIndex + 83
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 72 / 0
        }
        return value
    }

    /**
     * Forwards to the helper MediaBrowserCompatSearchResultReceiver. The second step reads the
     * stateCounter just written, so from stateIndex 0 it gives 7 and then 48 in stateIndex.
     */
    override fun MediaDescriptionCompat(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 7
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatSearchResultReceiver(this)
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatSearchResultReceiver(this)
        val nextStep = stateCounter + 41
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper of the same name, MediaMetadataCompat, with this object.
     */
    override fun MediaMetadataCompat(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 117
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaMetadataCompat(this)
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaMetadataCompat(this)
    }

    /**
     * Forwards to the helper
     * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, after one
     * step of stateIndex plus 5.
     */
    override fun MediaSessionCompatQueueItem(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 5
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(this)
    }

    /**
     * Calls the four-argument helper IconCompatParcelizer with an empty argument array, so no
     * object is passed. The keys 1759718602 and -1759718599 sum to 3.
     */
    override fun MediaSessionCompatResultReceiverWrapper(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 99
        stateCounter = step % 128
        val value: Boolean?
        if (step % 2 == 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOfNulls<Any>(0),
                1759718602, -1759718599, System.currentTimeMillis().toInt()) as Boolean?
            val trap = 23 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOfNulls<Any>(0),
                1759718602, -1759718599, System.currentTimeMillis().toInt()) as Boolean?
        }
        return value
    }

    /**
     * Calls the four-argument helper with this object and keys -1467179388 and 1467179406, which
     * sum to 18.
     */
    override fun OnBackPressedDispatcherLifecycleOnBackPressedCancellable(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 73
        stateCounter = step % 128
        if (step % 2 == 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
                -1467179388, 1467179406, System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            -1467179388, 1467179406, System.currentTimeMillis().toInt()) as Boolean?
    }

    /**
     * Calls the four-argument helper with this object and keys 304034502 and -304034489, which sum
     * to 13. Afterwards, stateIndex plus 85 is stored in stateCounter.
     */
    override fun ParcelableVolumeInfo(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 75
        stateIndex = step % 128
        if (step % 2 != 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
                304034502, -304034489, System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            304034502, -304034489, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateIndex + 85
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 78 / 0
        }
        return value
    }

    /**
     * Calls the four-argument helper with keys -2142787663 and 2142787677, which sum to 14; both
     * parity branches make the same call.
     */
    override fun PlaybackStateCompat(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 95
        stateCounter = step % 128
        val value: Boolean?
        if (step % 2 == 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
                -2142787663, 2142787677, System.currentTimeMillis().toInt()) as Boolean?
            val trap = 42 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
                -2142787663, 2142787677, System.currentTimeMillis().toInt()) as Boolean?
        }
        val nextStep = stateCounter + 45
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 93 / 0
        }
        return value
    }

    /**
     * Returns the Int? from the helper RatingCompat. The second step reads the stateCounter just
     * written, so from stateIndex 0 the writes are 101 and then 116.
     */
    override fun PlaybackStateCompatCustomAction(): Int? {
        val ignored = 2 % 2
        val step = stateIndex + 101
        stateCounter = step % 128
        val stepParity = step % 2
        val number = setPid.MediaBrowserCompatCustomActionResultReceiver.RatingCompat(this)
        val nextStep = stateCounter + 15
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return number
    }

    /**
     * Calls the no-argument helper MediaBrowserCompatCustomActionResultReceiver, so this object is
     * not passed on.
     */
    override fun RatingCompat(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 65
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver()
        if (stepParity != 0) {
            val trap = 58 / 0
        }
        return value
    }

    /**
     * Calls the one-argument helper IconCompatParcelizer with this object, not the four-argument
     * form used elsewhere. Both steps start from stateCounter.
     */
    override fun RemoteActionCompatParcelizer(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 69
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(this)
        val nextStep = stateCounter + 87
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 38 / 0
        }
        return value
    }

    /**
     * Forwards to the helper MediaSessionCompatToken, after one step of stateIndex plus 69.
     */
    override fun access001(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 69
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatToken(this)
        if (stepParity == 0) {
            val trap = 41 / 0
        }
        return value
    }

    /**
     * Calls the four-argument helper with this object and keys -172261659 and 172261666, which sum
     * to 7.
     */
    override fun addContentView(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 117
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            -172261659, 172261666, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateIndex + 109
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 18 / 0
        }
        return value
    }

    /**
     * Forwards to the helper addOnConfigurationChangedListener. Both steps read stateIndex.
     */
    override fun addMenuProvider(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 95
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.addOnConfigurationChangedListener(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.addOnConfigurationChangedListener(this)
        val nextStep = stateIndex + 25
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper initViewTreeOwners; both parity branches make the same call.
     */
    override fun addOnConfigurationChangedListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 17
        stateIndex = step % 128
        val value: Boolean?
        if (step % 2 != 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.initViewTreeOwners(this)
            val trap = 82 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.initViewTreeOwners(this)
        }
        val nextStep = stateIndex + 27
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return value
    }

    /**
     * Forwards to the helper access001. The second step reads the stateCounter just written: from
     * stateIndex 0, stateCounter becomes 39 and then stateIndex becomes 46.
     */
    override fun addOnContextAvailableListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 39
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.access001(this)
        val nextStep = stateCounter + 7
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the Int? from the helper PlaybackStateCompatCustomAction for this object.
     */
    override fun addOnMultiWindowModeChangedListener(): Int? {
        val ignored = 2 % 2
        val step = stateIndex + 21
        stateCounter = step % 128
        val stepParity = step % 2
        val number = setPid.MediaBrowserCompatCustomActionResultReceiver.PlaybackStateCompatCustomAction(this)
        val nextStep = stateCounter + 55
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return number
    }

    /**
     * Forwards to the helper addContentView. From stateCounter 41, stateIndex becomes 88, and then
     * stateCounter becomes 99.
     */
    override fun addOnPictureInPictureModeChangedListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 47
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.addContentView(this)
        val nextStep = stateIndex + 11
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Calls the four-argument helper with an empty array and keys -313816462 and 313816471, which
     * sum to 9.
     */
    override fun addOnTrimMemoryListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 91
        stateIndex = step % 128
        val value: Boolean?
        if (step % 2 != 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOfNulls<Any>(0),
                -313816462, 313816471, System.currentTimeMillis().toInt()) as Boolean?
            val trap = 82 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOfNulls<Any>(0),
                -313816462, 313816471, System.currentTimeMillis().toInt()) as Boolean?
        }
        val nextStep = stateIndex + 95
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 38 / 0
        }
        return value
    }

    /**
     * Forwards to the helper peekAvailableContext, after one step of stateCounter plus 55.
     */
    override fun attachBaseContext(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 55
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.peekAvailableContext(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.peekAvailableContext(this)
    }

    /**
     * Forwards to the helper startActivityForResult, after one step of stateCounter plus 107
     * stored in stateIndex.
     */
    override fun closeOptionsMenu(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 107
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.startActivityForResult(this)
        if (stepParity != 0) {
            val trap = 34 / 0
        }
        return value
    }

    /**
     * Calls the four-argument helper with this object and keys -1296952295 and 1296952296, which
     * sum to 1.
     */
    override fun dispatchKeyEvent(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 5
        stateIndex = step % 128
        if (step % 2 != 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
                -1296952295, 1296952296, System.currentTimeMillis().toInt()) as Boolean?
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            -1296952295, 1296952296, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateIndex + 103
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Returns the String? from the no-argument helper IconCompatParcelizer, which is a different
     * overload from the four-argument and one-argument forms.
     */
    override fun ensureViewModelStore(): String? {
        val ignored = 2 % 2
        val step = stateIndex + 1
        stateCounter = step % 128
        val stepParity = step % 2
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer()
        if (stepParity == 0) {
            val trap = 73 / 0
        }
        return text
    }

    /**
     * Forwards to the helper addOnMultiWindowModeChangedListener, after one step of stateIndex
     * plus 43.
     */
    override fun getActivityResultRegistry(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 43
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.addOnMultiWindowModeChangedListener(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.addOnMultiWindowModeChangedListener(this)
    }

    /**
     * Forwards to the helper addMenuProvider, after one step of stateIndex plus 87.
     */
    override fun getDefaultViewModelProviderFactory(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 87
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.addMenuProvider(this)
        if (stepParity == 0) {
            val trap = 90 / 0
        }
        return value
    }

    /**
     * Forwards to the helper removeOnPictureInPictureModeChangedListener. Both steps read
     * stateCounter, adding 87 and then 121.
     */
    override fun getDelegate(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 87
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.removeOnPictureInPictureModeChangedListener(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.removeOnPictureInPictureModeChangedListener(this)
        val nextStep = stateCounter + 121
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 77 / 0
        }
        return value
    }

    /**
     * Forwards to the helper addOnTrimMemoryListener. Both steps read stateCounter and write
     * stateIndex.
     */
    override fun getLastCustomNonConfigurationInstance(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 81
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.addOnTrimMemoryListener(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.addOnTrimMemoryListener(this)
        val nextStep = stateCounter + 19
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the helper getActivityResultRegistry for this object. The second write replaces the
     * first, so stateIndex ends at (stateCounter + 119) % 128.
     */
    override fun getLifecycle(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 3
        stateIndex = step % 128
        val stepParity = step % 2
        val activityResultRegistry = setPid.MediaBrowserCompatCustomActionResultReceiver.getActivityResultRegistry(this)
        val nextStep = stateCounter + 119
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return activityResultRegistry
    }

    /**
     * Forwards to the helper ComponentActivity3. Both steps read stateIndex, so stateCounter ends
     * at (stateIndex + 55) % 128.
     */
    override fun getMenuInflater(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 17
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.ComponentActivity3(this)
        val nextStep = stateIndex + 55
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper setContentView. Both steps read stateCounter and write stateIndex.
     */
    override fun getResources(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 101
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.setContentView(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.setContentView(this)
        val nextStep = stateCounter + 123
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Calls the four-argument helper with an empty array and keys -1207862454 and 1207862454,
     * which sum to 0.
     */
    override fun getSavedStateRegistry(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 23
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOfNulls<Any>(0),
            -1207862454, 1207862454, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateCounter + 75
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Forwards to the helper reportFullyDrawn. The second step reads the stateIndex just written.
     */
    override fun getSupportActionBar(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 115
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.reportFullyDrawn(this)
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.reportFullyDrawn(this)
        val nextStep = stateIndex + 55
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Calls the four-argument helper with keys -691740104 and 691740115 (sum 11) and casts the
     * result to Enum<*>?. Any other non-null type throws ClassCastException here.
     */
    override fun `getSupportParentActivityIntent$4bc4f1a7`(): Enum<*>? {
        val ignored = 2 % 2
        val step = stateIndex + 19
        stateCounter = step % 128
        val stepParity = step % 2
        val constant = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            -691740104, 691740115, System.currentTimeMillis().toInt()) as Enum<*>?
        val nextStep = stateIndex + 117
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return constant
    }

    /**
     * Returns the String? from the helper removeOnConfigurationChangedListener for this object.
     */
    override fun initDelegate(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 95
        stateIndex = step % 128
        val stepParity = step % 2
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.removeOnConfigurationChangedListener(this)
        val nextStep = stateIndex + 125
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return text
    }

    /**
     * Forwards to the helper MediaSessionCompatResultReceiverWrapper with this object.
     */
    override fun initViewTreeOwners(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 3
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatResultReceiverWrapper(this)
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatResultReceiverWrapper(this)
    }

    /**
     * Returns the String? from the no-argument helper MediaSessionCompatResultReceiverWrapper. It
     * shares a name with the one-argument form used just above.
     */
    override fun invalidateOptionsMenu(): String? {
        val ignored = 2 % 2
        val step = stateIndex + 119
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatResultReceiverWrapper()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatResultReceiverWrapper()
    }

    /**
     * Forwards to the helper addOnPictureInPictureModeChangedListener. From stateIndex 0,
     * stateCounter becomes 67 and then stateIndex becomes 52.
     */
    override fun lambdanew0androidxactivityComponentActivity(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 67
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.addOnPictureInPictureModeChangedListener(this)
        val nextStep = stateCounter + 113
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Calls the four-argument helper with keys 556612120 and -556612105 (sum 15) and casts the
     * result to String?.
     */
    override fun lambdanew1androidxactivityComponentActivity(): String? {
        val ignored = 2 % 2
        val step = stateIndex + 77
        stateCounter = step % 128
        val stepParity = step % 2
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            556612120, -556612105, System.currentTimeMillis().toInt()) as String?
        val nextStep = stateCounter + 81
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return text
    }

    /**
     * Returns the String? from the no-argument helper MediaMetadataCompat.
     */
    override fun onActivityResult(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 97
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaMetadataCompat()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaMetadataCompat()
    }

    /**
     * Calls the four-argument helper with keys 164625179 and -164625167, which sum to 12.
     */
    override fun onConfigurationChanged(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 43
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            164625179, -164625167, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateIndex + 59
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper ActivityResultRegistry1. The second step reads the stateCounter just
     * written.
     */
    override fun onContentChanged(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 41
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.ActivityResultRegistry1(this)
        val nextStep = stateCounter + 47
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Returns the String? from the no-argument helper MediaBrowserCompatItemReceiver.
     */
    override fun onCreate(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 83
        stateIndex = step % 128
        val stepParity = step % 2
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatItemReceiver()
        val nextStep = stateCounter + 45
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return text
    }

    /**
     * Forwards to the helper ComponentActivity4. That helper differs from this object's
     * ComponentActivity4, which decodes text itself.
     */
    override fun onCreateSupportNavigateUpTaskStack(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 125
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.ComponentActivity4(this)
        val nextStep = stateIndex + 23
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper OnBackPressedDispatcherLifecycleOnBackPressedCancellable with this
     * object.
     */
    override fun onKeyDown(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 115
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.OnBackPressedDispatcherLifecycleOnBackPressedCancellable(this)
        val nextStep = stateIndex + 89
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper ImmLeaksCleaner. Both steps read stateIndex.
     */
    override fun onLocalesChanged(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 81
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.ImmLeaksCleaner(this)
        val nextStep = stateIndex + 67
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the Double? from the no-argument helper MediaSessionCompatQueueItem.
     */
    override fun onMenuItemSelected(): Double? {
        val ignored = 2 % 2
        val step = stateIndex + 77
        stateCounter = step % 128
        val stepParity = step % 2
        val number = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatQueueItem()
        if (stepParity == 0) {
            val trap = 20 / 0
        }
        return number
    }

    /**
     * Forwards to the helper performMenuItemShortcut. The second step reads the stateCounter just
     * written.
     */
    override fun onMenuOpened(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 89
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.performMenuItemShortcut(this)
        val nextStep = stateCounter + 99
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Returns the no-argument helper access001. This object is not passed on.
     */
    override fun onNightModeChanged(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 21
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.access001()
        val nextStep = stateCounter + 33
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Returns the helper getDefaultViewModelProviderFactory, typed as
     * BruneiIdBackRecognizerResult?.
     */
    override fun onPanelClosed(): BruneiIdBackRecognizerResult? {
        val ignored = 2 % 2
        val step = stateCounter + 107
        stateIndex = step % 128
        val stepParity = step % 2
        val defaultViewModelProviderFactory = setPid.MediaBrowserCompatCustomActionResultReceiver.getDefaultViewModelProviderFactory(this)
        val nextStep = stateCounter + 63
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return defaultViewModelProviderFactory
    }

    /**
     * Returns the List<String>? from the no-argument helper MediaDescriptionCompat.
     */
    override fun onPictureInPictureModeChanged(): List<String>? {
        val ignored = 2 % 2
        val step = stateIndex + 13
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaDescriptionCompat()
            throw NullPointerException()
        }
        val list = setPid.MediaBrowserCompatCustomActionResultReceiver.MediaDescriptionCompat()
        val nextStep = stateCounter + 37
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return list
    }

    /**
     * Returns the no-argument helper RatingCompat. Both steps read stateIndex.
     */
    override fun onPostCreate(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 105
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.RatingCompat()
            throw NullPointerException()
        }
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.RatingCompat()
        val nextStep = stateIndex + 121
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Returns the no-argument helper MediaSessionCompatToken after one step.
     */
    override fun onPostResume(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 39
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatToken()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatToken()
    }

    /**
     * Calls the four-argument helper with keys -1158252620 and 1158252624 (sum 4) and casts the
     * result to String?.
     */
    override fun onPreparePanel(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 29
        stateIndex = step % 128
        val stepParity = step % 2
        val text = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            -1158252620, 1158252624, System.currentTimeMillis().toInt()) as String?
        val nextStep = stateIndex + 67
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return text
    }

    /**
     * Forwards to the helper initDelegate, after one step of stateCounter plus 89.
     */
    override fun onPrepareSupportNavigateUpTaskStack(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 89
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.initDelegate(this)
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.initDelegate(this)
    }

    /**
     * Returns the helper getOnBackPressedDispatcher for this object as a String?.
     */
    override fun onRetainCustomNonConfigurationInstance(): String? {
        val ignored = 2 % 2
        val step = stateIndex + 101
        stateCounter = step % 128
        val stepParity = step % 2
        val onBackPressedDispatcher = setPid.MediaBrowserCompatCustomActionResultReceiver.getOnBackPressedDispatcher(this)
        val nextStep = stateIndex + 21
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return onBackPressedDispatcher
    }

    /**
     * Returns the helper getSavedStateRegistry for this object. Both steps read stateIndex.
     */
    override fun onRetainNonConfigurationInstance(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 53
        stateCounter = step % 128
        val stepParity = step % 2
        val savedStateRegistry = setPid.MediaBrowserCompatCustomActionResultReceiver.getSavedStateRegistry(this)
        val nextStep = stateIndex + 97
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return savedStateRegistry
    }

    /**
     * Forwards to the helper invalidateMenu; both parity branches make the same call.
     */
    override fun onSaveInstanceState(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 35
        stateIndex = step % 128
        val value: Boolean?
        if (step % 2 != 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.invalidateMenu(this)
            val trap = 87 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.invalidateMenu(this)
        }
        val nextStep = stateCounter + 51
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 12 / 0
        }
        return value
    }

    /**
     * Forwards to the helper onConfigurationChanged. Both steps read stateCounter.
     */
    override fun onTrimMemory(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 15
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onConfigurationChanged(this)
        val nextStep = stateCounter + 97
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper onCreatePanelMenu. That helper differs from this object's
     * text-decoding onCreatePanelMenu.
     */
    override fun peekAvailableContext(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 41
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onCreatePanelMenu(this)
        val nextStep = stateCounter + 33
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Calls the four-argument helper with this object and keys -553223185 and 553223190, which sum
     * to 5.
     */
    override fun performMenuItemShortcut(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 57
        stateIndex = step % 128
        if (step % 2 != 0) {
            val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
                -553223185, 553223190, System.currentTimeMillis().toInt()) as Boolean?
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOf<Any?>(this),
            -553223185, 553223190, System.currentTimeMillis().toInt()) as Boolean?
    }

    /**
     * Calls the four-argument helper with an empty array and keys -375669454 and 375669462, which
     * sum to 8.
     */
    override fun registerForActivityResult(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 119
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer(arrayOfNulls<Any>(0),
            -375669454, 375669462, System.currentTimeMillis().toInt()) as Boolean?
        val nextStep = stateCounter + 5
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 78 / 0
        }
        return value
    }

    /**
     * Returns the helper getViewModelStore for this object. Both steps read stateCounter and write
     * stateIndex.
     */
    override fun removeMenuProvider(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 21
        stateIndex = step % 128
        if (step % 2 != 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.getViewModelStore(this)
            throw NullPointerException()
        }
        val viewModelStore = setPid.MediaBrowserCompatCustomActionResultReceiver.getViewModelStore(this)
        val nextStep = stateCounter + 65
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return viewModelStore
    }

    /**
     * Forwards to the helper onPictureInPictureModeChanged. The second step adds only 1 to the
     * stateIndex just written.
     */
    override fun removeOnMultiWindowModeChangedListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 117
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onPictureInPictureModeChanged(this)
        val nextStep = stateIndex + 1
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper onBackPressed; both parity branches make the same call.
     */
    override fun removeOnPictureInPictureModeChangedListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 63
        stateCounter = step % 128
        val value: Boolean?
        if (step % 2 == 0) {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.onBackPressed(this)
            val trap = 26 / 0
        } else {
            value = setPid.MediaBrowserCompatCustomActionResultReceiver.onBackPressed(this)
        }
        val nextStep = stateCounter + 105
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    /**
     * Forwards to the helper onRetainCustomNonConfigurationInstance. The second step reads the
     * stateCounter just written.
     */
    override fun setContentView(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 21
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onRetainCustomNonConfigurationInstance(this)
        val nextStep = stateCounter + 53
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Forwards to the helper removeOnMultiWindowModeChangedListener with this object.
     */
    override fun setHasDecor(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 91
        stateIndex = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.removeOnMultiWindowModeChangedListener(this)
        val nextStep = stateIndex + 81
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 45 / 0
        }
        return value
    }

    /**
     * Forwards to the helper onMenuItemSelected, after one step of stateIndex plus 55.
     */
    override fun startActivityForResult(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 55
        stateCounter = step % 128
        if (step % 2 == 0) {
            setPid.MediaBrowserCompatCustomActionResultReceiver.onMenuItemSelected(this)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return setPid.MediaBrowserCompatCustomActionResultReceiver.onMenuItemSelected(this)
    }

    /**
     * Forwards to the helper onNewIntent. Both steps read stateIndex.
     */
    override fun startIntentSenderForResult(): Boolean? {
        val ignored = 2 % 2
        val step = stateIndex + 63
        stateCounter = step % 128
        val stepParity = step % 2
        val value = setPid.MediaBrowserCompatCustomActionResultReceiver.onNewIntent(this)
        val nextStep = stateIndex + 67
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Decodes one string from the charTable window starting at 927 with length 296.
     * getJumpTapTimeout and getMaxKeyCode are far below 65536, so shifting each right by 16 gives
     * 0, and normalizeMetaState(0) is 0. Since 927 + 296 = 1223, this window ends at the last
     * table entry.
     */
    override fun ComponentActivity4(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 35
        stateIndex = step % 128
        val stepParity = step % 2
        val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 927
        val length = KeyEvent.normalizeMetaState(0) + 296
        val key = (34423 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, out)
        // The result is interned, so equal decoded strings share one instance.
        val text = (out[0] as String).intern()
        val nextStep = stateCounter + 33
        stateIndex = nextStep % 128
        val nextParity = nextStep % 2
        return text
    }

    /**
     * Decodes ten strings in a fixed order and returns them as a read-only list, names[0] first.
     * For names[0], Color.alpha(0) and getFadingEdgeLength() shr 16 are both 0, giving offset 190
     * and length 44.
     */
    override fun getDefaultViewModelCreationExtras(): List<String>? {
        val ignored = 2 % 2
        val step = stateIndex + 47
        stateCounter = step % 128
        val stepParity = step % 2
        var offset = 190 - Color.alpha(0)
        var length = 44 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        var key = (TextUtils.getOffsetAfter("", 0) + 60928).toChar()
        // The blanks only pre-size the array; every slot is overwritten in turn, and the order of
        // the decodeString calls sets the list order.
        val names = Array(10) { "" }
        var out = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, out)
        names[0] = (out[0] as String).intern()
        offset = 233 - TextUtils.lastIndexOf("", '0')
        length = Color.rgb(0, 0, 0) + 16777260
        key = (14267 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[1] = (out[0] as String).intern()
        offset = 277 - TextUtils.indexOf("", '0', 0)
        length = 44 - TextUtils.getCapsMode("", 0, 0)
        key = View.getDefaultSize(0, 0).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[2] = (out[0] as String).intern()
        offset = 322 - (ViewConfiguration.getScrollBarSize() shr 8)
        length = (ViewConfiguration.getLongPressTimeout() shr 16) + 44
        key = (((Process.getThreadPriority(0) + 20) shr 6) + 5376).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[3] = (out[0] as String).intern()
        offset = TextUtils.indexOf("", '0', 0, 0) + 367
        length = 44 - (ViewConfiguration.getPressedStateDuration() shr 16)
        key = (60017 - KeyEvent.getDeadChar(0, 0)).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[4] = (out[0] as String).intern()
        offset = ExpandableListView.getPackedPositionChild(0L) + 411
        length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 44
        key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[5] = (out[0] as String).intern()
        offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 454
        length = 44 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        key = TextUtils.getOffsetAfter("", 0).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[6] = (out[0] as String).intern()
        offset = Color.alpha(0) + 498
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The default scroll friction is positive, so the sign term is 1 and the length is 44.
        // This window starts at 498 and ends at 541, just before names[8] begins.
        length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 43
        key = (20406 - View.resolveSize(0, 0)).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[7] = (out[0] as String).intern()
        offset = 542 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The zoom controls timeout is positive, so the length is again 44, and names[8] covers
        // 542 to 585.
        length = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 43
        key = (39091 - Drawable.resolveOpacity(0, 0)).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[8] = (out[0] as String).intern()
        offset = TextUtils.indexOf("", '0') + 587
        length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 44
        key = (56349 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[9] = (out[0] as String).intern()
        val list = listOf(*names)
        val nextStep = stateCounter + 11
        stateIndex = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 25 / 0
        }
        return list
    }

    /**
     * The branch depends on the parity of stateCounter + 103. When that sum is even, the window
     * starts at 630 and has length 25, since the scroll bar size shifted right by 8 is 0, so it
     * covers 630 to 654.
     */
    override fun onBackPressed(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 103
        stateIndex = step % 128
        val result: Any?
        if (step % 2 != 0) {
            val offset = 18433 shl KeyEvent.normalizeMetaState(0)
            val length = 52 ushr (ViewConfiguration.getScrollBarSize() shl 117)
            val key = ((ViewConfiguration.getScrollBarSize() shr 3) * 17351).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            result = out[0]
        } else {
            val offset = 630 - KeyEvent.normalizeMetaState(0)
            val length = (ViewConfiguration.getScrollBarSize() shr 8) + 25
            val key = ((ViewConfiguration.getScrollBarSize() shr 8) + 24960).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            result = out[0]
        }
        return (result as String).intern()
    }

    /**
     * When stateCounter + 45 is even, the window starts at 655, because positive scroll friction
     * adds 1 to 654, and has length 160. It covers 655 to 814, directly after onBackPressed's
     * window.
     */
    override fun onCreatePanelMenu(): String? {
        val ignored = 2 % 2
        val step = stateCounter + 45
        stateIndex = step % 128
        val result: Any?
        if (step % 2 != 0) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = 19959 shl (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val length = 30153 shl (ViewConfiguration.getFadingEdgeLength() / 6)
            val key = (16796569 ushr Color.rgb(1, 1, 1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            result = out[0]
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 654
            val length = 160 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val key = (Color.rgb(0, 0, 0) + 16796569).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            result = out[0]
        }
        return (result as String).intern()
    }

    /**
     * Decodes two names into a mutable list and one more string, then wraps the string, the flag
     * true and the list in a new AnalyticsDeferredProxyExternalSyntheticLambda0. Unlike most
     * members, it takes no counter step on entry, only one at the end.
     */
    override fun onMultiWindowModeChanged(): AnalyticsDeferredProxyExternalSyntheticLambda0? {
        val ignored = 2 % 2
        var offset = 815 - TextUtils.indexOf("", "", 0)
        var length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44
        var key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val names = Array(2) { "" }
        var out = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, out)
        names[0] = (out[0] as String).intern()
        // Color.red(0) and getKeyRepeatTimeout() shr 16 are 0, so this window covers 859 to 902.
        offset = Color.red(0) + 859
        length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44
        key = View.resolveSize(0, 0).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[1] = (out[0] as String).intern()
        val list = mutableListOf(*names)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // Elapsed CPU time is positive for a running process, so the offset is 903. The length is
        // 24, so the window ends at 926, where ComponentActivity4's window begins.
        offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 902
        length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        key = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        val text = (out[0] as String).intern()
        val lambda = AnalyticsDeferredProxyExternalSyntheticLambda0(text, true, list)
        val nextStep = stateIndex + 59
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return lambda
    }

    override fun removeOnNewIntentListener(): Boolean? {
        val ignored = 2 % 2
        val step = stateCounter + 103
        stateIndex = step % 128
        val stepParity = step % 2
        // Fixed result with no forwarding call. Only the counters change.
        val value: Boolean? = true
        if (stepParity != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return value
    }

    override fun addOnNewIntentListener(): List<String>? {
        val ignored = 2 % 2
        val step = stateIndex + 43
        stateCounter = step % 128
        val stepParity = step % 2
        // Color.alpha(0) is 0, so the first window starts at the table's first entry. Its length
        // is 95, because getKeyRepeatTimeout() shr 16 is 0.
        var offset = Color.alpha(0)
        var length = 95 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        var key = (9409 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val names = Array(2) { "" }
        var out = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, out)
        names[0] = (out[0] as String).intern()
        offset = TextUtils.indexOf("", '0') + 96
        // getPackedPositionGroup(0L) is 0, so this name is also 95 characters long.
        length = ExpandableListView.getPackedPositionGroup(0L) + 95
        key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        names[1] = (out[0] as String).intern()
        val list = listOf(*names)
        val nextStep = stateIndex + 71
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 91 / 0
        }
        return list
    }

    // Decodes `length` characters of charTable starting at `offset` through reflectively resolved helpers
    private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
        val ignored = 2 % 2
        // The wrapper's MediaBrowserCompatCustomActionResultReceiver field is the position for
        // both loops. Nothing in this method increments it, so each loop moves forward only
        // through the reflected call that receives the wrapper at the end of each pass.
        val wrapper = ObjectWrapper()
        // Holds one Long per output character. The first loop fills it and the second narrows each
        // value to a Char.
        val decoded = LongArray(length)
        wrapper.MediaBrowserCompatCustomActionResultReceiver = 0
        while (wrapper.MediaBrowserCompatCustomActionResultReceiver < length) {
            val step = sequenceB + 79
            sequenceA = step % 128
            val stepParity = step % 2
            val index = wrapper.MediaBrowserCompatCustomActionResultReceiver
            // Source characters are read in order from offset, so offset + length above
            // charTable.size throws ArrayIndexOutOfBoundsException here.
            val ch = charTable[offset + wrapper.MediaBrowserCompatCustomActionResultReceiver]
            val charValue: Long = try {
                val callArgs = arrayOf<Any?>(ch.code)
                // Resolved Method objects are cached in the shared map
                // DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider under fixed integer
                // keys. The class lookup and getMethod therefore run only when the key is missing,
                // and later characters and later strings reuse the stored Method.
                var method: Any? = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1848393948)
                if (method == null) {
                    val type = DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 62674).toChar(),
                        152 - (ViewConfiguration.getScrollBarSize() shr 8),
                        View.getDefaultSize(0, 0) + 8) as Class<*>
                    val first = cipherBytes[1]
                    val negated = (-first).toByte()
                    method = type.getMethod(decodeName((first - 1).toByte(), negated, (negated + 1).toByte()), Int::class.javaPrimitiveType)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1848393948, method)
                }
                (method as Method).invoke(null, *callArgs) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception. Failures without a cause, such as a failed lookup or a
                // ClassCastException on the result, are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The position goes in as a Long with keyMask and the key's code. Each character's
            // value therefore depends on where it sits in the window as well as on its own code.
            val position = wrapper.MediaBrowserCompatCustomActionResultReceiver.toLong()
            val mask = keyMask
            val mixedValue: Long = try {
                val callArgs = arrayOf<Any?>(charValue, position, mask, key.code)
                // A second cache key holds the four-argument static method that combines the
                // character value, position, keyMask and key.
                var method: Any? = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(363046145)
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        7923 - View.resolveSize(0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 57) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(363046145, method)
                }
                (method as Method).invoke(null, *callArgs) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Stored under the index captured before the calls. The index is read again only after
            // the wrapper call below.
            decoded[index] = mixedValue
            try {
                // Passes the same wrapper as both arguments and discards the return value. This
                // call is what lets the loop reach length.
                val callArgs = arrayOf<Any?>(wrapper, wrapper)
                var method: Any? = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-451624723)
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                        (ImageFormat.getBitsPerPixel(0) + 25480).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7264,
                        TextUtils.indexOf("", "") + 23) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-451624723, method)
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Steps sequenceA from sequenceB, keeping the decode counters in 0..127.
            val nextStep = sequenceB + 31
            sequenceA = nextStep % 128
            if (nextStep % 2 != 0) {
                val remainder = 2 % 3
            }
        }
        // The second pass resets the shared position to 0 and walks the same range again.
        val chars = CharArray(length)
        wrapper.MediaBrowserCompatCustomActionResultReceiver = 0
        while (wrapper.MediaBrowserCompatCustomActionResultReceiver < length) {
            val step = sequenceA + 83
            sequenceB = step % 128
            val stepParity = step % 2
            // Each Long is narrowed to Int and then to Char, so only its low 16 bits survive. For
            // example, 0x10041L becomes 'A'.
            chars[wrapper.MediaBrowserCompatCustomActionResultReceiver] = decoded[wrapper.MediaBrowserCompatCustomActionResultReceiver].toInt().toChar()
            try {
                val callArgs = arrayOf<Any?>(wrapper, wrapper)
                // Uses the same cache key as the first loop, so after the first pass this lookup
                // finds the stored Method. The class arguments inside the if block are evaluated
                // only when that key is missing.
                var method: Any? = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-451624723)
                if (method == null) {
                    method = (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                        (View.MeasureSpec.getMode(0) + 25479).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7264,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 24) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-451624723, method)
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The result leaves through out[0]. Each caller passes a new one-element array and reads
        // index 0 back.
        val text = String(chars)
        val step = sequenceA + 23
        sequenceB = step % 128
        val stepParity = step % 2
        out[0] = text
    }

    @JvmStatic
    internal fun onSupportContentChanged() {
        // Runs from init. ISO-8859-1 turns each source char into one byte, and ByteBuffer.wrap
        // reads big-endian by default. asCharBuffer therefore joins each pair of bytes into one
        // table char, high byte first.
        val table = CharArray(1223)
        ByteBuffer.wrap(""
            .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 1223)
        charTable = table
        // keyMask goes into the second reflected call for every character that decodeString
        // produces.
        keyMask = -658399217522174348L
    }

    override fun onStop(): String? {
        // Keys sum to 10, so read runs the MediaBrowserCompatSearchResultReceiver handler.
        // identityHashCode is passed as salt, but it cancels out of the selector.
        return read(arrayOf<Any?>(this), -709729535, 709729545, System.identityHashCode(this)) as String?
    }

    override fun onSupportActionModeFinished(): Boolean? {
        // Keys sum to 6, which selects the RemoteActionCompatParcelizer handler.
        return read(arrayOf<Any?>(this), -1372285222, 1372285228, System.identityHashCode(this)) as Boolean?
    }

    override fun onDestroy(): Boolean? {
        // Keys sum to 15, which selects the MediaSessionCompatQueueItem handler.
        return read(arrayOf<Any?>(this), -253834716, 253834731, System.identityHashCode(this)) as Boolean?
    }

    override fun findViewById(): Boolean? {
        // Keys sum to 13, which selects the inline branch that forwards to the helper
        // removeOnContextAvailableListener.
        return read(arrayOf<Any?>(this), -1304700646, 1304700659, System.identityHashCode(this)) as Boolean?
    }

    override fun getDrawerToggleDelegate(): Boolean? {
        // Keys sum to 2, which selects the inline branch that forwards to the helper
        // removeOnNewIntentListener.
        return read(arrayOf<Any?>(this), 848878306, -848878304, System.identityHashCode(this)) as Boolean?
    }

    override fun reportFullyDrawn(): Boolean? {
        // Keys sum to 14, which selects the
        // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver handler.
        return read(arrayOf<Any?>(this), 304769182, -304769168, System.identityHashCode(this)) as Boolean?
    }

    override fun removeOnTrimMemoryListener(): String? {
        // Keys sum to 8, which selects the MediaMetadataCompat handler. Its text is cast to
        // String?.
        return read(arrayOf<Any?>(this), 308734361, -308734353, System.identityHashCode(this)) as String?
    }

    override fun removeOnContextAvailableListener(): Boolean? {
        // Keys sum to 7, which selects the MediaBrowserCompatItemReceiver handler.
        return read(arrayOf<Any?>(this), -1187780677, 1187780684, System.identityHashCode(this)) as Boolean?
    }

    override fun removeOnConfigurationChangedListener(): Boolean? {
        // Keys sum to 11, which selects the MediaDescriptionCompat handler.
        return read(arrayOf<Any?>(this), -1582015001, 1582015012, System.identityHashCode(this)) as Boolean?
    }

    override fun onRequestPermissionsResult(): Boolean? {
        // Keys sum to 12, which selects the RatingCompat handler.
        return read(arrayOf<Any?>(this), 1865884812, -1865884800, System.identityHashCode(this)) as Boolean?
    }

    override fun onNewIntent(): Double? {
        // Keys sum to 16, which selects the MediaSessionCompatResultReceiverWrapper handler. Its
        // number is cast to Double?.
        return read(arrayOf<Any?>(this), 2023136865, -2023136849, System.identityHashCode(this)) as Double?
    }

    override fun invalidateMenu(): Int? {
        // Keys sum to 3, which selects the MediaBrowserCompatCustomActionResultReceiver handler.
        // Its result is cast to Int?.
        return read(arrayOf<Any?>(this), 1446407822, -1446407819, System.identityHashCode(this)) as Int?
    }

    override fun getViewModelStore(): Boolean? {
        // Keys sum to 4, which selects the private one-argument read.
        return read(arrayOf<Any?>(this), -1083515428, 1083515432, System.identityHashCode(this)) as Boolean?
    }

    override fun getOnBackPressedDispatcher(): Boolean? {
        // Keys sum to 19, which selects the PlaybackStateCompatCustomAction handler.
        return read(arrayOf<Any?>(this), -1308767062, 1308767081, System.identityHashCode(this)) as Boolean?
    }

    override fun MediaSessionCompatToken(): Boolean? {
        // Keys sum to 5, which selects the private write handler.
        return read(arrayOf<Any?>(this), -1893387128, 1893387133, System.identityHashCode(this)) as Boolean?
    }

    override fun MediaBrowserCompatSearchResultReceiver(): Boolean? {
        // Keys sum to 0, so read falls through to the IconCompatParcelizer handler.
        return read(arrayOf<Any?>(this), -491475900, 491475900, System.identityHashCode(this)) as Boolean?
    }

    override fun MediaBrowserCompatMediaItem(): Boolean? {
        // Keys sum to 17, which selects the MediaSessionCompatToken handler.
        return read(arrayOf<Any?>(this), -1853696791, 1853696808, System.identityHashCode(this)) as Boolean?
    }

    override fun MediaBrowserCompatItemReceiver(): Boolean? {
        // Keys sum to 1, which selects the inline branch that forwards to the helper
        // MediaBrowserCompatMediaItem.
        return read(arrayOf<Any?>(this), -1011695621, 1011695622, System.identityHashCode(this)) as Boolean?
    }

    override fun write(): Boolean? {
        // Keys sum to 9, which selects the MediaBrowserCompatMediaItem handler.
        return read(arrayOf<Any?>(this), -479041532, 479041541, System.identityHashCode(this)) as Boolean?
    }

    override fun read(): Boolean? {
        // Keys sum to 18, which selects the initViewTreeOwners handler.
        return read(arrayOf<Any?>(this), 464092305, -464092287, System.identityHashCode(this)) as Boolean?
    }

    // Builds a method name from cipherBytes
    private fun decodeName(first: Byte, second: Byte, third: Byte): String {
        val source = cipherBytes
        // count and last come from third. result has 1 - count slots, and the loop writes indices
        // 0 through last inclusive, so third must be 0 or negative. For example, third = -1 gives
        // count -4, five slots, and a last index of 4.
        val count = third * 4
        var sourceIndex = second + 4
        // The first output byte is first * 4 + 110, truncated to a byte. Each later byte is the
        // running value plus the next source byte, and reading starts at source[second + 5]
        // because sourceIndex is incremented before each read.
        var value = first * 4 + 110
        val result = ByteArray(1 - count)
        val last = 0 - count
        var index = -1
        if (source == null) {
            value = sourceIndex + last
        }
        while (true) {
            index++
            result[index] = value.toByte()
            sourceIndex++
            if (index == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char
                // with the same low eight bits, so every output char lies in 0..255.
                return java.lang.String(result, 0).toString()
            }
            // Accumulates onto the unbounded Int value; only the low eight bits reach the next
            // stored byte.
            value += source[sourceIndex]
        }
    }
}
