/*
 * Routes a tapped notification's intent according to the app state reported by BaseApplication. If
 * the app is in the background, or no activity is current, it starts the main activity class
 * supplied by the Koin-provided ActivityProvider and closes this task with finishAffinity.
 * Otherwise it rebroadcasts the intent locally as NOTIFICATION_INTENT for the running screen and
 * finishes itself. The ActivityProvider is looked up lazily from this component's scope or from
 * Koin's root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastDispatcher
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.BaseApplication
import org.koin.core.Koin as DependencyContainer
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import org.koin.mp.KoinPlatformTools as DependencyPlatform

class NotificationLaunchActivity : BaseBindingActivity<LaunchBinding>(), DependencyComponent {
    /**
     * Resolved on first use, so the Koin lookup happens only when launchTarget runs.
     */
    private val `lazyTarget`: Lazy<ActivityProvider> = lazy(DependencyPlatform.defaultLazyMode()) { (if (this is ScopedDependencyComponent) this.scope else getKoin().scopeRegistry.rootScope).get(ActivityProvider::class, null, null) }
    
    override fun onContentCreated(savedInstanceState: Bundle?) {
        val intent = this.intent
        if ((this.applicationContext as BaseApplication).isInBackground()) {
            launchTarget(intent, true)
        }
        else {
            if ((this.applicationContext as BaseApplication).currentActivity() == null) {
                launchTarget(intent, null)
            }
            else {
                // Hand the intent to the running screen instead of starting a new one
                val notificationIntent = Intent("NOTIFICATION_INTENT").apply {
                    fillIn(intent, 2)
                }
                BroadcastDispatcher.getInstance(this).sendBroadcast(notificationIntent)
                finish()
            }
        }
    }
    
    private fun launchTarget(intent: Intent, fromBackground: Boolean?) {
        val targetIntent = Intent(this, `lazyTarget`.value.mainActivityClass()).apply {
            flags = 872448000
            fillIn(intent, 2)
            `setPackage`(AppConfig.PACKAGE_NAME)
            // The extra is true when coming from the background and is left out when no activity
            // existed, so the started screen can tell the two cases apart.
            fromBackground?.let {
                putExtra("fromBackground", it)
            }
        }
        startActivity(targetIntent)
        finishAffinity()
    }
    
    override fun getKoin(): DependencyContainer = DependencyPlatform.defaultContext().get()
    
    override fun layoutId(): Int = R.layout.actionbar_back_button
}
