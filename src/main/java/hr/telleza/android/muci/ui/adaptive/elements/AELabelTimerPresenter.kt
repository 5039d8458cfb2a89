/*
 * Shows a countdown label. onBind gives the element to the timer view and registers a callback for
 * when the countdown finishes. That callback passes the element's finishAction to the fragment. On
 * destroy, the view's countdown timer is cancelled before the base cleanup runs.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.getCurrentTokenId
import common.AEContext
import shared.LabelTimerBinding
import shared.LabelTimerElement

class AELabelTimerPresenter(
    parent: AEContext,
    item: LabelTimerElement,
    container: ViewGroup
) : AEAbstractPresenter<LabelTimerElement>(
    parent, item, container
) {
    var timerBinding: LabelTimerBinding =
        getCurrentTokenId.IE_(LayoutInflater.from(parent.context), R.layout.ae_label_timer, container, false)
        override val binding: ViewDataBinding
            get() = timerBinding

    override fun onBind() {
        super.onBind()
        timerBinding.timerView.setData(item)
        timerBinding.timerView.setCountDownFinishedCallback {
            onCountDownFinished()
        }
    }

    private fun onCountDownFinished() {
        // When finishAction is null, the finished countdown triggers no action.
        item.finishAction?.run {
            fragment.handleAction(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // The safe call skips cancelling when the timer view holds no countDownTimer.
        timerBinding.timerView.countDownTimer?.cancel()
        super.onDestroy()
    }
}
