package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import shared.ModuleRegistry

/*
 * The roles a screen plays when a tapped push is opened through PushNotificationHandler, and the
 * rules that sort a push by its entries.
 */

/** One entry of a push (its key and text value), as the notification's METADATA list carries it. */
typealias MetadataEntry = KeyValuePair

/** An entry of a push, under the name AuthorizeChecks reads it by. */
typealias ConfigEntry = KeyValuePair

/** What a push request answers: the action the screen then runs (its actionTag). */
typealias ActionResult = BaseAction

/** The pre-login home, under the name the push handler checks its back stack by. */
typealias PreloginActivity = PreLoginActivity

/** Opens a tapped push (the intent that started or reached the screen) on [caller]. */
interface PushIntentHandler {
    fun onIntentResult(intent: Intent, caller: BaseActivity, router: NavigationRouter)
}

/** A screen that runs the action a push request answered. */
interface NavigationRouter {
    fun onResult(result: ActionResult)
}

/** A screen that takes one entry of a push (the mobile token screen to open, "KEY_MTOKEN"). */
interface MetadataReceiver {
    fun onMetadata(entry: MetadataEntry)
}

/** A screen that opens the mobile token screen a push names itself. */
interface TokenScreenHost {
    fun openTokenScreen(token: String)
}

/** The app's start (launcher) screen: it hands what a push opens to the main screen. */
interface LauncherActivity

/** A screen the token error dialogs show on. */
interface ErrorDialogHost

/** A fragment of the pre-login screens. */
interface PreloginFragment

/** A class that resolves its dependencies from the running Koin, reached as [templateResult]. */
interface DependencyComponent : KoinComponent {
    val templateResult: Koin

    override fun getKoin(): Koin = templateResult
}

/** The back stack entries of the manager, the oldest first. */
val FragmentManager.backStack: List<FragmentManager.BackStackEntry>?
    get() = (0 until backStackEntryCount).map { getBackStackEntryAt(it) }

fun FragmentManager.BackStackEntry.name(): String? = name

private fun isMainScreen(activity: Activity): Boolean =
    ModuleRegistry.getInstance(activity).screens().mainActivity().isInstance(activity)

private fun List<MetadataEntry>.section(): String? = firstOrNull { it.key == "SECTION" }?.value

/**
 * A login push (push TAN): its SECTION is "pushtan", or "pushtannologin" for one confirmed
 * without a login.
 */
object LoginPush {
    @JvmStatic
    fun isLoginPush(entries: List<MetadataEntry>): Boolean {
        val section = entries.section()
        return section.equals("pushtan", true) || section.equals("pushtannologin", true)
    }

    /** The kind of login push: its SECTION. */
    @JvmStatic
    fun loginType(entries: List<MetadataEntry>): String? = entries.section()

    /** A login push runs on the main screen; any other screen hands it there. */
    @JvmStatic
    fun shouldOpenMain(caller: Activity): Boolean = !isMainScreen(caller)
}

/** A payment push (3-D Secure authorisation), and whether the banking app rather than the token confirms it. */
object PaymentPush {
    @JvmStatic
    fun isPaymentPush(entries: List<MetadataEntry>): Boolean = AuthorizeChecks.isAuthorize3ds(entries)

    @JvmStatic
    fun isBankingPayment(entries: List<MetadataEntry>, context: Context): Boolean =
        AuthorizeChecks.isPushHandleMobileApp(entries, context)
}

/**
 * The launcher screen shows no requests: it hands every push to the main screen except the in-app
 * token pushes (SECTION "int"), which it opens through the main screen itself.
 */
object PushLaunchFilter {
    @JvmStatic
    fun shouldLaunchMain(entries: List<MetadataEntry>, caller: Activity): Boolean =
        caller is LauncherActivity && !entries.section().equals("int", true)
}

/** The PIN login that continues a push's login with its entries (when biometrics don't). */
fun o.PinLoginActivity.Companion.createIntent(context: Context, entries: ArrayList<MetadataEntry>): Intent =
    o.PinLoginActivity.createIntentWithItems(context, entries)
