package app

import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * One entry of the pre-login menu or shortcut bar: the action id the screen dispatches on, its title
 * and, for the main entries, its icon.
 */
data class MenuEntry(val action: Int, val titleRes: Int, val iconRes: Int?) {

    companion object {
        /**
         * Main entries carry an icon; extra entries are text only.
         */
        @JvmStatic
        fun create(action: Int, isMain: Boolean): MenuEntry =
            MenuEntry(action, titleOf(action), if (isMain) R.drawable.ic_menu_entry else null)

        private fun titleOf(action: Int): Int = when (action) {
            1000 -> R.string.prelogin_menu_login
            1001 -> R.string.prelogin_menu_web
            0 -> R.string.prelogin_menu_info
            1 -> R.string.prelogin_menu_contact
            2, 13, 14 -> R.string.prelogin_menu_locations
            3, 4 -> R.string.prelogin_menu_exchange_rates
            5 -> R.string.prelogin_menu_activation
            6 -> R.string.prelogin_menu_demo
            7, 16 -> R.string.prelogin_menu_help
            9 -> R.string.prelogin_menu_language
            10 -> R.string.prelogin_menu_settings
            11, 12 -> R.string.prelogin_menu_more
            15 -> R.string.prelogin_menu_qr_scan
            18 -> R.string.prelogin_menu_news
            19 -> R.string.prelogin_menu_security_tips
            20 -> R.string.prelogin_menu_terms
            21 -> R.string.prelogin_menu_about
            else -> throw IllegalArgumentException("No menu entry for action $action")
        }
    }
}
