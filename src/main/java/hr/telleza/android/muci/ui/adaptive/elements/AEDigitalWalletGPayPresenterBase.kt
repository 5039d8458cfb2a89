/*
 * Presents a card's "add to Google Pay" element. On bind it syncs the card's wallet token state
 * into stateHolder, registers with GPayService and the main activity's result listeners, and
 * merges token ids already stored for the card. addCardToGooglePay and fetchPushProvisioningData
 * start activities or wallet calls with per-card request codes, and onActivityResult routes the
 * replies back to token bookkeeping, a resync, wallet creation or a retry. onBind and onDestroy
 * register and unregister the same listeners, so the two must stay paired.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import common.AEContext
import o.ActivityResultListener
import o.CardDetailsFragment
import o.CardRefreshQueue
import org.koin.core.Koin as CroatiaCombinedRecognizerTemplateResult
import org.koin.core.component.KoinComponent as CroatiaIdBackRecognizer
import org.koin.core.component.KoinScopeComponent as CroatiaIdBackRecognizer1
import o.DigitalWalletGPayElement
import o.ErrorDialogs
import o.AppFeatureFlags as FeatureFlags
import o.GPayActivationActivity
import o.GPayEventTracker
import o.GPayService
import o.GPayServiceListener
import o.GPayTokenSync
import o.MainApplication
import o.PresenterHosts
import o.ProgressDialogs
import o.ProvisioningState
import o.PushProvisioningData
import o.PushProvisioningRequests
import o.RequestParameter
import com.google.android.gms.common.api.ApiException as _findCustomBeanDeserializer
import androidx.lifecycle.Lifecycle as _releaseBuffers
import o.convertNumberToDouble
import org.koin.mp.KoinPlatformTools as extractDocumentNumberNativeSet
import o.getCurrentTokenId
import o.getEmbeddedObject
import androidx.lifecycle.OnLifecycleEvent as resetInt
import common.VisibilityState
import o.WalletAccountProvider
import org.koin.core.annotation.KoinInternalApi

/**
 * Custom presenter used for adding card to digital wallet - Google pay.
 */
@OptIn(KoinInternalApi::class)
abstract class AEDigitalWalletGPayPresenterBase<out LAYOUT_BINDING : ViewDataBinding>(

    parentViewModel: AEContext,
    controllerParameters: DigitalWalletGPayElement,
    container: ViewGroup,

) : AEAbstractPresenter<DigitalWalletGPayElement>(parentViewModel, controllerParameters, container), CroatiaIdBackRecognizer, ActivityResultListener {

    /** Whether the presenter shows nothing at all (e.g. no wallet to add the card to). */
    open val isGone: Boolean get() = false

    /**
     * When isGone is true the element counts as invisible, whatever the base class decides.
     */
    override fun isVisibleState(): Boolean = !isGone && super.isVisibleState()

    /**
     * Forces a hidden state whenever isGone is true, so subclasses only need to override isGone.
     */
    override fun applyVisibility(state: VisibilityState) = super.applyVisibility(if (isGone) VisibilityState(false) else state)

    /**
     * Resolved on first access from this component's Koin scope if it has one, otherwise from the
     * root scope of the global Koin returned by getKoin.
     */
    @OptIn(KoinInternalApi::class)
    val walletAccountProvider: Lazy<WalletAccountProvider> = lazy(extractDocumentNumberNativeSet.defaultLazyMode()) {
        val component: CroatiaIdBackRecognizer = this
        (if (component is CroatiaIdBackRecognizer1) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(WalletAccountProvider::class, null, null)
    }


    companion object {
        /**
         * Shared by every instance and incremented once per presenter, so each presenter gets a
         * distinct issuerParam starting at 20000, above the largest card-derived code, which is
         * 9999 + 2000 = 11999.
         */
        private var requestCounter = 20000

        /**
         * Returns the last four digits of [value] as a number, or 0 if it contains no digits.
         */
        @JvmStatic
        fun lastFourDigits(value: String): Int {
            // Strips every non-digit. For example "HR12 3456 7890" becomes "1234567890",
            // takeLast(4) gives "7890" and the result is 7890. At most four digits are parsed, so
            // toInt cannot overflow, and input with no digits returns 0.
            val digits = Regex("\\D").replace(value, "")
            return if (digits.isBlank()) 0 else digits.takeLast(4).toInt()
        }
    }

    /**
     * Inflated eagerly at construction with attachToParent false; createBinding hands back this
     * same instance instead of inflating again.
     */
    @Suppress("UNCHECKED_CAST")
    final override val binding: LAYOUT_BINDING = getCurrentTokenId.IE_<ViewDataBinding>(LayoutInflater.from(parentViewModel.context), 2131558536, container, false) as LAYOUT_BINDING

    /**
     * Despite its name this is the GPayService that does every wallet call here (token status,
     * activation, tokenize, push provisioning, wallet and device ids). It is resolved lazily by
     * the same scope rule as walletAccountProvider.
     */
    private val strings: GPayService by lazy(extractDocumentNumberNativeSet.defaultLazyMode()) {
        val component: CroatiaIdBackRecognizer = this
        (if (component is CroatiaIdBackRecognizer1) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(GPayService::class, null, null)
    }

    private val recognizerLazy: Lazy<GPayEventTracker> = lazy(extractDocumentNumberNativeSet.defaultLazyMode()) {
        val component: CroatiaIdBackRecognizer = this
        (if (component is CroatiaIdBackRecognizer1) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(GPayEventTracker::class, null, null)
    }

    private val templateLazy: Lazy<ProvisioningState> = lazy(extractDocumentNumberNativeSet.defaultLazyMode()) {
        val component: CroatiaIdBackRecognizer = this
        (if (component is CroatiaIdBackRecognizer1) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(ProvisioningState::class, null, null)
    }

    /**
     * Observable holder whose MediaBrowserCompatCustomActionResultReceiver field is set to 1 or 2
     * by the sync callbacks and the result handler. addCardToGooglePay acts only when it is 1.
     */
    val stateHolder: getEmbeddedObject = getEmbeddedObject(3)
    @get:JvmName("isGooglePayEnabled")
    val isEnabled: Boolean = FeatureFlags.isGooglePayEnabled()
    var flag: Boolean = true
    /**
     * Always true here; it is only the default answer of isAddCardAllowed, which subclasses may
     * override.
     */
    private val active: Boolean = true

    /**
     * Request code used when creating the Google Pay wallet
     */
    private val issuerParam = requestCounter++

    // request codes derived from the last digits of the card id
    private val requestIdLazy: Lazy<Int> = lazy { lastFourDigits(controllerParameters.card.cardId) + 2000 }
    /**
     * Both codes come from the same four digits but differ by 999, so for one card they never
     * clash. Card "…7890" gives 9890 for requestIdLazy and 8891 for resultCodeLazy.
     */
    private val resultCodeLazy: Lazy<Int> = lazy { lastFourDigits(controllerParameters.card.cardId) + 1001 }

    /**
     * pendingToken is the token passed to the activation screen and the token-status check.
     * issuerToken, set by the second sync callback, makes fetchPushProvisioningData tokenize an
     * existing token instead of push provisioning.
     */
    private var pendingToken: String? = null
    private var issuerToken: String? = null

    /**
     * Always uses the global default Koin context, which the lazy lookups fall back to when there
     * is no scope.
     */
    override fun getKoin(): CroatiaCombinedRecognizerTemplateResult = extractDocumentNumberNativeSet.defaultContext().get()

    final override fun createBinding(): LAYOUT_BINDING = binding

    protected open fun isAddCardAllowed(): Boolean = active

    override fun onBind() {
        super.onBind()
        // Syncing before registering means the state starts refreshing as soon as the element
        // binds. The host must implement GPayServiceListener, or the cast below throws.
        syncTokenState()

        strings.register(host as GPayServiceListener)

        // merge token ids already pushed to gPay for this card
        val cartsMap = PresenterHosts.mainActivity(this)
        if (cartsMap != null) {
            // Registration is needed for onActivityResult to be called at all; onDestroy removes
            // it.
            cartsMap.activityResultListeners.add(this)
            val card = model.card
            val cartIds = cartsMap.walletTokenIds[card.cardId]

            if (cartIds != null) {
                // Union without duplicates, keeping order. For example [a, b] plus stored [b, c]
                // gives [a, b, c].
                card.tokenIds = (card.tokenIds + cartIds).distinct()
            }
        }
    }

    @resetInt(_releaseBuffers.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // Mirrors onBind, so the service and the activity stop holding this presenter after
        // destroy.
        strings.unregister(host as GPayServiceListener)
        PresenterHosts.mainActivity(this)?.activityResultListeners?.remove(this)
    }

    /**
     * Syncs the Google Pay token state of the card
     */
    private fun syncTokenState() {
        val card = model.card
        // The first callback reports a token or null and sets state 1 or 2. The second reports an
        // issuer token id and always sets state 2.
        GPayTokenSync.sync(card, strings, convertNumberToDouble.MediaBrowserCompatCustomActionResultReceiver(host), host.context, { token ->
            pendingToken = token
            val newState = if (token != null) 1 else 2
            // update the observable state and notify its callbacks
            val state = stateHolder
            // Callbacks are notified only when the value actually changes; the callback list is
            // read under the holder's lock.
            if (newState != state.MediaBrowserCompatCustomActionResultReceiver) {
                state.MediaBrowserCompatCustomActionResultReceiver = newState
                val callbacks = synchronized(state) { state.write_3 }
                callbacks?.IconCompatParcelizer(state, 0)
            }
        }) { tokenId ->
            issuerToken = tokenId
            val state = stateHolder
            if (2 != state.MediaBrowserCompatCustomActionResultReceiver) {
                state.MediaBrowserCompatCustomActionResultReceiver = 2
                val callbacks = synchronized(state) { state.write_3 }
                callbacks?.IconCompatParcelizer(state, 0)
            }
        }
    }

    /**
     * Start add card to gPay
     */
    fun addCardToGooglePay() {
        // Does nothing unless adding is allowed and the sync reported a token (state 1).
        if (isAddCardAllowed() && stateHolder.MediaBrowserCompatCustomActionResultReceiver == 1) {
            val tracker = recognizerLazy.value
            // Tracking happens even if no activity is launched below.
            tracker.trackAddCard(model.card.addCardEvent)

            val activity = host.activity
            if (pendingToken != null && activity != null) {
                val intent = GPayActivationActivity.createIntent(activity, pendingToken!!, model.card.productId)
                // The reply comes back as requestIdLazy and is handled by the third branch of
                // onActivityResult.
                activity.startActivityForResult(intent, requestIdLazy.value)
            }
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A when picks the first matching code. The card-derived codes stay below 12000 and
        // issuerParam starts at 20000, so the branches do not overlap.
        when (requestCode) {
            resultCodeLazy.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Replies to tokenize or pushProvision. The extra replaces pendingToken and
                    // may make it null.
                    pendingToken = data?.getStringExtra("extra_issuer_token_id")
                    val card = model.card
                    if (!card.tokenIds.contains(pendingToken) && pendingToken != null) {
                        card.tokenIds = card.tokenIds.plus(pendingToken!!)

                        // Also records the token in the activity-wide map keyed by card id, so
                        // other presenters of the same card pick it up in onBind.
                        val cartsMap = PresenterHosts.mainActivity(this)
                        if (cartsMap != null) {
                            val cartIds = cartsMap.walletTokenIds[card.cardId]
                            if (cartIds != null) {
                                cartIds.add(pendingToken!!)
                            } else {
                                cartsMap.walletTokenIds[card.cardId] = mutableSetOf(pendingToken!!)
                            }
                        }
                    }

                    val state = stateHolder
                    if (1 != state.MediaBrowserCompatCustomActionResultReceiver) {
                        state.MediaBrowserCompatCustomActionResultReceiver = 1
                        val callbacks = synchronized(state) { state.write_3 }
                        callbacks?.IconCompatParcelizer(state, 0)
                    }

                    // Queues the card reported as pending by ProvisioningState for refresh, only
                    // when that feature flag is on.
                    val cartToUpdate = templateLazy.value.pendingCardId()
                    if (cartToUpdate != null && FeatureFlags.isCardRefreshEnabled()) {
                        CardRefreshQueue.cardIds().add(cartToUpdate)
                    }

                    val presenterCardTag = (host as? CardDetailsFragment)?.tag
                    val rootCartTag = PresenterHosts.navigator(this)?.currentFragment()?.tag
                    // Checks the token's status only when this presenter's fragment is the
                    // navigator's current fragment. The token is activated when the reported
                    // status is inactive.
                    if (presenterCardTag == rootCartTag) {
                        val token = pendingToken
                        if (token != null) {
                            val dialog = ProgressDialogs.forRequest(false, {
                                strings.tokenStatus(model.card.productId, token)
                            }) { status ->
                                if (!status.isActive) {
                                    host.activity?.let { activity ->
                                        strings.activateToken(activity, token, model.card.productId)
                                    }
                                }
                            }
                            // An ApiException with status 15003 is passed over quietly; any other
                            // error shows its message.
                            dialog.onError = { error ->
                                val apiException = error.cause as? _findCustomBeanDeserializer
                                if (apiException == null || apiException.statusCode != 15003) {
                                    ErrorDialogs.showError(host.context, error.message)
                                }
                            }
                            dialog.show(host.fragmentManager!!)
                        }
                    }
                }
            }

            // Reply to createWallet, started from fetchPushProvisioningData; on success the whole
            // provisioning flow runs again.
            issuerParam -> {
                if (resultCode == Activity.RESULT_OK) {
                    fetchPushProvisioningData()
                }
            }

            requestIdLazy.value -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (FeatureFlags.isProvisioningNavigationEnabled()) {
                        // With provisioning navigation on, the branch returns silently if the host
                        // is not a CardDetailsFragment or no card is pending. The card shown is
                        // resynced if it is the pending one; otherwise the back stack is popped.
                        val viewModel = host as? CardDetailsFragment ?: return
                        val cardToProvisionId = templateLazy.value.pendingCardId() ?: return
                        if (viewModel.cardArguments.selectedCardId == cardToProvisionId) {
                            syncTokenState()
                        } else {
                            PresenterHosts.fragmentActivity(this)?.supportFragmentManager?.let { fragmentManager ->
                                fragmentManager.popBackStack()
                            }
                        }
                    } else {
                        syncTokenState()
                    }
                }
            }
        }
    }

    /**
     * Fetches google wallet information, and prepare request data for Google pay
     */
    fun fetchPushProvisioningData() {
        // The calls are chained: appId is added at once, then the wallet id, then the device id,
        // each from its own progress dialog, and only then does action send the request.
        recognizerLazy.value.trackPushProvisioning(model.provisioningEvent)

        val template = model.card.pushProvisioning
        // toMutableList copies the template's parameters, so adding ids here leaves the model's
        // list unchanged.
        val providers = template.parameters?.toMutableList() ?: mutableListOf()
        val result = template.requestPath
        val action = {
            val applicationContext = host.requireContext().applicationContext
            val addCardButtonProvider = ProgressDialogs.forDeferred(PushProvisioningRequests.create(applicationContext as MainApplication, result, providers)) { addToWalletResult ->
                (addToWalletResult as? PushProvisioningData)?.let { androidPayRequestData ->
                    val token = issuerToken
                    // A known issuerToken means an existing token is tokenized; otherwise the card
                    // is push provisioned. Both replies use resultCodeLazy and land in the first
                    // branch of onActivityResult.
                    if (token != null) {
                        strings.tokenize(
                            host.activity!!,
                            token,
                            androidPayRequestData.tokenServiceProvider,
                            androidPayRequestData.displayName,
                            androidPayRequestData.cardNetwork,
                            resultCodeLazy.value
                        )
                    } else {
                        strings.pushProvision(host.activity!!, androidPayRequestData, resultCodeLazy.value)
                    }
                }
            }
            addCardButtonProvider.show(host.fragmentManager!!)
        }

        // Added before any network call, so it is the first parameter after the template's own.
        providers.add(RequestParameter("gPay/appId", host.context?.packageName))
        val dialog = ProgressDialogs.forRequest(false, {
            strings.fetchWalletId()
        }) { walletId ->
            providers.add(RequestParameter("gPay/walletId", walletId))

            val userAddress = ProgressDialogs.forRequest(false, {
                strings.fetchDeviceId()
            }) { deviceId ->
                providers.add(RequestParameter("gPay/deviceId", deviceId))
                action()
            }

            userAddress.show(host.fragmentManager!!)
        }
        // Attached to the wallet-id request. An ApiException with status 15002 starts wallet
        // creation with issuerParam; anything else shows the error message.
        dialog.onError = { error ->
            val apiException = error.cause as? _findCustomBeanDeserializer
            if (apiException != null && apiException.statusCode == 15002) {
                strings.createWallet(PresenterHosts.mainActivity(this)!!, issuerParam)
            } else {
                ErrorDialogs.showError(host.context, error.message)
            }
        }
        dialog.show(host.fragmentManager!!)
    }
}
