package o

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SegmentedScanViewTest {

    @Test
    fun theViewBindsItsLayoutAndShowsTheSegmentItScans() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = SegmentedScanView(activity)
        assertNotNull(view.recognizerView)

        view.setSegmentedTitle("Payment slip")
        view.setSegmentedData(SegmentData(SegmentHeader(null), IbanSegment("iban", "ic_menu_entry", "Point at the IBAN")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("iban", view.resultKey)
        assertEquals("Payment slip", view.findViewById<TextView>(R.id.titleView)!!.text.toString())
        assertEquals("Point at the IBAN", view.findViewById<TextView>(R.id.subtitleView)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.imageView)!!.visibility)
    }
}
