package app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The language screen: where it was opened from (the pre-login home or the settings of the banking
 * or token part), the languages offered and the one chosen, and the steps that follow a choice.
 *
 * isPinSet: the device is activated, so a PIN exists. diskIO: the screen was opened from the
 * pre-login home. isOnlineMode: it serves the banking (online) part rather than the token's.
 */
class LanguageViewModel(
    val isChangeLanguage: Boolean,
    val isOnlineMode: Boolean,
    val diskIO: Boolean,
    val repository: LanguageRepository,
    val router: LanguageRouter,
    private val preferences: SharedPreferences,
) : BaseViewModel() {

    val isPinSet: Boolean
        get() = preferences.getBoolean(PreLoginViewModel.KEY_ACTIVATED, false)

    /** The steps of the language screen beyond closing it. */
    sealed class LanguageNavigation : NavigationAction() {
        object Next : LanguageNavigation()
        object Back : LanguageNavigation()
    }
}

/**
 * The languages the app offers and the one chosen, kept with the pre-login settings (where the
 * pre-login home reads it).
 */
class LanguageRepository(private val config: PreLoginConfig) {

    fun languages(): List<LanguageItem> = listOf(
        LanguageItem(LOCAL_LANGUAGE, R.string.language_local),
        LanguageItem(FOREIGN_LANGUAGE, R.string.language_english),
    )

    /** The local language until one has been chosen. */
    fun currentLanguageCode(): String = config.language(LOCAL_LANGUAGE)

    /** Keeps the chosen language. */
    fun keySet(code: String) = config.setLanguage(code)

    companion object {
        const val LOCAL_LANGUAGE = "sr"
        const val FOREIGN_LANGUAGE = "en"
    }
}

/**
 * What follows on the language screen: a language's link opens in the browser, and each saved
 * choice is tracked under the part of the app it was made in.
 */
class LanguageRouter(private val context: Context) {

    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun onBankingLanguageSaved() = AnalyticsTracker.trackAction(context, "online:settings:language:save", SECTION)

    fun onOnlineLanguageSaved() = AnalyticsTracker.trackAction(context, "online:token:settings:language:save", SECTION)

    fun onPreloginLanguageSaved() = AnalyticsTracker.trackAction(context, "prelogin:settings:language:save", SECTION)

    fun onBackFromPrelogin() = AnalyticsTracker.trackAction(context, "prelogin:settings:language:back", SECTION)

    private companion object {
        const val SECTION = "settings"
    }
}
