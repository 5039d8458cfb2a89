/*
 * Edit field for monetary amounts: a key listener limits typed characters to digits, minus and the
 * two separators, and a text watcher reformats each change into grouped form while keeping the
 * cursor at the same distance from the end. XML attributes or setters build one
 * DecimalFormatSymbols and two DecimalFormat instances: one without decimals, used while no
 * decimal separator is typed, and one with the configured decimal places, used once it is. The
 * watcher remembers the last accepted text and reverts to it on unparsable or over-limit input.
 * After each accepted edit it notifies the change listener unless suppressNotify is set. The
 * setAmount overloads turn raw Long units, Double and String into BigDecimal and write text that
 * passes back through the same watcher.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.pow
import kotlin.math.roundToLong

class AmountEditText : BaseEditText {
    private lateinit var watcher: AmountTextWatcher

    /**
     * The separator that is not the decimal one; any decimalChar other than ',' gives ','. The key
     * listener turns it into decimalChar while the text has no decimal separator yet.
     */
    private val oppositeSeparator: Char
        get() = if (this.decimalChar == ',') '.' else ','

    /** Number of decimal places. */
    private var decimalPlaces = 2

    /** The number of decimal places, as the split rows read it. */
    val decimalCount: Int get() = decimalPlaces

    /**
     * Maximum amount that can be entered.
     */
    var maxAmount: BigDecimal = BigDecimal.valueOf(922_337_203_685_477_580L)

    /**
     * Integer-part pattern; when empty is allowed its zeros are replaced by '#', making every
     * integer digit optional.
     */
    private var formatPattern = "#,##0"

    /**
     * Used by the watcher while the text contains no decimal separator.
     */
    private lateinit var formatDisplay: DecimalFormat

    /**
     * Pattern with decimals from AmountPatterns.withDecimals; used for parsing the text, for
     * formatting once a separator is typed, and in setAmount.
     */
    private lateinit var formatParse: DecimalFormat

    private lateinit var formatSymbols: DecimalFormatSymbols

    /**
     * 10 to the power decimalPlaces, e.g. 100.0 for 2 places; converts between Double amounts and
     * raw units.
     */
    private var amountMultiplier = 0.0

    private var emptyAllowed = false
    var allowNegative = false

    /**
     * Listener for receiving events when amount changes
     */
    var amountChangelistener: OnAmountChangeListener? = null
    private var groupingChar = '.'
    private var decimalChar = ','
    /**
     * When false, onSelectionChanged pins the cursor to the end. It stays false if the view is
     * built without attributes, because the attribute default of true applies only when attrs are
     * present.
     */
    private var allowCursorMove = false
    /**
     * Set by setAmount before setText; finishEdit reads it and then clears it.
     */
    private var suppressNotify: Boolean = false

    /**
     * Interface for receiving events when amount is changed
     */
    interface OnAmountChangeListener {
        fun onAmountChanged(editText: AmountEditText)
    }

    private inner class AmountTextWatcher : DefaultTextWatcher {
        /**
         * Last text the watcher accepted or wrote. It ends the re-entrant watcher call and is the
         * fallback value on bad input.
         */
        private var lastValue: String? = null

        var decimalFormat: DecimalFormat? = null

        override fun afterTextChanged(editable: Editable?) {
            if (editable == null)
                return

            var text = editable.toString()

            // disable changes when value didn't actually change
            if (text == this.lastValue)
                // The setText calls below fire this watcher again with identical text, which
                // returns here and ends the recursion.
                return

            if (emptyAllowed && text.isEmpty()) {
                this.lastValue = text
                setTextKeepCursor(text, text)
                finishEdit()
                return
            }

            // negative numbers
            val hadMinus = this.lastValue?.contains('-') == true

            // a newly typed minus is moved to the beginning, or dropped if negatives are not allowed
            if (text.countChar('-') == 1 && !hadMinus) {
                // remove minus
                val minusAt = text.indexOf('-')
                // Example: typing '-' after "12" gives "12-", then "12", then "-12" when
                // allowNegative is set. The move applies only when exactly one minus exists and
                // lastValue had none.
                text = text.removeRange(minusAt, minusAt + 1)

                if (allowNegative)
                    text = "-$text"
            }

            // regarding sign after minus, there are several possible cases:
            // - nothing
            // - whole number(digits)
            // - decimal separator char

            // this regex matches an incomplete negative amount such as "-", "-0" or "-0,00"
            val escapedDblMin = if (decimalChar == ',') "," else "\\."
            // With ',' and 2 places this matches "-", "-0", "-0," and "-0,00" only as the whole
            // text. Such input is written back unchanged, so the user can keep typing a negative
            // amount.
            val emptyStateRegex = "-\$|-0\$|-0${escapedDblMin}0{0,$decimalPlaces}\$".toRegex()

            // is empty string ok or does it need some zeros
            if (text.matches(emptyStateRegex)) {
                this.lastValue = text
                setTextKeepCursor(text, text)
                finishEdit()
                return
            }

            if (this.decimalFormat == null) {
                this.decimalFormat = DecimalFormat()
                this.decimalFormat!!.decimalFormatSymbols = formatSymbols
            }

            val sepAt = text.indexOf(decimalChar)
            // True only when a decimal separator is present and decimals are configured; the
            // fraction-aware formatter is then used.
            val afterJump = sepAt >= 0 && decimalPlaces > 0

            val formatter = if (afterJump)
                formatParse
            else
                formatDisplay

            val value = try {
                // The new value is kept only if it is not above maxAmount; otherwise lastValue is
                // parsed again, so an over-limit keystroke falls back to the previous amount. An
                // exception from either parse restores lastValue and skips the listener.
                compute(text, groupingChar, decimalChar, decimalPlaces).takeIf {
                    it <= maxAmount
                } ?: compute(lastValue, groupingChar, decimalChar, decimalPlaces)
            } catch (e: Exception) {
                // ignore any number format problems and restore the last valid value
                if (this.lastValue != null)
                    setTextKeepCursor(this.lastValue!!, text)
                return
            }

            val str = StringBuilder(formatter.format(value))
            if (afterJump) {
                // check if decimal separator is written in formatted string
                // since skipping 0 decimal places by default
                if (str.indexOf(decimalChar.toString()) < 0)
                    str.append(decimalChar)

                // write zeroes if user tries to type them
                var zeroAt = Math.min(text.length - 1, sepAt + decimalPlaces)
                while (sepAt <= zeroAt) {
                    if (text[zeroAt] != '0')
                        break

                    str.append('0')
                    if (zeroAt == sepAt)
                        break

                    zeroAt--
                }
            }

            // remember value for revert
            this.lastValue = str.toString()
            // lastValue is stored before setText so the re-entrant watcher call returns early.
            setTextKeepCursor(this.lastValue!!, text)
            finishEdit()
        }

        /**
         * The flag is cleared even when it blocked the call, so it covers only one accepted edit.
         */
        private fun finishEdit() {
            if (!suppressNotify)
                amountChangelistener?.onAmountChanged(this@AmountEditText)
            suppressNotify = false
        }

        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        /**
         * The new cursor is the old cursor plus the length difference, clamped to the text.
         * Example: typing '9' at the end of "999" gives "9999" with the cursor at 4; formatted as
         * "9.999" it moves to 4 + 5 - 4 = 5. selectionStart is read before setText replaces the
         * text.
         */
        private fun setTextKeepCursor(newText: String, lastText: String?) {
            val cursorAt = selectionStart

            this@AmountEditText.setText(newText)

            val newCursor = (cursorAt + newText.length - (lastText?.length
                    ?: 0)).clamp(0, newText.length)
            setSelection(newCursor)
        }
    }

    private inner class AmountKeyListener(decChar: Char, groupChar: Char) : DigitsKeyListener() {
        /**
         * Ten digits, the minus and both separators, captured at construction; setFormat does not
         * replace this listener.
         */
        private val valid = CharArray(13)

        init {
            for (i in 0..9)
                this.valid[i] = ('0'.toInt() + i).toChar()
            this.valid[10] = '-'
            this.valid[11] = decChar
            this.valid[12] = groupChar
        }

        override fun getAcceptedChars(): CharArray = this.valid

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // the opposite separator typed as the first separator is turned into the decimal separator
            if (dest.toString().indexOf(decimalChar) < 0 && source != null && source.isNotEmpty()) {
                val last = source.length - 1
                if (source[last] == oppositeSeparator)
                    return source.subSequence(start, end - 1).toString() + this@AmountEditText.decimalChar
            }

            return super.filter(source, start, end, dest, dstart, dend)
        }

        /**
         * On devices whose Build.MANUFACTURER matches the checked name, ignoring case, the phone
         * input type is requested instead of a decimal number type.
         */
        override fun getInputType(): Int {
            // Samsung devices get the phone keyboard instead of the decimal number keyboard
            if (Build.MANUFACTURER.equals(other = "samsung", ignoreCase = true))
                return InputType.TYPE_CLASS_PHONE

            return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    constructor(context: Context) : super(context) {
        initFromAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initFromAttributes(attrs)
    }

    /**
     * Returns at once in edit mode, leaving the lateinit formatters and watcher unset. The initial
     * "0" is written before the watcher is attached, so the watcher never processes it.
     */
    private fun initFromAttributes(attrs: AttributeSet?) {
        if (isInEditMode)
            return

        if (attrs != null) {
            val attrArray = context.obtainStyledAttributes(attrs, R.styleable.AmountEditText)

            if (attrArray != null) {
                // symbolic characters
                this.decimalChar = attrArray.getString(R.styleable.AmountEditText_decimalSeparator)?.let { if (it.isNotEmpty()) it[0] else ',' } ?: ','
                this.groupingChar = attrArray.getString(R.styleable.AmountEditText_groupingSeparator)?.let { if (it.isNotEmpty()) it[0] else '.' } ?: '.'

                // number of decimal places after decimal separator
                this.decimalPlaces = attrArray.getInt(R.styleable.AmountEditText_decimalPlaces, 2)

                val max = attrArray.getString(R.styleable.AmountEditText_maxAmount)

                // Parsed as a whole Long with scale 0, unlike setMaxAmount; a non-integer string
                // falls back to the default.
                this.maxAmount = max?.let {
                    try {
                        BigDecimal.valueOf(it.toLong())
                    } catch (e: Exception) {
                        null
                    }
                } ?: BigDecimal.valueOf(922_337_203_685_477_580L)

                this.allowCursorMove = attrArray.getBoolean(R.styleable.AmountEditText_allowCursorMove, true)
                this.emptyAllowed = attrArray.getBoolean(R.styleable.AmountEditText_emptyAllowed, false)
                this.allowNegative = attrArray.getBoolean(R.styleable.AmountEditText_allowNegative, false)

                attrArray.recycle()
            }
        }

        // configure formatters
        this.formatSymbols = DecimalFormatSymbols().also {
            it.groupingSeparator = this.groupingChar
            it.decimalSeparator = this.decimalChar
        }

        this.formatPattern = if (this.emptyAllowed)
            "#,##0".replace('0', '#')
        else
            "#,##0"

        this.formatDisplay = DecimalFormat(this.formatPattern, this.formatSymbols)

        val pattern = AmountPatterns.withDecimals(this.formatPattern, decimalPlaces)

        this.formatParse = DecimalFormat(pattern, this.formatSymbols)

        this.amountMultiplier = 10.0.pow(decimalPlaces.toDouble())

        // default text
        if (!this.emptyAllowed) {
            // Cursor placed after the single digit.
            this.setText("0")
            this.setSelection(1)
        }

        // set processing of text input
        this.watcher = AmountTextWatcher()
        this.addTextChangedListener(this.watcher)
        this.keyListener = AmountKeyListener(this.decimalChar, this.groupingChar)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        // Any selection that starts before the end collapses to the end. The resulting callback
        // has selStart equal to length(), which stops the loop.
        if (!allowCursorMove) {
            if (selStart < length())
                setSelection(length())
        }
    }

    /**
     * Max amount as raw value (e.g. 23456 for 234.56)
     */
    fun setMaxAmount(maxAmount: Long) {
        // Unscaled value with the current decimalPlaces: 23456 with 2 places gives 234.56. Call it
        // after setDecimalPlaces or setFormat, which change the scale.
        this.maxAmount = BigDecimal.valueOf(maxAmount, decimalPlaces)
    }

    /**
     * Amount as Kotlin/Java BigDecimal number
     */
    fun setAmount(amount: BigDecimal, notifyListeners: Boolean = false) {
        // The current text is rounded HALF_UP to decimalPlaces. BigDecimal equality also compares
        // scale, so 5 and 5.00 count as different and the text is rewritten.
        val old = BigDecimal.valueOf(parseAmount()).setScale(decimalPlaces, RoundingMode.HALF_UP)

        if (amount == old)
            return

        this.suppressNotify = notifyListeners
        var str = formatParse.format(amount)

        if (this.decimalPlaces > 0) {
            val builder = StringBuilder(str)
            val at = str.indexOf(this.decimalChar)

            if (at < 0)
                builder.append(this.decimalChar)

            for (i in 0 until str.length + this.decimalPlaces - Math.max(at, 0))
                builder.append("0")

            str = builder.toString()
        }

        // setText runs the watcher, which reparses and reformats this string.
        setText(str)
        setSelection(length())
    }

    /**
     * Amount as raw value as Long (e.g. 23456 for 234.56)
     */
    fun setAmount(amount: Long) {
        // Raw units: 23456 with 2 places gives 234.56; listeners keep the default false flag.
        val value = BigDecimal.valueOf(amount, decimalPlaces)
        setAmount(value)
    }

    /**
     * Amount as Double number (e.g. 234.56)
     */
    fun setAmount(amount: Double) {
        // 234.56 times 100 rounds to 23456 raw units.
        val value = (amount * this.amountMultiplier).roundToLong()

        setAmount(value)
    }

    /**
     * Sets amount from string. Invalid numbers are silently ignored, null clears the text.
     *
     * @param amountStr Amount to be set
     */
    fun setAmount(amountStr: String?, notifyListeners: Boolean = false) {
        if (amountStr == null)
            setText("")
        else {
            try {
                // BigDecimal(String) takes plain notation with '.', not the display separators. A
                // NumberFormatException leaves the text unchanged.
                val amount = BigDecimal(amountStr)
                setAmount(amount, notifyListeners)
            } catch (e: NumberFormatException) {
                // ignore invalid amount
            }
        }
    }

    /**
     * Parses the current text as amount.
     *
     * @return parsed amount, or 0 if the text is empty or cannot be parsed.
     */
    fun parseAmount(): Double {
        // Parses with formatParse and the configured separators. The result is a Double, and any
        // failure returns 0.0, the same as empty text.
        if (length() == 0)
            return 0.0

        try {
            val lastValue = this.text.toString()

            return this.formatParse.parse(lastValue).toDouble()

        } catch (e: Exception) {
            // ignore
        }

        return 0.0
    }

    /**
     * Rebuilds both formats with the current symbols, so it needs initFromAttributes to have run.
     * Enabling it clears a text whose amount rounds to zero raw units, e.g. "0,00".
     */
    fun setEmptyAllowed(isAllowed: Boolean) {
        this.emptyAllowed = isAllowed

        this.formatPattern = if (this.emptyAllowed)
            "#,##0".replace('0', '#')
        else
            "#,##0"

        this.formatDisplay = DecimalFormat(this.formatPattern, this.formatSymbols)

        val pattern = AmountPatterns.withDecimals(this.formatPattern, decimalPlaces)
        this.formatParse = DecimalFormat(pattern, this.formatSymbols)

        if (isAllowed && (parseAmount() * this.amountMultiplier).roundToLong() == 0L) {
            this.text = null
        }
    }

    /**
     * Only the first character of grpSym and decSym is used. formatSymbols is changed in place,
     * then formatDisplay is rebuilt here and formatParse in setDecimalPlaces.
     */
    fun setFormat(format: AmountFormat) {
        this.groupingChar = format.grpSym[0]
        this.decimalChar = format.decSym[0]

        this.formatSymbols.groupingSeparator = this.groupingChar
        this.formatSymbols.decimalSeparator = this.decimalChar

        this.watcher.decimalFormat = null
        this.formatDisplay = DecimalFormat(this.formatPattern, this.formatSymbols)

        setDecimalPlaces(format.dec)
    }

    /**
     * Sets the number of decimal places after decimal separator.
     *
     * @param decimalPlaces The number of decimal places after decimal separator
     */
    fun setDecimalPlaces(decimalPlaces: Int) {
        // maxAmount is shifted by old minus new places, e.g. from 2 to 3 it is moved one place
        // left, 1000 becoming 100.0. decimalPlaces is assigned last because the shift reads the
        // old value. The current text is not reformatted.
        val pattern = AmountPatterns.withDecimals(this.formatPattern, decimalPlaces)

        this.formatParse = DecimalFormat(pattern, this.formatSymbols)
        this.amountMultiplier = 10.0.pow(decimalPlaces.toDouble())

        this.maxAmount = this.maxAmount.movePointRight(this.decimalPlaces - decimalPlaces)
        this.decimalPlaces = decimalPlaces
    }

    companion object
}
