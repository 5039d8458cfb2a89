package app

import android.content.Context
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import o.BankingApplication

/**
 * The pre-login screen's view model, held under the screen's class name (see BindingActivity); the
 * back-end calls of a PIN reset, a new client for each reset.
 */
val preLoginModule = module {
    factory<ViewModel>(named(PreLoginActivity::class.java.name)) {
        val preferences = get<Context>().getSharedPreferences("prelogin", Context.MODE_PRIVATE)
        PreLoginViewModel(PreLoginConfig(preferences), PreLoginAnalytics(), preferences)
    }
    factory { PinResetService(BankingApplication.from(get<Context>()).apiClient()) }
    factory { SecurityPinResetViewModel() }
}
