/*
 * Checks SegmentedScanView, which scans one segment at a time and reports each accepted reading to
 * its SegmentedScanListener under the segment's key. Config makes Robolectric use the test App,
 * which hands out Reading parsers whose result state comes from App.state, so a test can decide
 * whether a reading counts. The tests cover several behaviours. Only Valid readings are reported,
 * and hiding the scanner stops the scan. Each kind of segment uses its own parser. A regex segment
 * keeps the matched part, or the whole trimmed text when the pattern is invalid. The view's layout
 * shows the segment's title, subtitle and icon.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.microblink.entities.parsers.Parser
import com.microblink.recognition.RecognitionSuccessType
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SegmentedScanViewTest.App::class)
class SegmentedScanViewTest {

    /** A parser of the app's own whose reading is as good as state says. */
    class Reading(state: Parser.Result.State, text: String) : Parser<Parser.Result>(object : Parser.Result() {
        override fun getResultState() = state
        /**
         * The view reports a reading's toString as the result text, as the expected
         * "phone=0641234567" shows.
         */
        override fun toString() = text
    })

    class App : Application(), ParserComponent {
        // Read each time a parser is made, so a change applies only to parsers made after it.
        var state = Parser.Result.State.Valid
        // The three parsers return fixed texts for a number, a template and a licence.
        override fun parsers() = object : ScanParsers {
            override fun simNumberParser(): Parser<*> = Reading(state, "0641234567")
            override fun simNumberTemplateParser(): Parser<*> = Reading(state, "template")
            override fun usdlParser(): Parser<*> = Reading(state, "licence")
        }
    }

    @Test
    fun onlyAValidReadingIsReportedUnderItsSegmentsKeyAndHidingTheScannerStopsTheScan() {
        val app = RuntimeEnvironment.getApplication() as App
        // Built on the App rather than an activity; recognition still runs and reports.
        val view = SegmentedScanView(app)
        val heard = mutableListOf<String>()
        view.segmentedScanListener = object : SegmentedScanView.SegmentedScanListener {
            override fun onResult(key: String, result: String) { heard += "$key=$result" }
            override fun onScanStopped() { heard += "stopped" }
            override fun onIntermediateResult(key: String, result: String) { heard += "~$key" }
        }

        view.setSegmentedData(SegmentData(SegmentHeader(null), ParserSegment("phone", null, "Phone number")))
        // The state is still Valid, so phone=0641234567 is reported.
        view.onScanningDone(RecognitionSuccessType.SUCCESSFUL)
        // Uncertain readings are not reported at all. phone2 adds nothing to heard, not even an
        // intermediate "~" entry.
        app.state = Parser.Result.State.Uncertain
        view.setSegmentedData(SegmentData(SegmentHeader(null), ParserSegment("phone2", null, "Phone number")))
        view.onScanningDone(RecognitionSuccessType.SUCCESSFUL)
        // Hiding the scanner reports onScanStopped, sets the view to GONE and pauses scanning.
        view.hideScanner()

        assertEquals(listOf("phone=0641234567", "stopped"), heard)
        assertEquals(View.GONE, view.visibility)
        assertEquals(true, view.recognizerView!!.isScanningPaused)
    }

    @Test
    fun eachKindOfSegmentIsReadWithItsOwnParser() {
        val view = SegmentedScanView(RuntimeEnvironment.getApplication())
        val heard = mutableListOf<String>()
        view.segmentedScanListener = object : SegmentedScanView.SegmentedScanListener {
            override fun onResult(key: String, result: String) { heard += "$key=$result" }
            override fun onScanStopped() = Unit
            override fun onIntermediateResult(key: String, result: String) = Unit
        }
        // The sim, template and usdl segments each read with the matching App parser, in that
        // order.
        listOf(
            ParserSegment("sim", null, null),
            TemplateResultSegment("template", null, null),
            UsdlSegment("usdl", null, null),
            // the SDK's own parsers (e-mail, raw text) read nothing until a frame's text reaches them
            EmailSegment("email", null, null),
            RegexSegment("broken", null, null, "(")
        ).forEach {
            view.setSegmentedData(SegmentData(SegmentHeader(null), it))
            view.onScanningDone(RecognitionSuccessType.SUCCESSFUL)
        }
        // The e-mail and regex segments add nothing, because scanning finished without any
        // recognized text reaching them.
        assertEquals(listOf("sim=0641234567", "template=template", "usdl=licence"), heard)
    }

    @Test
    fun aRegexSegmentKeepsWhatThePatternMatchesAndABrokenPatternReadsTheWholeText() {
        val view = SegmentedScanView(RuntimeEnvironment.getApplication())
        val heard = mutableListOf<String>()
        view.segmentedScanListener = object : SegmentedScanView.SegmentedScanListener {
            override fun onResult(key: String, result: String) { heard += "$key=$result" }
            override fun onScanStopped() = Unit
            override fun onIntermediateResult(key: String, result: String) = Unit
        }

        // The pattern is one or more digits, a comma, and then exactly two digits.
        view.setSegmentedData(SegmentData(SegmentHeader(null), RegexSegment("amount", null, null, "\\d+,\\d{2}")))
        // There is no match, so nothing is reported and the segment stays active for the next
        // text.
        view.recognizerView!!.recognizeString("no amount here")
        // Only the matched 125,40 is kept; the words and the currency around it are dropped.
        view.recognizerView!!.recognizeString("Iznos: 125,40 RSD")
        // "(" is not a valid pattern, so the segment takes the whole text, trimmed as the expected
        // "note=Rent for May" shows.
        view.setSegmentedData(SegmentData(SegmentHeader(null), RegexSegment("note", null, null, "(")))
        view.recognizerView!!.recognizeString(" Rent for May ")

        assertEquals(listOf("amount=125,40", "note=Rent for May"), heard)
    }

    @Test
    fun theViewBindsItsLayoutAndShowsTheSegmentItScans() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built on an activity so its layout inflates and recognizerView exists.
        val view = SegmentedScanView(activity)
        assertNotNull(view.recognizerView)

        view.setSegmentedTitle("Payment slip")
        view.setSegmentedData(SegmentData(SegmentHeader(null), IbanSegment("iban", "ic_menu_entry", "Point at the IBAN")))
        // Idled so that view updates posted to the main looper have been applied before reading
        // the views.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("iban", view.resultKey)
        assertEquals("Payment slip", view.findViewById<TextView>(R.id.titleView)!!.text.toString())
        assertEquals("Point at the IBAN", view.findViewById<TextView>(R.id.subtitleView)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.imageView)!!.visibility)
    }
}
