package o

import android.view.View
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.view.recognition.RecognizerRunnerView

/**
 * A screen that scans with a recognizer: live on its camera view, or on a single bitmap.
 */
interface RecognizerScanHost : ScanHost {
    fun setUpScanView()

    fun scanContainer(): View?

    fun recognizerRunnerView(): RecognizerRunnerView?

    fun recognizerBundle(): RecognizerBundle

    fun onRecognitionResult(result: Recognizer.Result)

    fun showError(messageRes: Int)

    fun configureRunner(runner: RecognizerRunner)
}
