package common

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import hr.telleza.android.ae.core.architecture.EventBus
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The model of a date input element (AEInputDateSelector): its label, the pattern the date is
 * shown in, the rules (required, minDate, maxDate) and the action a picked date runs.
 */
interface DateSelectorModel : o.InputModel {
    val label: String?

    /** The hint of the field: its label. */
    val hint: String? get() = label
    val datePattern: String
    val rules: List<ValidationRule>
    val initialValue: String?
    val action: app.Action?
    val showAsDialog: Boolean
    val compactPicker: Boolean
}

/** The enabled state of an input, as the date input reads it. */
typealias InputState = AEEnabledState

/** The screen a date validator follows. */
typealias ValidationHost = LifecycleOwner

/** A screen whose form scrolls its fields into view. */
interface FormFragment

/** How dates are read: the pattern of the values (ISO, yyyy-MM-dd, by default). */
class DateConfig(@JvmField val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE)

/** A day of the calendar; its text is the ISO date (2020-02-01). */
class CalendarDate(@JvmField val date: LocalDate) : Comparable<CalendarDate> {

    constructor(value: String, config: DateConfig) : this(LocalDate.parse(value, config.formatter))

    override fun compareTo(other: CalendarDate): Int = date.compareTo(other.date)

    override fun equals(other: Any?): Boolean = other is CalendarDate && other.date == date

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = date.toString()

    /** Milliseconds at the start of the day, in the device's zone. */
    fun toEpochMillis(): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    companion object {
        /** The date of a text in ISO or in the shown form (01.02.2020); null if it is neither. */
        @JvmStatic
        fun parse(text: String?): CalendarDate? = text?.let {
            runCatching { CalendarDate(LocalDate.parse(it)) }.getOrNull()
                ?: runCatching { CalendarDate(LocalDate.parse(it, DateFormatting.SHOWN)) }.getOrNull()
        }
    }
}

/** Formats dates as the date input shows them (01.02.2020). */
class DateFormatting private constructor(private val formatter: DateTimeFormatter) {

    fun format(date: CalendarDate): String = formatter.format(date.date)

    companion object {
        @JvmField
        val SHOWN: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        @JvmStatic
        fun formatter(): DateFormatting = DateFormatting(SHOWN)
    }
}

/** Hidden dispatch of calls, as the app hides them. */
typealias CallDispatcher = app.AppSupport

/** The validators of the date rules: besides the text ones, minDate and maxDate (ISO parameters). */
class DateProvider(private val texts: ValidatorProvider) : ValidatorProvider {

    private val bounds: Map<String, ValueValidator> = mapOf(
        "minDate" to bound { date, limit -> date >= limit },
        "maxDate" to bound { date, limit -> date <= limit }
    )

    override fun validatorFor(type: String): ValueValidator? = bounds[type] ?: texts.validatorFor(type)

    // A value or a limit that is no date leaves the bound to the other rules.
    private fun bound(check: (CalendarDate, CalendarDate) -> Boolean) = object : ValueValidator {
        override fun isValid(value: String?, parameter: String?): Boolean {
            val date = CalendarDate.parse(value) ?: return true
            val limit = CalendarDate.parse(parameter) ?: return true
            return check(date, limit)
        }
    }
}

/** The validator providers of a context. */
object Providers {
    @JvmStatic
    fun from(context: Context): DateProvider = DateProvider(ValidatorRepository.getInstance(context))
}

/** Validates a date input's value; its bounds are the dates of its minDate and maxDate rules. */
class DateValidator(
    eventBus: EventBus,
    private val rules: List<ValidationRule>,
    provider: DateProvider,
    key: String,
    host: AEContext
) : InputValidator(eventBus, rules, provider, key, host) {

    fun minDate(): CalendarDate? = CalendarDate.parse(rules.firstOrNull { it.type == "minDate" }?.parameter)

    fun maxDate(): CalendarDate? = CalendarDate.parse(rules.firstOrNull { it.type == "maxDate" }?.parameter)

    fun attach(host: ValidationHost, listener: ValidationListener<ValidationResult>) = observe(host, listener)
}

/** The input layout of a date input; it marks whether a date is filled in. */
class DateInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    o.InputLayout(context, attrs) {

    val inputField: EditText? get() = editText

    /** The error indicator: whether it is on and the text it shows. */
    val indicators: Indicators get() = Indicators(isErrorEnabled, error)

    fun markFilled(filled: Boolean) {
        isSelected = filled
    }

    class Indicators(@JvmField val errorEnabled: Boolean, @JvmField val errorText: CharSequence?)
}

/**
 * The field of a date input: it shows the selected date in its pattern and opens a date picker
 * bounded by the min and max dates; a date picked there is selected and handed to the callback.
 */
class DateInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    private var pattern: DateTimeFormatter = DateFormatting.SHOWN
    private var minDate: CalendarDate? = null
    private var maxDate: CalendarDate? = null
    private var selected: CalendarDate? = null
    private var callback: ((CalendarDate) -> Unit)? = null

    init {
        // Dates are picked, not typed.
        isFocusableInTouchMode = false
        isCursorVisible = false
    }

    fun setDatePattern(pattern: String?) {
        this.pattern = pattern?.let { runCatching { DateTimeFormatter.ofPattern(it) }.getOrNull() } ?: DateFormatting.SHOWN
        setSelectedDate(selected)
    }

    fun setMinDate(date: CalendarDate?) {
        minDate = date
    }

    fun setMaxDate(date: CalendarDate?) {
        maxDate = date
    }

    fun setOnDateChangedCallback(callback: (CalendarDate) -> Unit) {
        this.callback = callback
    }

    fun setSelectedDate(date: CalendarDate?) {
        selected = date
        setText(date?.let { pattern.format(it.date) })
    }

    /** A date picked: it is selected and handed to the callback. */
    fun pick(date: CalendarDate) {
        setSelectedDate(date)
        callback?.invoke(date)
    }

    /** Opens the picker as a dialog; dismissible: it may be cancelled without a date. */
    fun showPicker(fragmentManager: FragmentManager?, dismissible: Boolean) = openDialog(dismissible)

    /** Opens the picker (inline: the full calendar, else the compact one). */
    fun showPicker(inline: Boolean) = openDialog(true)

    private fun openDialog(dismissible: Boolean) {
        val start = selected?.date ?: LocalDate.now()
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            pick(CalendarDate(LocalDate.of(year, month + 1, day)))
        }, start.year, start.monthValue - 1, start.dayOfMonth)
        minDate?.let { dialog.datePicker.minDate = it.toEpochMillis() }
        maxDate?.let { dialog.datePicker.maxDate = it.toEpochMillis() }
        dialog.setCancelable(dismissible)
        dialog.show()
    }
}
