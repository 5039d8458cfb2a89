/*
 * Hosts a language selection fragment and reacts to its callbacks. initViews reads three boolean
 * extras from the intent and hands them to the fragment, which goes into the binding's frame
 * layout. newIntentWithFlags writes those extras under the same keys. onBack restarts the launcher
 * screen named by the module registry, and onNext navigates to a single route.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import o.ViewBindingImpl
import shared.ModuleRegistry

public class LanguageSelectionActivity : BaseBindingActivity<ViewBindingImpl>(), LanguageSelectionFragment.Listener {
    public override val layoutId: Int
        get() = 2131558438

    public override fun initViews(savedInstanceState: Bundle?): Unit {
        val isChangeLanguage: Boolean = intent.getBooleanExtra("isChangeLanguage", false)
        val isFromPrelogin: Boolean = intent.getBooleanExtra("isFromPrelogin", false)
        // Unlike the other two flags, isBanking is true when the extra is absent.
        val isBanking: Boolean = intent.getBooleanExtra("isBanking", true)
        val fragment = LanguageSelectionFragment.newInstance(this, isChangeLanguage, isFromPrelogin, isBanking)
        FragmentNavigation.replaceFragment(this, binding.frameLayout.id, fragment, false, null)
    }

    public override fun onBack(): Unit {
        val context: Context = this
        val launcherActivity: Class<*> = ModuleRegistry.getInstance(context).screens().launcherActivity()
        startActivity(Intent(context, launcherActivity))
        // Also closes the activities below this one in the task, so the user cannot go back to
        // them from the launcher.
        finishAffinity()
    }

    public override fun onNext(): Unit {
        val routes: List<ScreenRoute> = listOf(ScreenRoute("login/initialScreenTag", "settings/more"))
        navigateTo(routes, transition = NavigationTransitions.defaultTransition())
    }

    // Language change events are not passed on to the base handler.
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    public override fun handleEvent(event: ScreenEvent): Unit {
        val action: String = event.action
        if (action != "languageChange") {
            super.handleEvent(event)
        }
    }

    public companion object {
        /**
         * Always marks the screen as opened from prelogin and for banking.
         */
        public fun newIntent(context: Context, isChangeLanguage: Boolean): Intent =
                newIntentWithFlags(context, isChangeLanguage, true, true)

        public fun newIntentWithFlags(
            context: Context,
            isChangeLanguage: Boolean,
            isFromPrelogin: Boolean,
            isBanking: Boolean
        ): Intent =
                Intent(context, LanguageSelectionActivity::class.java).putExtra("isChangeLanguage", isChangeLanguage).putExtra("isFromPrelogin", isFromPrelogin).putExtra("isBanking", isBanking)
    }
}
