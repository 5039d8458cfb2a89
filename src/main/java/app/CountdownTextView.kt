/*
 * Shows a countdown as text. Setting data computes the time left until the configured end, formats
 * it, applies font, size, colour and gravity, and starts a one-second CountDown. That timer
 * rewrites the text on each tick and calls countDownFinishedCallback when it finishes. The font
 * service is resolved lazily from the dependency scope. Times are formatted in UTC so that the
 * remaining milliseconds print as a duration rather than a local clock time.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTextView(context, attrs, defStyleAttr), DependencyComponent {

    var data: CountdownConfig?
        get() = timerData
        set(value) {
            timerData = value

            if (value != null) {
                val timestamp = DateTimeValue.now(TimeZones.current())
                val endTimestamp = DateTimeValue(value.timing.endTime)
                // Remaining time, never below zero once the end time has passed
                val time = maxOf(TimeSpan(timestamp, endTimestamp).millis, 0L)

                // Example: 90,000 ms remaining with the pattern mm:ss formats as 01:30, which is
                // then inserted into textFormat.
                text = value.textFormat
                        .format(createFormat(value.timing.datePattern).format(Date(time)))

                val textStyleDrawable =
                        service.value.fonts()
                                .find(value.fontName)

                typeface = textStyleDrawable.typeface
                // The spacing is divided by the font size because TextView letter spacing is
                // measured in ems.
                textStyleDrawable.letterSpacing?.let { letterSpacing = it / value.fontSize }
                textSize = value.fontSize.toFloat()
                setTextColor(Color.parseColor(value.textColor))
                gravity = when (value.alignment) {
                    -1 -> Gravity.START
                    0 -> Gravity.CENTER
                    1 -> Gravity.END
                    2 -> Gravity.TOP
                    3 -> Gravity.BOTTOM
                    else -> Gravity.START
                }

                // timer stays uninitialised until non-null data is set, so reading it before then
                // throws.
                timer = CountDown(time).apply { start() }
            }

        }

    var countDownFinishedCallback: (() -> Unit)? = null

    private var timerData: CountdownConfig? = null
    lateinit var timer: CountDown

    val service: Lazy<FontService> = lazy(DependencyPlatform.lazyMode()) {
        val component: DependencyComponent = this
        // Resolve from the component's own scope if it has one, else from the root scope
        val scope = if (component is ScopedDependencyComponent) component.scope() else component.template.registry.rootScope
        scope.get(FontService::class, null, null)
    }

    inner class CountDown(millis: Long) : CountDownTimer(millis, 1000L) {
        /**
         * Reads data with !!, so a CountDown may only be built after data has been set to a
         * non-null value.
         */
        private val dateFormat = createFormat(data!!.timing.datePattern)

        override fun onFinish() {
            text = data!!.textFormat
                    .format(dateFormat.format(Date(0L)))

            countDownFinishedCallback?.invoke()
        }

        override fun onTick(l: Long) {
            text = data!!.textFormat
                    .format(dateFormat.format(Date(l)))
        }
    }

    override val template: DependencyContainer
        get() = DependencyPlatform.context().get()

    companion object {
        @JvmStatic
        fun createFormat(pattern: String) = SimpleDateFormat(pattern).apply {
            // UTC keeps the device's zone offset from being added to the millisecond count.
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
