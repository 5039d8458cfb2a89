/*
 * Runs a date-selector form input: it inflates the layout, builds a date validator from the
 * model's rules, and opens a picker when the field is tapped or gets focus. A value arrives from
 * model.initialValue, from onValueReceived or from the picker callback, and every path ends in
 * validator.validate. The validator reports back through onValidated, which re-reads the min/max
 * bounds and shows or clears the error. onBind must run before the picker or a value event is
 * used, since it attaches the validator and registers the listeners.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.BindingInflater
import common.CalendarDate
import common.CallDispatcher
import common.DateConfig
import common.DateFormatting
import common.DateInputLayout
import common.DateProvider
import common.DateSelectorModel
import common.DateValidator
import common.FormFragment
import common.InputDateSelectorBinding
import common.InputState
import common.Providers
import common.ScrollContainer
import common.ValueValidator as Validation
import common.ValidationError
import common.ValidationHost
import common.ValidationListener
import common.ValidationResult
import common.ViewUtils
import hr.telleza.android.muci.R

open class AEInputDateSelectorPresenter<MODEL : DateSelectorModel>(
  fragment: AEContext,
  model: MODEL,
  parent: ViewGroup
) : AEInputAbstractPresenter<MODEL>(fragment, model, parent), ValidationListener<ValidationResult> {

  private var busy: Boolean = false

  override val binding: InputDateSelectorBinding = BindingInflater.inflate(
    LayoutInflater.from(fragment.context),
    R.layout.muci_input_date_selector,
    parent,
    false
  ) as InputDateSelectorBinding

  /**
   * Keyed by key(); it supplies the picker's min/max bounds and the lastResult that isValid reads.
   */
  private val validator: DateValidator = DateValidator(
    fragment.eventBus(),
    model.rules,
    Providers.from(fragment.requireContext()) as DateProvider,
    key(),
    fragment
  )

  private val detector: DateInputLayout = binding.inputLayout

  var pickerDismissible: Boolean = true

  override fun dataBinding(): ViewDataBinding = binding

  override fun inputLayout(): DateInputLayout = detector

  override fun isBusy(): Boolean = busy

  /**
   * Until the validator has produced a result, the input counts as invalid.
   */
  override fun isValid(): Boolean = validator.lastResult()?.valid ?: false

  override fun onBind() {
    super.onBind()

    // Attached before selectDate below, so the first validation already reaches onValidated.
    validator.attach(fragment as ValidationHost, this)

    binding.setModel(model)
    binding.dateInput.setDatePattern(model.datePattern)

    if (model.helperText != null) binding.inputLayout.setErrorEnabled(false)

    binding.dateInput.addTextChangedListener(this)
    // The text listener is registered first, so setting the initial value also runs
    // afterTextChanged and marks the field filled.
    selectDate(model.initialValue)

    binding.dateInput.setMinDate(validator.minDate())
    binding.dateInput.setMaxDate(validator.maxDate())

    // The model keeps selected.toString(), but validation gets the formatter's output, with
    // attempt 0; the model's action, if any, runs after every pick.
    binding.dateInput.setOnDateChangedCallback { selected: CalendarDate ->
      val formattedDate = DateFormatting.formatter().format(selected)
      changeValue(selected.toString()) { validator.validate(formattedDate, Validation.Trigger.Attempt(DATE_SET_VALIDATION_ATTEMPT)) }
      model.action?.let { fragment.runAction(it) }
    }

    // Screen readers hear the container as a DatePicker whose text is the label, a space and the
    // field text. When the error indicator is on, a space and the error text follow.
    binding.container.accessibilityDelegate = object : View.AccessibilityDelegate() {
      override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = "android.widget.DatePicker"
        val description = model.label
        val selectedDate = binding.dateInput.text
        val content = StringBuilder().append(description).append(" ").append(selectedDate).toString()
        info.text =
          if (binding.inputLayout.indicators.errorEnabled) {
            val layout = binding.inputLayout
            val error = if (layout.indicators.errorEnabled) layout.indicators.errorText else null
            StringBuilder().append(content).append(" ").append(error).toString()
          } else content
      }
    }
    binding.container.setOnClickListener { openPicker() }
  }

  override fun onStateChanged(state: InputState) {
    super.onStateChanged(state)
    // The icon is shown at 0.3 alpha while disabled.
    binding.calendarIcon.alpha = if (state.enabled) 1f else 0.3f
  }

  override fun afterTextChanged(s: Editable?) {
    super.afterTextChanged(s)
    detector.markFilled(!s.isNullOrEmpty())
  }

  /**
   * The attempt number marks where the value came from: 4 by default for the initial value, 1 for
   * external events.
   */
  private fun selectDate(date: String?, attempt: Int = DATE_SET_ATTEMPTS) {
    // Hint animation is turned off only while the date is set in code, then restored.
    binding.inputLayout.isHintAnimationEnabled = false
    binding.dateInput.setSelectedDate(date?.let { CalendarDate(it, CallDispatcher.dispatch(arrayOfNulls<Any>(0), 494348147, -494348146, System.currentTimeMillis().toInt()) as DateConfig) })
    binding.inputLayout.isHintAnimationEnabled = true
    // The raw string is validated, and null is passed through unchanged.
    validator.validate(date, Validation.Trigger.Attempt(attempt))
  }

  /**
   * The given error list is ignored; the current value is validated again with the new trigger.
   */
  override fun onRevalidate(reason: Validation.Trigger, first: List<ValidationError>) {
    validator.validate(currentValue(), reason)
  }

  override fun requestInputFocus() {
    binding.inputLayout.inputField?.requestFocus()
    openPicker()
  }

  fun openPicker() {
    val holder = stateHolder
    // With no current state, enabledByDefault decides whether the picker may open.
    if (holder.current()?.enabled ?: holder.enabledByDefault) {
      scrollIntoView()

      // The bounds are read again on each open, so the picker uses the validator's latest range.
      binding.dateInput.setMinDate(validator.minDate())
      binding.dateInput.setMaxDate(validator.maxDate())

      // The dialog form uses the fragment manager and pickerDismissible; otherwise an inline
      // picker opens, expanded unless compactPicker is set.
      if (model.showAsDialog)
        binding.dateInput.showPicker(
          fragment.fragmentManager, pickerDismissible) else binding.dateInput.showPicker(!model.compactPicker)
    }
  }

  /** A tap on the field (the binding's name for [openPicker]). */
  fun onFieldClicked() = openPicker()

  private fun scrollIntoView() { // Scrolls the parent scroll view so the input sits near the top of the screen
    val location = IntArray(2)
    (inputView.value as View).getLocationOnScreen(location)
    val inputVerticalPosition = location[1]
    val parentScrollView = ViewUtils.findParent(binding.container, ScrollContainer::class.java)
    if (fragment is FormFragment) {
      val context = fragment.context
      if (context != null && parentScrollView != null) {
        // Example: with scrollY 200, the input at screen y 500 and ae_8x at 64px, it scrolls to
        // 200 + (500 − 64) = 636. This only happens inside a FormFragment that has a
        // ScrollContainer ancestor.
        parentScrollView.scrollTo(0, parentScrollView.scrollY + (inputVerticalPosition - context.resources.getDimension(R.dimen.ae_8x).toInt()))
      }
    }
  }

  /**
   * An invalid result always shows its message. A valid one clears the error only if it is
   * currently shown.
   */
  override fun onValidated(state: ValidationResult) {
    binding.dateInput.setMinDate(validator.minDate())
    binding.dateInput.setMaxDate(validator.maxDate())
    if (!state.valid) {
      binding.inputLayout.setErrorEnabled(true)
      binding.inputLayout.error = state.message
    } else if (binding.inputLayout.indicators.errorEnabled) {
      binding.inputLayout.setErrorEnabled(false)
      binding.inputLayout.error = null
    }
  }

  override fun onValueReceived(key: String, value: String?) {
    // The value is stored and then selected with attempt 1, and after that the model's action
    // runs.
    changeValue(value) { selectDate(value, DATE_SET_EVENT_ATTEMPT) }
    model.action?.let { fragment.runAction(it) }
  }

  companion object {
    private const val DATE_SET_ATTEMPTS: Int = 4
    private const val DATE_SET_EVENT_ATTEMPT: Int = 1
    private const val DATE_SET_VALIDATION_ATTEMPT: Int = 0
  }
}
