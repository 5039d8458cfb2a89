/*
 * Shows the splash screen for one second, then opens either the main screen from the module
 * registry or the entry screen, depending on the update flag in the view model's settings. The
 * flag is read once in onCreate, so the destination is fixed at creation, and finishing the task
 * afterwards leaves only the chosen screen.
 */
package hr.telleza.android.muci.ae.prelogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import kotlin.Lazy

import shared.BaseActivity
import shared.EntryActivity
import shared.ModuleRegistry
import shared.ScopeResolver
import shared.SplashViewModel
import shared.ViewModelFactories
import shared.ViewModelLazyDelegate

class SplashScreenActivity : BaseActivity() {

    /**
     * The view model is built lazily by the factory in this activity's scope, and onCreate makes
     * the first read.
     */
    private val buildVersion: Lazy<SplashViewModel> =
        ViewModelLazyDelegate(SplashViewModel::class, { viewModelStore }, {
            ViewModelFactories.create(
                this@SplashScreenActivity, SplashViewModel::class, null, null,
                ScopeResolver.scopeOf(this@SplashScreenActivity)
            )
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is captured before the delay, so a settings change during the second does not
        // alter the choice.
        val isAppUpdateEnabled = buildVersion.value.settings.isAppUpdateEnabled()

        Handler().postDelayed({
            val intent = if (isAppUpdateEnabled) {
                Intent(this, ModuleRegistry.getInstance(this).screens().mainActivity())
            } else {
                EntryActivity.createIntent(this@SplashScreenActivity, false)
                    .apply { putExtra("IS_PUBLIC_SCREEN", true) }
            }
            startActivity(intent)
            // Clears every activity in this task, so back does not return to the splash.
            finishAffinity()
        }, 1000L)
    }

    companion object
}
