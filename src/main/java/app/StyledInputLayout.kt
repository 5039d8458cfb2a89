package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import java.util.Locale

import o.ObjectIdGeneratorsNone
import o._findPrimitive
import o.setXRange

/**
 * Input layout that styles its hint (font, color, capitalization) according to focus and content.
 */
class StyledInputLayout : _findPrimitive {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var hintText: CharSequence? = null
    var layoutHasFocus = false

    /**
     * Baseline of the inner edit text, offset by its frame's top margin and this layout's top padding.
     */
    override fun getBaseline(): Int {
        // Example: topMargin 8, edit text baseline 20 and paddingTop 4 give 32. The edit text's
        // parent must use LinearLayout.LayoutParams, or the cast throws.
        val editText = MediaBrowserCompatItemReceiver
        return when {
            editText != null -> {
                ((editText.parent as View).layoutParams as LinearLayout.LayoutParams).topMargin +
                        editText.baseline +
                        paddingTop
            }

            else -> 0
        }
    }

    /**
     * Saves the first non-empty hint, styles it according to the current state and sets it,
     * upper-cased when enabled.
     */
    override fun setHint(hint: CharSequence?) {
        // save hint text if not done before
        if (hintText == null || hintText!!.isEmpty()) hintText = hint
        // True when the text is non-empty, and also when there is no edit text or its text is
        // null.
        val fr = MediaBrowserCompatItemReceiver?.text?.let { (it.isNotEmpty()) } ?: true

        // pick the hint font and color
        if (IconCompatParcelizer() && !fr) {
            setHintTextFont(2131296274)
            setHintTextColor(2131099731)
        } else if (layoutHasFocus && MediaBrowserCompatItemReceiver !is setXRange) {
            setHintTextFont(2131296265)
            setHintTextColor(2131099724)
        } else {
            setHintTextFont(2131296265)
            setHintTextColor(2131099728)
        }

        // Null becomes an empty string, so super never receives null; upper-casing uses the
        // default locale.
        super.setHint(
            hint?.toString()?.run {
                if (HintSettings.readFeatureTypes()) uppercase(Locale.getDefault()) else this
            } ?: ""
        )
    }

    /**
     * Refreshes this view's hint after a focus change, starting from the previously saved hint text.
     *
     * @param hasFocus flag indicating whether this layout has focus
     */
    fun updateHint(hasFocus: Boolean) {
        layoutHasFocus = hasFocus
        // Focus or existing text always gives an upper-cased hint with the expanded hint disabled;
        // otherwise upper-casing depends on IconCompatParcelizer().
        val hint =
            if (hasFocus || (MediaBrowserCompatItemReceiver?.text?.isNotEmpty() ?: true) ||
                (if (initViewTreeOwners.MediaBrowserCompatCustomActionResultReceiver) initViewTreeOwners.MediaBrowserCompatItemReceiver else null) != null
            ) {
                setExpandedHintEnabled(false)
                // Built from the saved hintText, not the shown hint, so repeated focus changes
                // start from the same text.
                StringBuilder(this.hintText ?: "").toString()
                    .uppercase(Locale.getDefault())
            } else {
                StringBuilder(this.hintText ?: "").toString().run {
                    if (IconCompatParcelizer()) this
                    else uppercase(Locale.getDefault())
                }
            }
        // Goes through setHint, which also reapplies the font and color for the new focus state.
        this.hint = hint
    }

    fun setHintTextFont(fontId: Int) {
        typeface = FontLoader.loadTypeface(context, fontId)

        setHelperTextTextAppearance(2131952262)
        setErrorTextAppearance(2131952261)
        setHintTextAppearance(2131952263)
    }

    fun setHintTextColor(colorId: Int) {
        setDefaultHintTextColor(
            ObjectIdGeneratorsNone.xd_(
                resources, colorId, null
            )
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        MediaBrowserCompatItemReceiver?.isEnabled = enabled
    }

    fun setSoftInputSuppressed(given: Boolean) {
        // Resetting hintText lets the next setHint store its argument as the saved hint.
        hintText = if (PlaybackStateCompat) PlaybackStateCompatCustomAction else null
        if (given) {
            KeyboardUtils.hideKeyboard(context, this)
            MediaBrowserCompatItemReceiver?.run {
                showSoftInputOnFocus = false
                requestFocus()
            }
        } else {
            MediaBrowserCompatItemReceiver?.run {
                showSoftInputOnFocus = true
                requestFocus()
                // Places the cursor after the last character.
                setSelection(text.length)
            }
        }
    }

    override fun setContentDescription(description: CharSequence?) {
        // Only the edit text gets the description; super is not called.
        MediaBrowserCompatItemReceiver?.contentDescription = description
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        // Refreshes the hint only when the text is null, which includes having no edit text.
        if (MediaBrowserCompatItemReceiver?.text == null) updateHint(hasFocus())
    }
}
