/*
 * Shows a barcode image with a live seconds countdown until it expires, then dims it and offers a
 * regenerate button. Setting imageData loads the image, resets the views and starts a
 * RegenerateCountdown. The countdown's ticks swap the message for the pending action text after
 * ten seconds, and its finish shows the hint and the button. Clicks on that button go to
 * regenerateBtnCallback. The binding is created in init, so every setter and timer callback
 * depends on it.
 */
package app

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

/**
 * Handles all states of the barcode view (i.e. shows the countdown, the initial message and the regenerate button)
 */
class BarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: ShowcaseBarcodeBinding

    private var countdownTimer: RegenerateCountdown? = null

    var imageData: BarcodeImageData? = null
        set(value) {
            field = value

            // Remaining validity is the span from now to timerCountdown, floored at zero, so an
            // expiry already in the past gives a zero-length countdown that goes straight to
            // onFinish.
            val countdownDuration =
                TimeSpan(TimePoint.now(), TimePoint(value?.timerCountdown)).millis.coerceAtLeast(0)
            countdownTimer = RegenerateCountdown(countdownDuration).apply { start() }

            ComponentRegistry.ensureInitialized()
            val imageLoader = (ComponentRegistry.imageLoaderProvider().value as ImageLoaderProvider).imageLoader()
            imageLoader.load(value?.image, context).into(binding.barcodeImage, null)
            binding.messageText.text = value?.message
            // Restores the counting state that onFinish leaves behind, together with full image
            // opacity below.
            binding.regenerateButton.isVisible = false
            binding.countdownText.isVisible = true
            enableViews()
        }

    var fragment: BarcodeFragment? = null

    var hint: String? = null

    /** Callback is triggered if the user presses "regenerate barcode" */
    var regenerateBtnCallback: (() -> Unit)? = null

    /** Action whose text is displayed with the barcode */
    var pendingAction: PendingAction? = null
        set(value) {
            field = value
            binding.pendingActionText.text = value?.text
        }

    init {
        val inflated: ViewDataBinding =
            BindingInflater.inflate(LayoutInflater.from(context), R.layout.showcase_barcode, this, true)
        binding = (inflated as ShowcaseBarcodeBinding).apply {
            setBarcodeView(this@BarcodeView)

            regenerateButton.setOnClickListener {
                regenerateBtnCallback?.invoke()
            }
        }
    }

    companion object

    /**
     * Countdown that is displayed while the barcode is valid
     * @param duration in millis how long the barcode is valid
     */
    inner class RegenerateCountdown(
        private val duration: Long
    ) : CountDownTimer(duration, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed time is duration minus what remains. With a 30000 ms duration, a tick at
            // 19500 ms left is 10500 ms in, so the message gives way to the pending action text,
            // and the GONE check stops this from repeating on later ticks.
            if (duration - millisUntilFinished >= 10000 && binding.pendingActionText.visibility == View.GONE) {
                binding.pendingActionText.isVisible = true
                binding.messageText.isVisible = false
            }

            // Integer division truncates, so 19500 ms shows as 19.
            binding.countdownText.text = String.format("%d", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            binding.pendingActionText.isVisible = false
            binding.messageText.isVisible = true
            binding.messageText.text = hint
            binding.regenerateButton.isVisible = true
            binding.countdownText.isVisible = false
            disableViews()
        }
    }

    private fun disableViews() {
        binding.barcodeImage.alpha = 0.1f
    }

    private fun enableViews() {
        binding.barcodeImage.alpha = 1.0f
    }
}
