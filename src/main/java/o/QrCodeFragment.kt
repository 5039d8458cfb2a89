/*
 * Shows the QR code from the fragment's first argument, or requests one from the API when that
 * argument holds none, and renders it into the binding's container. While the fragment is started,
 * a countdown shows the seconds left until the code expires, reduced by an offset taken from the
 * session. When the countdown ends, the wrapper's expiry action runs. While the fragment is
 * resumed, a local broadcast receiver waits for one intent action, then restarts from the host
 * activity and finishes it. The view model and the screen tracker come lazily from the component
 * scope.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.LazyThreadSafetyMode
import kotlin.math.max

/**
 * A simple [Fragment] subclass.
 * Use the [QrCodeFragment.create] factory method to
 * create an instance of this fragment.
 */
class QrCodeFragment : BaseFragment() {

    /**
     * Built on first access without locking, so it must only be read from one thread; the first
     * argument is its sole injection parameter, and this fragment supplies the view model store.
     */
    private val qrCodeViewModel: QrCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parameters = {
            DiParameters(
                arrayOf<Any?>(
                    primaryArgument.getValue(this, BaseFragment.argumentProperties[0])
                ).toMutableList()
            )
        }
        val owner = { this }
        val factory = {
            DiViewModelFactory.create(
                owner(),
                QrCodeViewModel::class,
                null,
                parameters,
                ComponentScopes.getScope(this)
            )
        }
        // Reading value here forces creation, so the delegate yields the finished view model.
        ViewModelLazies.create(this, QrCodeViewModel::class, { owner().viewModelStore }, factory).value
    }
    private val screenTracker: ScreenTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.getScope(this).get(ScreenTracker::class, null, null)
    }
    /**
     * Non-null only between onStart and onStop, so each return to the started state begins a fresh
     * countdown.
     */
    private var timer: ResendTimer? = null

    /**
     * Assigned in onCreateContentView; the timer's ticks write to it, which relies on the view
     * existing before onStart.
     */
    lateinit var binding: FrameLayoutBinding2

    override fun getScreenViewModel(): BaseViewModel = qrCodeViewModel

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindings.inflate(
            inflater,
            2131558560,
            container,
            false)
        binding.setFragment(this)
        return binding.root
    }

    override fun onContentViewCreated(savedInstanceState: Bundle?) {
        super.onContentViewCreated(savedInstanceState)
        with(binding.toolbar) {
            setActionHandler(this@QrCodeFragment)
            setToolbarData((primaryArgument.getValue(
                this@QrCodeFragment, BaseFragment.argumentProperties[0]
            ) as QrCodeWrapper).toolbarData)
        }

        (primaryArgument.getValue(this, BaseFragment.argumentProperties[0]) as QrCodeWrapper).qrCode
            ?.let { showQrCode(it as? IpQrCode) } ?: context?.let { context ->
            // No QR code in the arguments yet, request one and show it once it arrives
            val session = AppSession.getInstance(context)
            // Without a fragment manager no request is made and nothing is rendered; a code that
            // is not an IpQrCode is rendered with null content, both here and from the arguments.
            fragmentManager?.let { manager ->
                RequestDialog.newInstance(
                    ApiRequests.create(
                        session, "payments/ipGenerateQR",
                        getScreenViewModel().getRequestContext()
                    )
                ) { qrCode: QrCode -> showQrCode(qrCode as? IpQrCode) }
                    .show(manager)
            }
        }

        screenTracker.trackScreenView()
    }

    override fun onStart() {
        super.onStart()

        // Null when the argument holds no code or holds a code of another type.
        val expiryTime = ((primaryArgument.getValue(
            this, BaseFragment.argumentProperties[0]
        ) as QrCodeWrapper).qrCode as? IpQrCode)?.expiryTime
        // For example, an expiry 60000 ms away with an offset of 2000 gives a 58000 ms countdown;
        // an expiry already past clamps to 0, so onFinish and the expiry action fire at once. The
        // offset falls back to 0 when detached.
        val timeOffset = context?.let {
            val session = AppSession.getInstance(it)
            AppSession.dispatch(
                arrayOf<Any?>(session),
                -1304267778, 1304267782, System.identityHashCode(session)
            ) as Long
        } ?: 0L

        // Remaining validity of the QR code, never negative
        timer = ResendTimer(
            max(TimeSpan(DateTimeValue.now(), DateTimeValue(expiryTime)).millis - timeOffset, 0L))
            .also { it.start() }
    }

    override fun onResume() {
        super.onResume()

        // Paired with the removal in onPause, so broadcasts only act while this screen is resumed.
        context?.let {
            LocalBroadcasts.getInstance(it).registerReceiver(
                receiver,
                IntentFilter("hr.telleza.android.muci.ui.IP_BROADCAST_INTENT")
            )
        }
    }

    override fun onPause() {
        super.onPause()

        context?.let { LocalBroadcasts.getInstance(it).unregisterReceiver(receiver) }
    }

    override fun onStop() {
        super.onStop()

        // Cancelling keeps ticks and the expiry action from firing while stopped; onStart builds a
        // replacement.
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()

        timer?.cancel()
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity?.let { activity ->
                AppSession.getInstance(activity).startFromActivity(activity)
                activity.finish() }
        }
    }

    private fun showQrCode(code: IpQrCode?) {
        context?.let {
            // The module is initialized before its component is read; nothing renders without a
            // context.
            QrModule.initialize()
            QrModule.component().value.qrRendererFactory()
                .create(code?.content, it)
                .render(binding.qrCodeContainer, null)
        }
    }

    private inner class ResendTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            performAction(
                (primaryArgument.getValue(
                    this@QrCodeFragment, BaseFragment.argumentProperties[0]
                ) as QrCodeWrapper).expiryAction
            )
        }
        /**
         * Shows whole seconds, truncated: 4500 ms left displays 4.
         */
        override fun onTick(remainingTime: Long) {
            binding.timerText.text =
                String.format("%d", remainingTime / 1000L)
        }
    }

    companion object {

        /**
         * Stores the wrapper in the first argument slot, which every read in this fragment uses,
         * and the details in the second.
         */
        fun create(
            qrCodeWrapper: QrCodeWrapper,
            qrCode: QrCodeDetails
        ): QrCodeFragment =
            QrCodeFragment().apply {
                ArgumentDelegate.setValue(
                    this,
                    BaseFragment.argumentProperties[0],
                    qrCodeWrapper
                )
                ArgumentDelegate.setValue(
                    this,
                    BaseFragment.argumentProperties[1],
                    qrCode
                )
            }
    }
}
