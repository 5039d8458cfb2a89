package hr.telleza.android.muci.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import com.fasterxml.jackson.databind.ObjectMapper
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiClient
import o.CzechiaAccountParserTemplate
import o.PreferencesHolder
import o.RequestParam
import shared.ModuleRegistry

/**
 * The FastCheck home-screen widget (quick balance): it shows the balances of the accounts chosen
 * in the settings, as the last getFastCheckData answer left them in the preferences
 * ("FAST_CHECK_DATA"), and a tap opens the app on the FastCheck action.
 */
class FastCheckWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context)
    }

    companion object {
        private const val TAG = "FastCheckWidget"
        private const val KEY_ACCOUNTS = "settings/widgetAccounts"
        private const val KEY_DATA = "FAST_CHECK_DATA"
        private const val ACTION_TAG = "fastCheck"

        private fun store(context: Context) = (context.applicationContext as PreferencesHolder).getPreferenceStore()

        /** The accounts chosen for the widget, kept as a comma-separated list of their keys. */
        private fun accounts(context: Context): List<String> =
            store(context).getString(KEY_ACCOUNTS, null)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                ?: emptyList()

        /**
         * Loads the balances of the chosen accounts from the back end, then redraws the widgets;
         * without chosen accounts they are only redrawn. A load that fails leaves the data stored
         * before.
         */
        @JvmStatic
        fun update(context: Context) {
            val accounts = accounts(context)
            if (accounts.isEmpty()) {
                updateWidgets(context)
                return
            }
            val entries = accounts.map { RequestParam("FastCheckAccount", mapOf("key" to it)) }
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    FastCheckWidgetLoader.load(ApiClient(ApiClient.serverUrl), entries, context)
                } catch (e: Exception) {
                    Log.w(TAG, "FastCheck data not loaded", e)
                    withContext(Dispatchers.Main) { updateWidgets(context) }
                }
            }
        }

        /**
         * Keeps the accounts chosen for the widget (the entry's comma-separated keys) and loads their
         * balances; without accounts only the stored list is dropped.
         */
        @JvmStatic
        fun saveAccounts(context: Context, entry: common.PreferenceEntry) {
            val editor = store(context).edit()
            if (entry.value.isNullOrEmpty()) editor.remove(KEY_ACCOUNTS) else editor.putString(KEY_ACCOUNTS, entry.value)
            editor.apply()
            if (accounts(context).isNotEmpty()) update(context)
        }

        /** Draws every FastCheck widget from the stored data. */
        @JvmStatic
        fun updateWidgets(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, FastCheckWidget::class.java))
            if (ids.isEmpty()) return
            manager.updateAppWidget(ids, views(context, balances(store(context).getString(KEY_DATA, null))))
        }

        /** Drops the stored data and draws the widgets empty. */
        @JvmStatic
        fun resetWidgets(context: Context) {
            store(context).edit().remove(KEY_DATA).apply()
            updateWidgets(context)
        }

        /** One line an account ("key: balance") of the stored JSON object; null when there is none. */
        private fun balances(data: String?): String? {
            if (data.isNullOrEmpty()) return null
            val node = ObjectMapper().readTree(data)
            return node.fieldNames().asSequence().joinToString("\n") { "$it: ${node.get(it).asText("")}" }
                .takeIf { it.isNotEmpty() }
        }

        private fun views(context: Context, balances: String?): RemoteViews =
            RemoteViews(context.packageName, R.layout.widget_fast_check).apply {
                setTextViewText(R.id.fastCheckData, balances ?: context.getString(R.string.fast_check_no_data))
                setOnClickPendingIntent(R.id.fastCheckRoot, PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, ModuleRegistry.getInstance(context).screens().mainActivity())
                        .putExtra("EXTRA_WIDGET_ACTION", CzechiaAccountParserTemplate().apply { actionTag = ACTION_TAG }),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ))
            }
    }
}
