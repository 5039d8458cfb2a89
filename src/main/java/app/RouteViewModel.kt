package app

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import o.CzechiaVariabilniSymbolParser

/**
 * The routing screen's state: the background it shows, the events it routes by, and the route
 * state of this device (session, pending notice, the routes waiting for a login). The launching
 * intent's extras come in through [state].
 */
class RouteViewModel(private val app: AppInstance, private val state: SavedStateHandle) : ViewModel() {

    /** A background picture, once one was loaded; the screen keeps its default until then. */
    val routeLiveData = MutableLiveData<Bitmap?>()

    val preloginLiveData = MutableLiveData<RouteEvent?>()

    val route = RouteState(app)

    /** Whether the last routing needed a login, and in which mode. */
    var routedToLogin: Boolean? = null
        private set

    var routedForceToLogin: Boolean = false
        private set

    fun markRouted(toLogin: Boolean, forceToLogin: Boolean) {
        routedToLogin = toLogin
        routedForceToLogin = forceToLogin
    }

    /** A device that is not activated browses as a guest. */
    fun isGuestMode(): Boolean = !app.hasOnboarding()

    /** Loads the routes waiting for a login: the route the app keeps for after login. */
    fun loadEntries() {
        route.entries.clear()
        app.getRoute()?.let { route.entries += it }
    }

    /**
     * Nothing in the launch named a screen: notifications are asked for, then a launch that asked
     * for login routes to it, and every other launch shows the pre-login home.
     */
    fun onRoutingFinished() {
        val next: RouteEvent = if (state.get<Boolean>("forceToLogin") == true) {
            HomeEvent
        } else {
            RouteEvent.Payload(CzechiaVariabilniSymbolParser().apply { actionTag = PRELOGIN_HOME })
        }
        preloginLiveData.value = RouteEvent.Batch(listOf(Action.RequestNotificationPermission, next))
    }

    sealed class Action : RouteEvent() {
        object RequestNotificationPermission : Action()
    }

    /**
     * The route state of this device as the routing screen reads it.
     */
    class RouteState(private val app: AppInstance) {
        val entries = mutableListOf<String>()
        private val screens = java.util.concurrent.ConcurrentHashMap<String, Any>()

        fun isLoggedIn(): Boolean = app.getSession() != null

        fun cachedEntries(): List<String> = entries.toList()

        /** A login that was under way when routing started over is over. */
        fun resetSession() {
            SessionStore.loginInProgress = false
        }

        fun clearCache() = screens.clear()

        fun hasPendingNotice(): Boolean = preferences().getBoolean(KEY_NOTICE, false)

        fun setPendingNotice(pending: Boolean) {
            preferences().edit().putBoolean(KEY_NOTICE, pending).apply()
        }

        fun consumePendingNotice() = setPendingNotice(false)

        private fun preferences() =
            app.appContext().getSharedPreferences(AppInstance.PREFERENCES, Context.MODE_PRIVATE)
    }

    companion object {
        const val PRELOGIN_HOME = "prelogin:home"
        private const val KEY_NOTICE = "pendingNotice"
    }
}

/**
 * OK on the notice: routing goes on unless the launch was already handled.
 */
class NoticeConfirmAction(private val handled: Boolean, private val viewModel: RouteViewModel) :
    android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        if (!handled) {
            viewModel.onRoutingFinished()
        }
    }
}
