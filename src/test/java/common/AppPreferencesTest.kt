package common

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget
import o.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = (context as PreferencesHolder).getPreferenceStore()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    private fun shown(id: Int): String =
        widgets.getViewFor(id).findViewById<TextView>(R.id.fastCheckData)!!.text.toString()

    @Test
    fun clearingTheWidgetAccountsDropsTheirBalancesAndRedrawsTheWidget() {
        store.edit().putString("FAST_CHECK_DATA", "{\"acc/1\":\"5.00\"}").commit()
        val id = widgets.createWidget(FastCheckWidget::class.java, R.layout.widget_fast_check)
        assertEquals("acc/1: 5.00", shown(id))
        store.edit().putString("settings/widgetAccounts", "acc/1").commit()

        AppPreferences(context).setValue("settings/widgetAccounts", "")

        assertNull(store.getString("settings/widgetAccounts", null))
        assertNull(store.getString("FAST_CHECK_DATA", null))
        assertEquals("No balance yet", shown(id))
    }

    @Test
    fun onlyWidgetEnabledTrueKeepsTheBalances() {
        val prefs = AppPreferences(context)
        store.edit().putString("FAST_CHECK_DATA", "{\"acc/1\":\"5.00\"}").commit()
        prefs.setValue("settings/widgetEnabled", "TRUE")
        assertEquals("{\"acc/1\":\"5.00\"}", store.getString("FAST_CHECK_DATA", null))

        prefs.setValue("settings/widgetEnabled", null)
        assertNull(store.getString("FAST_CHECK_DATA", null))
        assertNull(store.getString("settings/widgetEnabled", null))
    }

    @Test
    fun aStoredStringWinsOverItsPersistedFile() {
        File(context.cacheDir, "persistData").apply { mkdirs() }.resolve("terms").writeText("from file")
        val prefs = AppPreferences(context)
        assertEquals("from file", prefs.getText("terms"))

        prefs.setValue("terms", "from settings")
        assertEquals("from settings", prefs.getText("terms"))
    }
}
