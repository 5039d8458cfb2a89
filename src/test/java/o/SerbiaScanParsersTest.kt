/*
 * Checks the parsers the real application class provides for reading a payment slip. The account
 * parser accepts an account only when its control number holds, and reports it in a padded form.
 * The template parser reports the amount text as read. No Config is set here, so
 * RuntimeEnvironment gives the app's own application class.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SerbiaScanParsersTest {

    @Test
    fun aSlipIsReadWithTheAppsOwnParsersAndAnAccountCountsOnlyWhenItsControlNumberHolds() {
        // The application itself (o.MainApplication) gives the country's parsers.
        val view = SegmentedScanView(RuntimeEnvironment.getApplication())
        val heard = mutableListOf<String>()
        view.segmentedScanListener = object : SegmentedScanView.SegmentedScanListener {
            override fun onResult(key: String, result: String) { heard += "$key=$result" }
            override fun onScanStopped() = Unit
            override fun onIntermediateResult(key: String, result: String) = Unit
        }

        view.setSegmentedData(SegmentData(SegmentHeader(null), ParserSegment("account", null, null)))
        // The control number 96 does not hold for this account, so nothing is reported.
        view.recognizerView!!.recognizeString("Racun primaoca 160-12345-96")
        // With 95 the account is accepted and reported with its middle part zero-padded to 13
        // digits, giving 160-0000000012345-95.
        view.recognizerView!!.recognizeString("Racun primaoca 160-12345-95")
        view.setSegmentedData(SegmentData(SegmentHeader(null), TemplateResultSegment("amount", null, null)))
        // The amount keeps its thousands dot and decimal comma exactly as read.
        view.recognizerView!!.recognizeString("Iznos = 1.250,00")

        assertEquals(listOf("account=160-0000000012345-95", "amount=1.250,00"), heard)
    }
}
