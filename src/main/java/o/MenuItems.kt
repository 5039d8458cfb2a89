package o

import android.content.Context

/** The menus of the settings screens. */
object MenuItems {
    /**
     * The security settings' rows, by id: 1 reset password, 2 reset PIN, 3 user id status, 4 phone,
     * 5 e-mail, 6 user id. The order is kept in the app's preferences ("securitySettingsItems",
     * comma separated) when the back end set one, else the order above.
     */
    class Menu private constructor(private val context: Context, val itemIds: List<Int>) {

        /** The menu read again from the preferences, so a changed order shows. */
        fun invalidateMenu(): Menu = forContext(context)

        companion object {
            private val DEFAULT_ITEMS = listOf(1, 2, 3, 4, 5, 6)

            @JvmStatic
            fun forContext(context: Context): Menu {
                val stored = MainApp.get(context).getPreferenceStore().getString("securitySettingsItems", null)
                val ids = stored?.split(',')?.mapNotNull { it.trim().toIntOrNull() } ?: DEFAULT_ITEMS
                return Menu(context.applicationContext, ids)
            }
        }
    }
}
