package o

import android.graphics.Bitmap
import android.view.View
import com.microblink.directApi.RecognizerRunner
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.RecognizerRunnerView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecognizerScanControllerTest {

    private class ReadResult(private val state: State) : Recognizer.Result() {
        override fun getResultState(): State = state
    }

    private class ReadRecognizer(result: ReadResult) : Recognizer<ReadResult>(result)

    private class Host(private val bundle: RecognizerBundle) : RecognizerScanHost {
        val runnerView = RecognizerRunnerView(RuntimeEnvironment.getApplication())
        val results = mutableListOf<Recognizer.Result>()
        val errors = mutableListOf<Int>()
        var configured = 0

        override fun setUpScanView() {}
        override fun scanContainer(): View? = null
        override fun recognizerRunnerView(): RecognizerRunnerView = runnerView
        override fun recognizerBundle(): RecognizerBundle = bundle
        override fun onRecognitionResult(result: Recognizer.Result) { results += result }
        override fun showError(messageRes: Int) { errors += messageRes }
        override fun configureRunner(runner: RecognizerRunner) { configured++ }
    }

    private fun controller(host: Host) = RecognizerScanController(host, null, null, null, null)

    @Test
    fun liveScanHandsOverTheFirstValidResultAndPausesScanning() {
        val valid = ReadResult(Recognizer.Result.State.Valid)
        val host = Host(RecognizerBundle(
            ReadRecognizer(ReadResult(Recognizer.Result.State.Uncertain)),
            ReadRecognizer(valid),
            ReadRecognizer(ReadResult(Recognizer.Result.State.Valid))
        ))
        host.runnerView.resumeScanning(true)

        controller(host).onScanningDone(RecognitionSuccessType.SUCCESSFUL)

        assertEquals(1, host.results.size)
        assertSame(valid, host.results[0])
        assertTrue(host.runnerView.isScanningPaused)
        assertEquals(emptyList<Int>(), host.errors)
    }

    @Test
    fun aBitmapWithNoValidZoneShowsTheInvalidMrzMessageOnce() {
        val host = Host(RecognizerBundle(ReadRecognizer(ReadResult(Recognizer.Result.State.Empty))))
        val controller = controller(host)

        controller.scanBitmap(null)
        assertEquals(0, host.configured)

        controller.scanBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        controller.onScanningDone(RecognitionSuccessType.UNSUCCESSFUL)

        assertEquals(1, host.configured)
        assertEquals(listOf(R.string.lib_invalid_mrz), host.errors)
        assertEquals(0, host.results.size)
    }
}
