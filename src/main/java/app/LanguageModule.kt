package app

import android.content.Context
import org.koin.dsl.module

/**
 * The language screen's view model, built with the screen's flags (change of language, banking,
 * from pre-login) as its parameters; the choice is kept with the pre-login settings.
 */
val languageModule = module {
    factory { (isChangeLanguage: Boolean, isBanking: Boolean, isFromPrelogin: Boolean) ->
        val context = get<Context>()
        val preferences = context.getSharedPreferences("prelogin", Context.MODE_PRIVATE)
        LanguageViewModel(
            isChangeLanguage,
            isBanking,
            isFromPrelogin,
            LanguageRepository(PreLoginConfig(preferences)),
            LanguageRouter(context),
            preferences,
        )
    }
}
