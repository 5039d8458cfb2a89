/*
 * Checks the fast-check home-screen widget. Balances stored as JSON under "FAST_CHECK_DATA" are
 * shown one per line as "key: value", a placeholder shows after a reset, and a failed network load
 * redraws the widget from the stored data. It uses the application's preference store and
 * Robolectric's shadow widget manager. The server URL is saved when the test starts and put back
 * after each test.
 */
package hr.telleza.android.muci.ui.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ApiClient
import o.PreferencesHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FastCheckWidgetTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = (context as PreferencesHolder).getPreferenceStore()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))
    /**
     * Saved so a test that points the client elsewhere doesn't change the URL for later tests.
     */
    private val serverUrl = ApiClient.serverUrl

    @After
    fun restore() {
        ApiClient.serverUrl = serverUrl
    }

    /**
     * Reads the text the widget shows in fastCheckData for the given widget id.
     */
    private fun shown(id: Int): String =
        widgets.getViewFor(id).findViewById<TextView>(R.id.fastCheckData)!!.text.toString()

    @Test
    fun theWidgetShowsTheStoredBalancesAndIsEmptyAfterAReset() {
        // commit writes synchronously, so the data is there before the widget is created and first
        // drawn.
        store.edit().putString("FAST_CHECK_DATA", "{\"acc/1\":\"1200.50\",\"acc/2\":\"7.00\"}").commit()
        val id = widgets.createWidget(FastCheckWidget::class.java, R.layout.widget_fast_check)
        // Trace: {"acc/1":"1200.50","acc/2":"7.00"} becomes "acc/1: 1200.50" and "acc/2: 7.00" on
        // two lines, in stored order.
        assertEquals("acc/1: 1200.50\nacc/2: 7.00", shown(id))

        FastCheckWidget.resetWidgets(context)
        assertEquals("No balance yet", shown(id))
    }

    @Test
    fun aLoadThatFailsRedrawsTheWidgetFromTheStoredData() {
        // No back end answers here: the load ends with an error and nothing is decoded.
        ApiClient.serverUrl = "http://127.0.0.1:9/api"
        // Chooses "acc/1" as the account for the load to ask for.
        store.edit().putString("settings/widgetAccounts", "acc/1").commit()
        val id = widgets.createWidget(FastCheckWidget::class.java, R.layout.widget_fast_check)
        // Written after the widget was created, so only a redraw after update can show it.
        store.edit().putString("FAST_CHECK_DATA", "{\"acc/1\":\"5.00\"}").commit()

        FastCheckWidget.update(context)
        // The load ends asynchronously, so the test polls for up to 10 seconds, sleeping 20 ms and
        // draining the main looper each round.
        val end = System.currentTimeMillis() + 10_000
        while (shown(id) != "acc/1: 5.00" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("acc/1: 5.00", shown(id))
    }
}
