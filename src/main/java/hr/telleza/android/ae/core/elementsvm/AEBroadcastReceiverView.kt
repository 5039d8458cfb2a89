/*
 * Listens for local broadcasts with the FILTER action while its screen is resumed: the inherited
 * setup adds the view as a lifecycle observer, after which ON_RESUME registers searchReceiver with
 * the app's LocalBroadcastManager and ON_PAUSE unregisters it. It has no layout of its own, as
 * binding returns null.
 */
package hr.telleza.android.ae.core.elementsvm

import android.content.IntentFilter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.BroadcastHandler
import common.BroadcastReceiverModel
import common.ElementBroadcastReceiver
import common.ElementView
import common.ElementViewModel

@Suppress("unused")
class AEBroadcastReceiverView protected constructor() :
    AEAbstractView<BroadcastReceiverModel, ElementViewModel<BroadcastReceiverModel>>(null!!, null!!) {

    lateinit var handler: BroadcastHandler

    private lateinit var mediaItem: Lazy<*>

    private lateinit var searchReceiver: ElementBroadcastReceiver

    override fun viewModel(): ElementViewModel<BroadcastReceiverModel> {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Suppress("unused")
    fun onResume() {
        // Paired with onPause, this keeps the receiver registered only between a resume and the
        // next pause.
        LocalBroadcastManager.getInstance(environment.requireContext()).registerReceiver(searchReceiver, IntentFilter(FILTER))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Suppress("unused")
    fun onPause() {
        LocalBroadcastManager.getInstance(environment.requireContext()).unregisterReceiver(searchReceiver)
    }

    override fun delegateView(): ElementView {
        throw NullPointerException()
    }

    override fun binding(): ViewDataBinding? = null

    companion object {
        /**
         * Only broadcasts whose intent action equals this string reach the receiver.
         */
        const val FILTER = "hr.telleza.android.ae.core.AE_BROADCAST_INTENT"
    }

}
