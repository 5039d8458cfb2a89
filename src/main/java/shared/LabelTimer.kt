package shared

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.Action
import common.PresenterModel
import hr.telleza.android.muci.R

/** A label that counts down from the element's seconds to zero, then runs its finish action. */
class LabelTimerElement(
    override val enabledCondition: String? = null,
    override val visibilityCondition: String? = null,
    val seconds: Long = 0,
    val finishAction: Action? = null
) : PresenterModel

/** Binding of the timer label layout (R.layout.ae_label_timer). */
class LabelTimerBinding(root: View) : ViewDataBinding(null, root, 0) {
    val timerView: LabelTimerView = root.findViewById(R.id.timer_view)!!
}

/** Shows the time left as m:ss and calls back once it reaches zero. */
class LabelTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var countDownTimer: CountDownTimer? = null
        private set

    private var finishedCallback: (() -> Unit)? = null

    fun setCountDownFinishedCallback(callback: () -> Unit) {
        finishedCallback = callback
    }

    /** Starts counting down the element's seconds, replacing a countdown already running. */
    fun setData(element: LabelTimerElement) {
        countDownTimer?.cancel()
        showSeconds(element.seconds)
        countDownTimer = object : CountDownTimer(element.seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) = showSeconds((millisUntilFinished + 999) / 1000)

            override fun onFinish() {
                showSeconds(0)
                finishedCallback?.invoke()
            }
        }.start()
    }

    private fun showSeconds(seconds: Long) {
        text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
