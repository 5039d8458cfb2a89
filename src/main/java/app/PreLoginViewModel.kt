package app

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pre-login home: the menu's open state, which entries a device sees (activation and demo
 * before activation, login after), and the screens its choices lead to.
 */
class PreLoginViewModel(
    val config: PreLoginConfig,
    val analytics: PreLoginAnalytics,
    private val preferences: SharedPreferences,
) : ViewModel(), Navigating {

    override val navigation = Navigation()

    private val menuStateData = MutableLiveData(MenuState(null, false, false))

    val menuState: LiveData<MenuState> = menuStateData

    fun isActivated(): Boolean = preferences.getBoolean(KEY_ACTIVATED, false)

    fun onMenuEvent(event: MenuEvent) {
        val visible = event is MenuEvent.Show
        menuStateData.value = MenuState(event, visible, visible)
    }

    /**
     * Activation and demo are for a device not yet activated, login only for an activated one.
     */
    fun visibleEntries(entries: List<MenuEntry>): List<MenuEntry> = entries.filter {
        when (it.action) {
            5, 6 -> !isActivated()
            1000 -> isActivated()
            else -> true
        }
    }

    fun onPromoShown(key: String) = analytics.logEvent("promo_shown_$key")

    fun onLoginSelected() = navigation.send(Destination.Screen("login"))

    fun onActivationSelected() = navigation.send(Destination.Screen("activation"))

    fun onDemoSelected() = navigation.send(Destination.Screen("demo"))

    /** The language screen, as a change of the language chosen before. */
    fun onLanguageSelected() = navigation.send(Destination.Direct { LanguageSelectionActivity.newIntent(it, true) })

    fun onSettingsSelected() = navigation.send(Destination.Screen("settings"))

    fun onQrScanSelected() = navigation.send(Destination.Screen("qrScan"))

    fun onAboutSelected() = navigation.send(Destination.Screen("about"))

    companion object {
        const val KEY_ACTIVATED = "activated"
    }
}
