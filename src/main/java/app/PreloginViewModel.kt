/*
 * Drives a prelogin screen, with a repository supplying service flags, prompt state and loaded
 * data, and a host receiving callbacks before several navigation commands are posted to
 * navigationEvents. UI state lives in stateHolder and is exposed read-only as state. setMode
 * writes the mode and then toggleMode derives the loading flags from it, so the two steps must run
 * in that order. Static companion helpers gate the prompt check and start the bitmap load.
 */
package app

import android.graphics.Bitmap
import android.os.Build
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

/**
 * Prelogin screen model: filters items by the enabled services, holds the UI state
 * and sends navigation commands.
 */
open class PreloginViewModel(
    private val repository: Repository,
    private val host: Host,
) : BaseViewModel() {

    /**
     * Seeded with UserState() so setMode has a value to copy; a null value would stay null through
     * setMode and toggleMode.
     */
    private val stateHolder: ValueLiveData<UserState> = ValueLiveData(UserState())
    val state: LiveData<UserState> = stateHolder

    /**
     * Written only by launchLoad with the repository's loadData result.
     */
    private val bitmap = ValueLiveData<Bitmap?>()

    // From Android 13 on, the prompt is shown once when the repository allows it.
    fun checkPrompt() {
        if (Build.VERSION.SDK_INT >= 33 && repository.canPrompt() && !repository.isPrompted()) {
            // The flag is set before the event is posted, so any later call depends on isPrompted
            // reporting true.
            repository.markPrompted()
            navigationEvents.value = ShowPrompt
        }
    }

    // Item kinds: 1/2 need the first/second service, 3/4 need it off,
    // 5 needs only the first, 6 needs neither; any other kind is always kept.
    fun filterItems(items: List<Item>): List<Item> {
        // Both flags are read once, so every item is tested against the same pair; with the first
        // service on and the second off, kinds 1, 4, 5 and unknown kinds stay while 2, 3 and 6
        // drop.
        val foFlag = repository.isEnabled(true)
        val sbFlag = repository.isEnabled(false)
        return items.filter {
            when (it.kind) {
                1 -> foFlag
                2 -> sbFlag
                3 -> !foFlag
                4 -> !sbFlag
                5 -> foFlag && !sbFlag
                6 -> !foFlag && !sbFlag
                else -> true
            }
        }
    }

    fun openBankIdScan() {
        host.onBankIdScan()
        navigationEvents.value = NavigationCommand.To(ResultRoute().apply { path = "bankIdScreens/scanQrPrelogin" })
    }

    fun openProductShelf() {
        host.onCashbackOpened()
        // Clear precedes To here as in openDash and openDashScanQr, while openBankIdScan, openLoan
        // and openExchangeRate push their route without clearing.
        navigationEvents.value = NavigationCommand.Sequence(
            listOf(
                NavigationCommand.Clear(),
                NavigationCommand.To(ScreenRoute().apply { path = "productShelf/cashbackServicePreloginRedirect" }),
            )
        )
    }

    fun openLoan() {
        navigationEvents.value = NavigationCommand.To(ActionRoute().apply { path = "doriginationAction/preloginGetLoan" })
    }

    fun openDash() {
        host.onPaymentsOpened()
        navigationEvents.value = NavigationCommand.Sequence(
            listOf(
                NavigationCommand.Clear(),
                NavigationCommand.To(ScreenRoute().apply { path = "dash/payments" }),
            )
        )
    }

    fun openDashScanQr() {
        navigationEvents.value = NavigationCommand.Sequence(
            listOf(
                NavigationCommand.Clear(),
                NavigationCommand.To(ScreenRoute().apply { path = "dash/scanQR" }),
            )
        )
    }

    fun openExchangeRate() {
        host.onExchangeRateOpened()
        navigationEvents.value = NavigationCommand.To(ActionRoute().apply { path = "action/exchangeRate" })
    }

    fun openBlockApp() {
        navigationEvents.value = NavigationCommand.To(
            ScreenRoute().apply {
                path = "settings/blockApp"
                // The query parameter tells the target screen it was opened from prelogin.
                params = listOf(QueryParam("fromPrelogin", "true"))
            }
        )
    }

    /**
     * Only the pair true/true reaches onBackPressed; true/false finishes the activity.
     */
    fun handleBack(fromPrelogin: Boolean, hasFlags: Boolean) = when {
        fromPrelogin && !hasFlags -> host.finishActivity()
        !fromPrelogin && hasFlags -> host.onBackWithFlags()
        !fromPrelogin -> host.onBackWithoutFlags()
        else -> host.onBackPressed()
    }

    /**
     * True when either service flag that filterItems reads is on.
     */
    fun hasAnyFlag(): Boolean = repository.isEnabled(true) ||
            repository.isEnabled(false)

    companion object {
        @JvmStatic
        fun maybeCheckPrompt(skip: Boolean, viewModel: PreloginViewModel) {
            if (!skip) {
                viewModel.checkPrompt()
            }
        }

        @JvmStatic
        fun launchLoad(viewModel: PreloginViewModel) {
            // The load runs in the scope ScopeHolder returns for this view model, with null passed
            // to loadData.
            ScopeHolder.scopeOf(viewModel).launch {
                viewModel.bitmap.value = viewModel.repository.loadData(null)
            }
        }

        object ShowPrompt : NavigationCommand()
    }

    private fun toggleMode() {
        // Active sets isLoading and isRefreshing to true and Inactive sets both false, and copy
        // keeps the other fields.
        stateHolder.value = stateHolder.value?.let { s ->
            when (s.mode) {
                Mode.Active -> s.copy(isLoading = true, isRefreshing = true)
                Mode.Inactive -> s.copy(isLoading = false, isRefreshing = false)
            }
        }
    }
    fun setMode(mode: Mode) {
        // The mode is stored first so toggleMode reads the new one; setMode(Active) ends with both
        // flags true.
        stateHolder.value = stateHolder.value?.copy(mode = mode)
        toggleMode()
    }
}
