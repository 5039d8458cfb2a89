/*
 * Password transformation that shows each character as a bullet, except spaces, the indexes in
 * visiblePositions and, briefly, the last character after an edit. getTransformation wraps the
 * source in a MaskedText and stores the view. onTextChanged sets revealLast and schedules a
 * main-thread hide that clears it and requests layout, keeping only one hide pending.
 */
package o

import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskingTransformation(
    private val visiblePositions: List<Int> = emptyList()
) : PasswordTransformationMethod() {

    private val delay = 1000L

    private lateinit var masked: MaskedText

    private lateinit var view: View

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var pending: Runnable? = null

    init {
        val initial = Runnable {
            masked.revealLast = false
            view.requestLayout()
        }
        // Posts a hide with no delay so the last character starts masked. It reads masked and
        // view, which getTransformation must have set before the main looper runs it.
        handler.postDelayed(initial, 0)
        pending = initial
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        masked = MaskedText(source)
        this.view = view
        return masked
    }

    /* Shows the last character for one second and then masks it again.
       A further change cancels the pending hide and restarts the delay. */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        masked.revealLast = true

        pending?.run {
            // Because the earlier hider is cancelled, edits at 0 ms and 600 ms keep the last
            // character shown until 1600 ms.
            handler.removeCallbacks(this)
        }

        val hider = Runnable {
            masked.revealLast = false
            view.requestLayout()
        }
        handler.postDelayed(hider, delay)
        pending = hider
    }

    inner class MaskedText(private val source: CharSequence) : CharSequence {
        var revealLast: Boolean = true

        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            // && binds tighter than ||, so the last index is shown only while revealLast is true,
            // while spaces and visible positions are always shown.
            return if (source[index] == ' ' || index in visiblePositions
                || index == source.length - 1 && this.revealLast
            ) {
                source[index]
            } else {
                Typography.bullet
            }
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source.subSequence(startIndex, endIndex)
        }
    }
}
