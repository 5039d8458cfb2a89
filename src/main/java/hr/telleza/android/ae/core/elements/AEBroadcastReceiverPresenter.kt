/*
 * A presenter that inflates its binding at construction and receives the local broadcast action
 * AE_BROADCAST_INTENT only while its screen is resumed. The base bind() adds the presenter as an
 * observer of the fragment's lifecycle. From then on, onResume registers the receiver with
 * LocalBroadcastManager and onPause unregisters it. The receiver holder gets the model and only a
 * weak reference to the fragment.
 */
package hr.telleza.android.ae.core.elements

import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference
import common.BroadcastModel
import common.BroadcastPresenterBinding
import common.BroadcastReceiverHolder
import common.AEContext
class AEBroadcastReceiverPresenter(
    fragment: AEContext,
    model: BroadcastModel,
    container: ViewGroup
) : AEAbstractPresenter<BroadcastModel>(fragment, model, container) {

    final override lateinit var binding: BroadcastPresenterBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            2131558765,
            container,
            false
        )
    }

    private val receiver = BroadcastReceiverHolder(model, WeakReference(fragment))

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LocalBroadcastManager.getInstance(fragment.requireContext()).registerReceiver(
            receiver,
            IntentFilter(AE_BROADCAST_INTENT)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Each pause undoes the registration made by the preceding resume, so the one receiver is
        // never registered twice.
        LocalBroadcastManager.getInstance(fragment.requireContext()).unregisterReceiver(
            receiver
        )
    }

    companion object {
        const val AE_BROADCAST_INTENT = "hr.telleza.android.ae.core.AE_BROADCAST_INTENT"
    }
}
